/*
 * Wraps one inflated course-directory row and exposes its image and two text views as final
 * fields, so callers avoid repeated lookups. Either inflate overload loads the layout and passes
 * the root to bind. bind finds each child by id and stops at the first one that is absent, naming
 * it in the exception. Otherwise it builds the immutable holder, whose getRoot is the
 * ConstraintLayout the children were found under.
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

public final class ItemCourseDirectoryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeftImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVideoStatus;

  private ItemCourseDirectoryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeftImg, @NonNull TextView tvName, @NonNull TextView tvVideoStatus) {
    this.rootView = rootView;
    this.ivLeftImg = ivLeftImg;
    this.tvName = tvName;
    this.tvVideoStatus = tvVideoStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDirectoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout_ attributes on the layout's root, so
    // whoever adds the returned root must supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDirectoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so a given parent supplies layout params while the
    // add happens separately below. parent must be non-null whenever attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_course_directory_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDirectoryViewBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id at the first missing view.
    int id;
    // The children are looked up in a fixed order, and the first null decides which id the error
    // reports.
    missingId: {
      id = R.id.iv_left_img;
      ImageView ivLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_video_status;
      TextView tvVideoStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoStatus == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemCourseDirectoryViewBinding((ConstraintLayout) rootView, ivLeftImg, tvName,
          tvVideoStatus);
    }
    // For example, if iv_left_img is found but tv_name is absent, id still holds R.id.tv_name
    // here, so the message names tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
