/*
 * Binds the dialog_zs_img_view layout, whose RelativeLayout root must contain one required
 * ImageView, iv_zs. inflate creates the tree detached and adds it to a parent only on request.
 * bind then looks up the child and wraps both views in a holder with final fields.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class DialogZsImgViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivZs;

  private DialogZsImgViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivZs) {
    this.rootView = rootView;
    this.ivZs = ivZs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZsImgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZsImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_zs_img_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is applied to the inflated root, not to the parent, even when the root was just
    // attached.
    return bind(root);
  }

  @NonNull
  public static DialogZsImgViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_zs;
      ImageView ivZs = ViewBindings.findChildViewById(rootView, id);
      if (ivZs == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new DialogZsImgViewBinding((RelativeLayout) rootView, ivZs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
