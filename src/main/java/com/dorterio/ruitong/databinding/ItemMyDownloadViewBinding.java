/*
 * Binds a download list row made of one image and three course text views. The row's tree comes
 * either from inflate or from an existing view handed to bind. bind resolves the four ids in
 * declaration order and creates the holder only after all of them are found; otherwise it throws a
 * NullPointerException naming the first absent id.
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

/**
 * Holds the views of R.layout.item_my_download_view.
 * Each one is found once in bind, and every one is required.
 */
public final class ItemMyDownloadViewBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot, and it is the view whose descendants bind searched.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClassImg;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvCourseTotal;

  private ItemMyDownloadViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClassImg, @NonNull TextView tvCourseName,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvCourseTotal) {
    this.rootView = rootView;
    this.ivClassImg = ivClassImg;
    this.tvCourseName = tvCourseName;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCourseTotal = tvCourseTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDownloadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater gives the root no LayoutParams and it takes those
    // of whatever container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDownloadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the row itself rather than the parent.
    View root = inflater.inflate(R.layout.item_my_download_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDownloadViewBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so that a missing one can be named.
    int id;
    missingId: {
      id = R.id.iv_class_img;
      ImageView ivClassImg = ViewBindings.findChildViewById(rootView, id);
      if (ivClassImg == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_course_total;
      TextView tvCourseTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTotal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a
      // ConstraintLayout.
      return new ItemMyDownloadViewBinding((ConstraintLayout) rootView, ivClassImg, tvCourseName,
          tvCourseTitle, tvCourseTotal);
    }
    // getResourceName maps the id to its package:id/name string; for example, the name ends in
    // tv_course_total when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
