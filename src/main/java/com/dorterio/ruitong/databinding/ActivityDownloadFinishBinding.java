/*
 * Exposes the views of the activity_download_finish layout as typed fields. Two of these are
 * nested bindings for included layouts: delete_view through IncludeBottomDeleteBinding and
 * header_title through LayoutTitleBarCommonBinding. inflate builds the view tree and calls bind.
 * bind looks up each id in turn and binds the includes, then either returns a complete instance or
 * throws a NullPointerException for the first missing id.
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

public final class ActivityDownloadFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conLastVideo;

  /**
   * Nested binding built from the view under R.id.delete_view; callers reach the included layout's
   * views through it.
   */
  @NonNull
  public final IncludeBottomDeleteBinding deleteView;

  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  @NonNull
  public final ImageView ivLastVideoClose;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleViewCourseType;

  @NonNull
  public final TextView tvLastRight;

  @NonNull
  public final TextView tvLastVideo;

  @NonNull
  public final TextView tvLastVideoTime;

  @NonNull
  public final TextView tvTip;

  /**
   * Receives the two nested bindings in place of raw views. Argument order must match the call in
   * bind exactly, because several parameters share a type and a swap would still compile.
   */
  private ActivityDownloadFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conLastVideo, @NonNull IncludeBottomDeleteBinding deleteView,
      @NonNull LayoutTitleBarCommonBinding headerTitle, @NonNull ImageView ivLastVideoClose,
      @NonNull RecyclerView recycleView, @NonNull RecyclerView recycleViewCourseType,
      @NonNull TextView tvLastRight, @NonNull TextView tvLastVideo,
      @NonNull TextView tvLastVideoTime, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.conLastVideo = conLastVideo;
    this.deleteView = deleteView;
    this.headerTitle = headerTitle;
    this.ivLastVideoClose = ivLastVideoClose;
    this.recycleView = recycleView;
    this.recycleViewCourseType = recycleViewCourseType;
    this.tvLastRight = tvLastRight;
    this.tvLastVideo = tvLastVideo;
    this.tvLastVideoTime = tvLastVideoTime;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the root is attached by addView below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_download_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout; each required id is searched for
   * below it.
   */
  @NonNull
  public static ActivityDownloadFinishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.con_last_video;
      ConstraintLayout conLastVideo = ViewBindings.findChildViewById(rootView, R.id.con_last_video);
      if (conLastVideo == null) {
        break missingId;
      }

      id = R.id.delete_view;
      View deleteView = ViewBindings.findChildViewById(rootView, R.id.delete_view);
      if (deleteView == null) {
        break missingId;
      }
      // Binds the include only after its null check; an exception from
      // IncludeBottomDeleteBinding.bind propagates and skips the remaining lookups, including
      // header_title.
      IncludeBottomDeleteBinding binding_deleteView = IncludeBottomDeleteBinding.bind(deleteView);

      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, R.id.header_title);
      if (headerTitle == null) {
        break missingId;
      }
      // The same header_title id also appears in ActivityDailyPracticeBinding; each bind looks
      // only beneath its own rootView, so the two do not clash.
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      id = R.id.iv_last_video_close;
      ImageView ivLastVideoClose = ViewBindings.findChildViewById(rootView, R.id.iv_last_video_close);
      if (ivLastVideoClose == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, R.id.recycleView);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.recycleView_course_type;
      // Both RecyclerViews share a type, so only the id tells R.id.recycleView apart from
      // R.id.recycleView_course_type; swapping them would compile and bind the wrong list.
      RecyclerView recycleViewCourseType = ViewBindings.findChildViewById(rootView, R.id.recycleView_course_type);
      if (recycleViewCourseType == null) {
        break missingId;
      }

      id = R.id.tv_last_right;
      TextView tvLastRight = ViewBindings.findChildViewById(rootView, R.id.tv_last_right);
      if (tvLastRight == null) {
        break missingId;
      }

      id = R.id.tv_last_video;
      TextView tvLastVideo = ViewBindings.findChildViewById(rootView, R.id.tv_last_video);
      if (tvLastVideo == null) {
        break missingId;
      }

      id = R.id.tv_last_video_time;
      TextView tvLastVideoTime = ViewBindings.findChildViewById(rootView, R.id.tv_last_video_time);
      if (tvLastVideoTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      // Built only when every lookup and both nested binds have succeeded, so every constructor
      // argument is non-null.
      return new ActivityDownloadFinishBinding((ConstraintLayout) rootView, conLastVideo,
          binding_deleteView, binding_headerTitle, ivLastVideoClose, recycleView,
          recycleViewCourseType, tvLastRight, tvLastVideo, tvLastVideoTime, tvTip);
    }
    // Produces a message such as "Missing required view with ID: com.dorterio.ruitong:id/tv_tip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
