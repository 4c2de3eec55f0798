/*
 * Wraps the item_my_top_view layout with typed access to its ConstraintLayout root, one ImageView
 * and one TextView. Both inflate overloads end in bind, which is also the entry point for a root
 * inflated elsewhere. bind returns a binding only when both children exist, and otherwise throws a
 * NullPointerException that names the absent id.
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

public final class ItemMyTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMyTopImg;

  @NonNull
  public final TextView tvItemMyTopName;

  private ItemMyTopViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMyTopImg,
      @NonNull TextView tvItemMyTopName) {
    this.rootView = rootView;
    this.ivMyTopImg = ivMyTopImg;
    this.tvItemMyTopName = tvItemMyTopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. With a parent given, the root still receives layout
    // params generated from it. The addView below attaches only when attachToParent is true, which
    // also requires a non-null parent.
    View root = inflater.inflate(R.layout.item_my_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTopViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // iv_my_top_img is checked before tv_item_my_top_name, so when both are absent the error
      // names iv_my_top_img only.
      id = R.id.iv_my_top_img;
      ImageView ivMyTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMyTopImg == null) {
        break missingId;
      }

      id = R.id.tv_item_my_top_name;
      TextView tvItemMyTopName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMyTopName == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the passed root is not a ConstraintLayout.
      return new ItemMyTopViewBinding((ConstraintLayout) rootView, ivMyTopImg, tvItemMyTopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
