/*
 * Connects the item_service_dir_view layout: a header area with a title and an icon, plus a nested
 * RecyclerView. The inflate methods build the tree and call bind, which checks for three children
 * by id. Any missing child ends binding with a NullPointerException naming its id.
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

public final class ItemServiceDirViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as the root, not a separate child, because bind fills it by casting
   * rootView itself.
   */
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final RecyclerView recycleDir;

  @NonNull
  public final TextView tvItemTitle;

  private ItemServiceDirViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clView, @NonNull ImageView ivUp, @NonNull RecyclerView recycleDir,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.clView = clView;
    this.ivUp = ivUp;
    this.recycleDir = recycleDir;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceDirViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceDirViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params matching that
    // parent. The optional addView then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_service_dir_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceDirViewBinding bind(@NonNull View rootView) {
    // Records the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if every child id is present.
      ConstraintLayout clView = (ConstraintLayout) rootView;

      id = R.id.iv_up;
      // If iv_up is absent, the break leaves id at R.id.iv_up, and recycle_dir and tv_item_title
      // are not searched.
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.recycle_dir;
      RecyclerView recycleDir = ViewBindings.findChildViewById(rootView, id);
      if (recycleDir == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clView, so getRoot() and clView
      // return the same view.
      return new ItemServiceDirViewBinding((ConstraintLayout) rootView, clView, ivUp, recycleDir,
          tvItemTitle);
    }
    // Only reached via a break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
