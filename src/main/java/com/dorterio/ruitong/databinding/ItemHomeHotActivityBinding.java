/*
 * Binds the item_home_hot_activity layout, a ConstraintLayout root with one required ImageView
 * looked up by iv_item_wk_img. inflate creates the tree and calls bind. bind returns the binding
 * or throws a NullPointerException naming the id.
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

public final class ItemHomeHotActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same id as the image in ItemFreeCourseViewBinding. findChildViewById searches only
   * under the given root, so the two layouts do not interfere.
   */
  @NonNull
  public final ImageView ivItemWkImg;

  private ItemHomeHotActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemWkImg) {
    this.rootView = rootView;
    this.ivItemWkImg = ivItemWkImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHotActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_hot_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotActivityBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_item_wk_img;
      ImageView ivItemWkImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemWkImg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new ItemHomeHotActivityBinding((ConstraintLayout) rootView, ivItemWkImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
