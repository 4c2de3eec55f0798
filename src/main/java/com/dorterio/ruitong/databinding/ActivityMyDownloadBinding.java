/*
 * Gives typed access to the views of the activity_my_download layout: a title bar, a list, a tip
 * text and a nested ConstraintLayout with a close icon and three texts. inflate creates the layout
 * and passes the root to bind. bind checks eight child views in a fixed order and throws on the
 * first one that is absent, naming its ID. The binding's references are final and stay fixed for
 * its lifetime.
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

public final class ActivityMyDownloadBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to ConstraintLayout, so the layout's root must
   * be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found inside the root and separate from it, even though the root is also a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout conLastVideo;

  /**
   * Holds the title bar as its own nested binding, built in bind from the view found under
   * header_title.
   */
  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  @NonNull
  public final ImageView ivLastVideoClose;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvLastRight;

  @NonNull
  public final TextView tvLastVideo;

  @NonNull
  public final TextView tvLastVideoTime;

  @NonNull
  public final TextView tvTip;

  private ActivityMyDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conLastVideo, @NonNull LayoutTitleBarCommonBinding headerTitle,
      @NonNull ImageView ivLastVideoClose, @NonNull RecyclerView recycleView,
      @NonNull TextView tvLastRight, @NonNull TextView tvLastVideo,
      @NonNull TextView tvLastVideoTime, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.conLastVideo = conLastVideo;
    this.headerTitle = headerTitle;
    this.ivLastVideoClose = ivLastVideoClose;
    this.recycleView = recycleView;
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
  public static ActivityMyDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching always happens in the next
    // step instead.
    View root = inflater.inflate(R.layout.activity_my_download, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // con_last_video is checked first, so if both it and tv_tip are absent, the exception names
    // con_last_video, not tv_tip.
    missingId: {
      id = R.id.con_last_video;
      ConstraintLayout conLastVideo = ViewBindings.findChildViewById(rootView, id);
      if (conLastVideo == null) {
        break missingId;
      }

      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      // Wrapping happens after the null check, so an absent title bar is reported by ID instead of
      // being passed on as null.
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      id = R.id.iv_last_video_close;
      ImageView ivLastVideoClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLastVideoClose == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_last_right;
      TextView tvLastRight = ViewBindings.findChildViewById(rootView, id);
      if (tvLastRight == null) {
        break missingId;
      }

      id = R.id.tv_last_video;
      TextView tvLastVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvLastVideo == null) {
        break missingId;
      }

      id = R.id.tv_last_video_time;
      TextView tvLastVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastVideoTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Only reached after all eight views are found; the root cast fails with ClassCastException
      // if bind was given a view that is not a ConstraintLayout.
      return new ActivityMyDownloadBinding((ConstraintLayout) rootView, conLastVideo,
          binding_headerTitle, ivLastVideoClose, recycleView, tvLastRight, tvLastVideo,
          tvLastVideoTime, tvTip);
    }
    // Reached only through a break; converts the last ID tried into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
