/*
 * Binds the dialog_show_img_view layout, whose LinearLayout root holds one required
 * PinchImageView. Both inflate methods hand the new tree to bind, which checks that single child
 * and throws with its resource name if it is absent.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;
import com.dorterio.ruitong.util.PinchImageView;

public final class DialogShowImgViewBinding implements ViewBinding {
  /**
   * Typed as LinearLayout rather than ConstraintLayout, so getRoot returns a LinearLayout and
   * bind's cast requires one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PinchImageView pvImg;

  private DialogShowImgViewBinding(@NonNull LinearLayout rootView,
      @NonNull PinchImageView pvImg) {
    this.rootView = rootView;
    this.pvImg = pvImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowImgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root, not the parent, reaches bind; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_show_img_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowImgViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the labeled block either returns after finding pv_img or breaks with
    // id equal to R.id.pv_img.
    missingId: {
      id = R.id.pv_img;
      PinchImageView pvImg = ViewBindings.findChildViewById(rootView, id);
      if (pvImg == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogShowImgViewBinding((LinearLayout) rootView, pvImg);
    }
    // Here the only name the message can carry is that of pv_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
