/*
 * Binds the item_home_wk_view layout to an image view and a name TextView held alongside the
 * ConstraintLayout root. Either inflate overload inflates the layout, optionally attaches it, and
 * passes the root to bind; bind resolves iv_item_wk_img then tv_item_wk_name_1 and either
 * constructs the binding or throws for the first missing one.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class ItemHomeWkViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemWkImg;

  @NonNull
  public final TextView tvItemWkName1;

  private ItemHomeWkViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemWkImg, @NonNull TextView tvItemWkName1) {
    this.rootView = rootView;
    this.ivItemWkImg = ivItemWkImg;
    this.tvItemWkName1 = tvItemWkName1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeWkViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeWkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_wk_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeWkViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_item_wk_img;
      ImageView ivItemWkImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemWkImg == null) {
        break missingId;
      }

      // Checked only after the image is found; if both views were missing, the message would name
      // iv_item_wk_img alone.
      id = R.id.tv_item_wk_name_1;
      TextView tvItemWkName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWkName1 == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must itself be a ConstraintLayout.
      return new ItemHomeWkViewBinding((ConstraintLayout) rootView, ivItemWkImg, tvItemWkName1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
