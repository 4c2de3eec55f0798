/*
 * Binds a course-resource row made of a file icon, a download image and a file-name text under a
 * ConstraintLayout root. inflate loads the layout, optionally adds it to a parent, and hands the
 * root to bind. bind looks up each child in order, returning a holder only when all three are
 * present. Otherwise it throws with the resource name of the first absent one.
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

public final class ItemCourseResourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFileDownload;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final TextView tvFileName;

  private ItemCourseResourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFileDownload, @NonNull ImageView ivFileIcon,
      @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.ivFileDownload = ivFileDownload;
    this.ivFileIcon = ivFileIcon;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attaching, so the parent only lends layout params;
    // with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.item_course_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseResourceBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id at the first missing view.
    int id;
    missingId: {
      // Each step sets id before its lookup, so on a break id names exactly the view that returned
      // null.
      id = R.id.iv_file_download;
      ImageView ivFileDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivFileDownload == null) {
        break missingId;
      }

      id = R.id.iv_file_icon;
      ImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemCourseResourceBinding((ConstraintLayout) rootView, ivFileDownload, ivFileIcon,
          tvFileName);
    }
    // For example, if iv_file_download and iv_file_icon are found but tv_file_name is not, id is
    // R.id.tv_file_name and the exception message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
