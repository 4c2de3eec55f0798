/*
 * Wraps the activity_daily_practice layout so callers reach its views through typed fields instead
 * of findViewById. Besides plain widgets and a RoundProgress from the app's widget package, two
 * fields are themselves bindings: the views under header_title and include_empty are wrapped by
 * LayoutTitleBarCommonBinding and EmptyViewBinding. inflate creates the view tree and passes it to
 * bind. bind checks each id in order, binds the two included views through their own bind methods,
 * and throws a NullPointerException naming the first missing id. getRoot returns the
 * ConstraintLayout root.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;
import com.dorterio.ruitong.widget.RoundProgress;

public final class ActivityDailyPracticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Holds a nested binding built from the view found under R.id.header_title, not that view
   * itself.
   */
  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  /**
   * Also a nested binding, created by EmptyViewBinding.bind from the view with id
   * R.id.include_empty.
   */
  @NonNull
  public final EmptyViewBinding includeEmpty;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCircle;

  /**
   * Typed as the app's RoundProgress, so the view under R.id.progressBar must be of that class, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final RoundProgress progressBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LinearLayout relCourse;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvAccuracyText;

  @NonNull
  public final TextView tvChangeCourse;

  @NonNull
  public final TextView tvLikeCourse;

  @NonNull
  public final TextView tvReplayLx;

  @NonNull
  public final TextView tvSeeBg;

  @NonNull
  public final TextView tvSignDay;

  @NonNull
  public final TextView tvSignStatus;

  @NonNull
  public final TextView tvStartLx;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLine;

  /**
   * Receives nested bindings already built by bind, so both included layouts have been bound
   * before this object exists.
   */
  private ActivityDailyPracticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProgress, @NonNull ConstraintLayout clTop,
      @NonNull LayoutTitleBarCommonBinding headerTitle, @NonNull EmptyViewBinding includeEmpty,
      @NonNull ImageView ivBg, @NonNull ImageView ivCircle, @NonNull RoundProgress progressBar,
      @NonNull RecyclerView recycleView, @NonNull LinearLayout relCourse,
      @NonNull TextView tvAccuracy, @NonNull TextView tvAccuracyText,
      @NonNull TextView tvChangeCourse, @NonNull TextView tvLikeCourse,
      @NonNull TextView tvReplayLx, @NonNull TextView tvSeeBg, @NonNull TextView tvSignDay,
      @NonNull TextView tvSignStatus, @NonNull TextView tvStartLx, @NonNull View viewBottom,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clProgress = clProgress;
    this.clTop = clTop;
    this.headerTitle = headerTitle;
    this.includeEmpty = includeEmpty;
    this.ivBg = ivBg;
    this.ivCircle = ivCircle;
    this.progressBar = progressBar;
    this.recycleView = recycleView;
    this.relCourse = relCourse;
    this.tvAccuracy = tvAccuracy;
    this.tvAccuracyText = tvAccuracyText;
    this.tvChangeCourse = tvChangeCourse;
    this.tvLikeCourse = tvLikeCourse;
    this.tvReplayLx = tvReplayLx;
    this.tvSeeBg = tvSeeBg;
    this.tvSignDay = tvSignDay;
    this.tvSignStatus = tvSignStatus;
    this.tvStartLx = tvStartLx;
    this.viewBottom = viewBottom;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the root by hand, so the returned tree always starts at this
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_daily_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks this layout's ids and, for the two included layouts, whatever their own bind methods
   * check.
   */
  @NonNull
  public static ActivityDailyPracticeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; a missing view breaks out of this block with id left at the
    // failed lookup, and construction is skipped.
    missingId: {
      id = R.id.cl_progress;
      ConstraintLayout clProgress = ViewBindings.findChildViewById(rootView, R.id.cl_progress);
      if (clProgress == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, R.id.cl_top);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.header_title;
      // Looked up as a plain View because only its presence is checked here; typed access is left
      // to the nested binding.
      View headerTitle = ViewBindings.findChildViewById(rootView, R.id.header_title);
      if (headerTitle == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; any exception it
      // throws is not caught here and leaves this method at once.
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      id = R.id.include_empty;
      View includeEmpty = ViewBindings.findChildViewById(rootView, R.id.include_empty);
      if (includeEmpty == null) {
        break missingId;
      }
      // Same pattern for the include_empty view; a failure in EmptyViewBinding.bind ends this
      // method before any of the remaining lookups run.
      EmptyViewBinding binding_includeEmpty = EmptyViewBinding.bind(includeEmpty);

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, R.id.iv_circle);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RoundProgress progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, R.id.recycleView);
      if (recycleView == null) {
        break missingId;
      }

      // Typed LinearLayout, so the element with this id must be a LinearLayout or a subclass for
      // the assignment to succeed.
      id = R.id.rel_course;
      LinearLayout relCourse = ViewBindings.findChildViewById(rootView, R.id.rel_course);
      if (relCourse == null) {
        break missingId;
      }

      id = R.id.tv_accuracy;
      TextView tvAccuracy = ViewBindings.findChildViewById(rootView, R.id.tv_accuracy);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tv_accuracy_text;
      TextView tvAccuracyText = ViewBindings.findChildViewById(rootView, R.id.tv_accuracy_text);
      if (tvAccuracyText == null) {
        break missingId;
      }

      id = R.id.tv_change_course;
      TextView tvChangeCourse = ViewBindings.findChildViewById(rootView, R.id.tv_change_course);
      if (tvChangeCourse == null) {
        break missingId;
      }

      id = R.id.tv_like_course;
      TextView tvLikeCourse = ViewBindings.findChildViewById(rootView, R.id.tv_like_course);
      if (tvLikeCourse == null) {
        break missingId;
      }

      id = R.id.tv_replay_lx;
      TextView tvReplayLx = ViewBindings.findChildViewById(rootView, R.id.tv_replay_lx);
      if (tvReplayLx == null) {
        break missingId;
      }

      id = R.id.tv_see_bg;
      TextView tvSeeBg = ViewBindings.findChildViewById(rootView, R.id.tv_see_bg);
      if (tvSeeBg == null) {
        break missingId;
      }

      id = R.id.tv_sign_day;
      TextView tvSignDay = ViewBindings.findChildViewById(rootView, R.id.tv_sign_day);
      if (tvSignDay == null) {
        break missingId;
      }

      id = R.id.tv_sign_status;
      TextView tvSignStatus = ViewBindings.findChildViewById(rootView, R.id.tv_sign_status);
      if (tvSignStatus == null) {
        break missingId;
      }

      id = R.id.tv_start_lx;
      TextView tvStartLx = ViewBindings.findChildViewById(rootView, R.id.tv_start_lx);
      if (tvStartLx == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, R.id.view_bottom);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // Passes the nested bindings rather than the raw include views, so headerTitle and
      // includeEmpty expose the included layouts' own fields.
      return new ActivityDailyPracticeBinding((ConstraintLayout) rootView, clProgress, clTop,
          binding_headerTitle, binding_includeEmpty, ivBg, ivCircle, progressBar, recycleView,
          relCourse, tvAccuracy, tvAccuracyText, tvChangeCourse, tvLikeCourse, tvReplayLx, tvSeeBg,
          tvSignDay, tvSignStatus, tvStartLx, viewBottom, viewLine);
    }
    // Produces a message such as "Missing required view with ID:
    // com.dorterio.ruitong:id/view_line".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any instance exists; a NullPointerException here signals that the inflated
    // layout lacks a required view, not that an argument was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
