/*
 * Binds the item_home_wk_more layout, whose one required child is a background ImageView under a
 * ConstraintLayout root. inflate builds the tree and forwards it to bind, which finds the image
 * and wraps it, or throws if the layout lacks it.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class ItemHomeWkMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMoreBg;

  /**
   * Private, so instances come only from bind after the lookup has succeeded.
   */
  private ItemHomeWkMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMoreBg) {
    this.rootView = rootView;
    this.ivMoreBg = ivMoreBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeWkMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeWkMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root itself rather than the parent, which bind
    // needs; attaching then happens through addView when requested.
    View root = inflater.inflate(R.layout.item_home_wk_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeWkMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_more_bg;
      ImageView ivMoreBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreBg == null) {
        break missingId;
      }

      return new ItemHomeWkMoreBinding((ConstraintLayout) rootView, ivMoreBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that lacks iv_more_bg as a NullPointerException, naming the id by its full
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
