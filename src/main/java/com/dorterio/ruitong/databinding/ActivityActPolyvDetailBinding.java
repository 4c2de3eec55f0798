/*
 * View binding for the video detail layout: inflate builds the tree from
 * R.layout.activity_act_polyv_detail and calls bind, which fetches six views by id in a fixed
 * order. It stops at the first missing one and throws with that view's resource name; otherwise it
 * builds the binding with the root cast to ConstraintLayout.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.dorterio.ruitong.R;

/**
 * Holds the views of R.layout.activity_act_polyv_detail.
 * Each one is found once in bind, and every one is required.
 */
public final class ActivityActPolyvDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container for the video view; this binding only holds it and adds nothing to it.
   */
  @NonNull
  public final FrameLayout frameVideoView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The RecyclerView is kept bare: no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recycleAct;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvActTime;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind is the only caller, after all six lookups succeed.
   */
  private ActivityActPolyvDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameVideoView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recycleAct, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvActTime, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.frameVideoView = frameVideoView;
    this.ivBack = ivBack;
    this.recycleAct = recycleAct;
    this.refreshLayout = refreshLayout;
    this.tvActTime = tvActTime;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActPolyvDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActPolyvDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used here only for layout params; the root is attached by addView only
    // when attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_act_polyv_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActPolyvDetailBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so that a missing one can be named.
    int id;
    // Lookup order decides which view is reported: with both iv_back and tv_name missing, the
    // error names iv_back, the earlier one.
    missingId: {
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

      id = R.id.recycle_act;
      RecyclerView recycleAct = ViewBindings.findChildViewById(rootView, id);
      if (recycleAct == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_act_time;
      TextView tvActTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityActPolyvDetailBinding((ConstraintLayout) rootView, frameVideoView, ivBack,
          recycleAct, refreshLayout, tvActTime, tvName);
    }
    // getResourceName turns the int id into a package:id/name string, for example
    // com.dorterio.ruitong:id/tv_name, for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
