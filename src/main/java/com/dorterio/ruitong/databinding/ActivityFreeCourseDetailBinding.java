/*
 * Binds the activity_free_course_detail layout to typed fields. inflate produces the View tree and
 * passes it to bind, which resolves nine children by id in a fixed order. These are plain views, a
 * RecyclerView and a SmartRefreshLayout, with no nested binding. The private constructor runs only
 * after all lookups succeed, so any returned instance has every field set. A failed lookup ends in
 * a NullPointerException naming that id.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFreeCourseDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, unlike the child fields, which are public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found inside the tree, distinct from rootView, which is the tree's root.
   */
  @NonNull
  public final ConstraintLayout conTitle;

  @NonNull
  public final ConstraintLayout conType;

  @NonNull
  public final FrameLayout frameVideoView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycleFreeWk;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  private ActivityFreeCourseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conTitle, @NonNull ConstraintLayout conType,
      @NonNull FrameLayout frameVideoView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recycleFreeWk, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvMark, @NonNull TextView tvName, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.conTitle = conTitle;
    this.conType = conType;
    this.frameVideoView = frameVideoView;
    this.ivBack = ivBack;
    this.recycleFreeWk = recycleFreeWk;
    this.refreshLayout = refreshLayout;
    this.tvMark = tvMark;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so parent contributes only layout params. The
    // addView below attaches the root, and it throws when parent is null and attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_free_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeCourseDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a break fires it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.con_title;
      ConstraintLayout conTitle = ViewBindings.findChildViewById(rootView, id);
      if (conTitle == null) {
        break missingId;
      }

      id = R.id.con_type;
      ConstraintLayout conType = ViewBindings.findChildViewById(rootView, id);
      if (conType == null) {
        break missingId;
      }

      id = R.id.frame_video_view;
      FrameLayout frameVideoView = ViewBindings.findChildViewById(rootView, id);
      if (frameVideoView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycle_free_wk;
      // findChildViewById is generic, so the declared local type decides the cast. A view with
      // this id that is not a RecyclerView throws ClassCastException here instead of breaking out.
      RecyclerView recycleFreeWk = ViewBindings.findChildViewById(rootView, id);
      if (recycleFreeWk == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The same typed lookup applies here, using the library's SmartRefreshLayout type.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root cast throws ClassCastException if
      // the tree's root is not a ConstraintLayout.
      return new ActivityFreeCourseDetailBinding((ConstraintLayout) rootView, conTitle, conType,
          frameVideoView, ivBack, recycleFreeWk, refreshLayout, tvMark, tvName, tvTag);
    }
    // Reached only through a break. For example, if con_title, con_type and frame_video_view are
    // found but iv_back is not, id is R.id.iv_back and its resource name is put into the message.
    // Later lookups never run, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
