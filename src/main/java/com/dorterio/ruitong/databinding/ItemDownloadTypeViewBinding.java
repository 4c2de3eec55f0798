/*
 * Binds a download-type row whose ConstraintLayout root doubles as the conType field, plus a
 * type-name text and a red number text. inflate passes the loaded root to bind. bind takes conType
 * from the root by cast, then finds the two texts by id in order, throwing with the first missing
 * one's resource name. Both rootView and conType end up pointing at the same view.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class ItemDownloadTypeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conType;

  @NonNull
  public final TextView tvItemTypeName;

  @NonNull
  public final TextView tvRedNum;

  private ItemDownloadTypeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conType, @NonNull TextView tvItemTypeName,
      @NonNull TextView tvRedNum) {
    this.rootView = rootView;
    this.conType = conType;
    this.tvItemTypeName = tvItemTypeName;
    this.tvRedNum = tvRedNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since the view is inflated detached and
    // then added with addView.
    View root = inflater.inflate(R.layout.item_download_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadTypeViewBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id at the first missing view.
    int id;
    missingId: {
      // conType is the root itself, so it is cast rather than searched for. A non-ConstraintLayout
      // root throws ClassCastException here, before any id lookup.
      ConstraintLayout conType = (ConstraintLayout) rootView;

      // Only the two text views set id, so the missing-view message can name only
      // tv_item_type_name or tv_red_num.
      id = R.id.tv_item_type_name;
      TextView tvItemTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTypeName == null) {
        break missingId;
      }

      id = R.id.tv_red_num;
      TextView tvRedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRedNum == null) {
        break missingId;
      }

      return new ItemDownloadTypeViewBinding((ConstraintLayout) rootView, conType, tvItemTypeName,
          tvRedNum);
    }
    // For example, a layout with tv_item_type_name but no tv_red_num breaks at the second check,
    // and the message names tv_red_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
