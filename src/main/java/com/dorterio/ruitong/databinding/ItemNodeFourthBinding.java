/*
 * Binds the item_node_fourth layout: a ConstraintLayout root holding one ImageView, three
 * TextViews and two plain Views. Both inflate overloads create the tree and end in bind, which
 * callers may also use on a root they inflated themselves. bind looks up the six children in a
 * fixed order. It either returns them all in a new binding or throws a NullPointerException naming
 * the first id it could not find.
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

public final class ItemNodeFourthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeftImg;

  @NonNull
  public final TextView tvLb;

  @NonNull
  public final TextView tvLearnStatus;

  @NonNull
  public final TextView tvVideoName;

  /**
   * view and view2 are bound to R.id.view and R.id.view_2. The field name view2 differs from the
   * id view_2, so search by id when tracing them in the layout.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Private, so only bind builds instances, after every lookup has succeeded.
   */
  private ItemNodeFourthBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLeftImg,
      @NonNull TextView tvLb, @NonNull TextView tvLearnStatus, @NonNull TextView tvVideoName,
      @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.ivLeftImg = ivLeftImg;
    this.tvLb = tvLb;
    this.tvLearnStatus = tvLearnStatus;
    this.tvVideoName = tvVideoName;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeFourthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeFourthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching happens here; a given parent only provides layout params for the root.
    View root = inflater.inflate(R.layout.item_node_fourth, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeFourthBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each null result skips the rest. For example, if view_2 is absent, the five earlier lookups
    // succeed, id stays at R.id.view_2, and the exception message ends with id/view_2.
    missingId: {
      id = R.id.iv_left_img;
      ImageView ivLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftImg == null) {
        break missingId;
      }

      id = R.id.tv_lb;
      TextView tvLb = ViewBindings.findChildViewById(rootView, id);
      if (tvLb == null) {
        break missingId;
      }

      id = R.id.tv_learn_status;
      TextView tvLearnStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnStatus == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout, or a ClassCastException is thrown.
      return new ItemNodeFourthBinding((ConstraintLayout) rootView, ivLeftImg, tvLb, tvLearnStatus,
          tvVideoName, view, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
