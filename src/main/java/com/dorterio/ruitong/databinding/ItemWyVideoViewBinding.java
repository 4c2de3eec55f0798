/*
 * Binds the item_wy_video_view layout, exposing two ImageViews, a RecyclerView and a TextView that
 * sit under a ConstraintLayout root. Both inflate overloads produce a view tree and pass its root
 * to bind, which checks iv_down, iv_video_yy, recycleView and tv_two_name in that order. All four
 * must be present before the private constructor runs; the first absent one aborts binding with
 * its resource name in the exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class ItemWyVideoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivVideoYy;

  /**
   * Looked up by the id recycleView, the same id name ItemTestPaperPreviewBinding uses, resolved
   * here within this layout's own tree.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvTwoName;

  private ItemWyVideoViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDown,
      @NonNull ImageView ivVideoYy, @NonNull RecyclerView recycleView,
      @NonNull TextView tvTwoName) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.ivVideoYy = ivVideoYy;
    this.recycleView = recycleView;
    this.tvTwoName = tvTwoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWyVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWyVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root; the parent, if any, lends layout
    // params.
    View root = inflater.inflate(R.layout.item_wy_video_view, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWyVideoViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_video_yy;
      ImageView ivVideoYy = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoYy == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_two_name;
      TextView tvTwoName = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemWyVideoViewBinding((ConstraintLayout) rootView, ivDown, ivVideoYy, recycleView,
          tvTwoName);
    }
    // Resolves the id of the failed lookup to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
