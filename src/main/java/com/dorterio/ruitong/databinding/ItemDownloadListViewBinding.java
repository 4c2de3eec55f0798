/*
 * Binds a download-list row made of a check image, a play icon and three texts for status, title
 * and length under a ConstraintLayout root. Either inflate overload loads the layout and passes
 * the root to bind. bind resolves the five children in a fixed order and returns an immutable
 * holder only when every one exists. A missing child ends the search and throws with that child's
 * resource name. Callers then update the row through the public fields.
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

public final class ItemDownloadListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final TextView tvDownloadStatus;

  @NonNull
  public final TextView tvPlayTitle;

  @NonNull
  public final TextView tvVideoLen;

  /**
   * The constructor is private; bind is the only path to an instance, so every field is non-null
   * once built.
   */
  private ItemDownloadListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull ImageView ivPlayIcon,
      @NonNull TextView tvDownloadStatus, @NonNull TextView tvPlayTitle,
      @NonNull TextView tvVideoLen) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivPlayIcon = ivPlayIcon;
    this.tvDownloadStatus = tvDownloadStatus;
    this.tvPlayTitle = tvPlayTitle;
    this.tvVideoLen = tvVideoLen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attaching, so the parent only provides layout
    // params. addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_download_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadListViewBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id at the first missing view.
    int id;
    missingId: {
      // The order of the lookups matters only for error reporting, since id holds whichever view
      // was being searched when the chain broke.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.tv_download_status;
      TextView tvDownloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadStatus == null) {
        break missingId;
      }

      id = R.id.tv_play_title;
      TextView tvPlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_len;
      TextView tvVideoLen = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLen == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemDownloadListViewBinding((ConstraintLayout) rootView, ivCheck, ivPlayIcon,
          tvDownloadStatus, tvPlayTitle, tvVideoLen);
    }
    // For example, if iv_check, iv_play_icon and tv_download_status are found but tv_play_title is
    // absent, id is R.id.tv_play_title. The later tv_video_len is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
