/*
 * Holds a typed reference to the single ImageView in the view_hot_view layout, whose root is a
 * ConstraintLayout. inflate creates the layout and hands its root to bind, which finds the
 * ImageView by id and throws if it is absent, so the field is never null.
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

public final class ViewHotViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHotActImg;

  private ViewHotViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHotActImg) {
    this.rootView = rootView;
    this.ivHotActImg = ivHotActImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means parent only supplies layout params; addView below attaches on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_hot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that a failed lookup can still report which view was
      // missing.
      id = R.id.iv_hot_act_img;
      ImageView ivHotActImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHotActImg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ViewHotViewBinding((ConstraintLayout) rootView, ivHotActImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
