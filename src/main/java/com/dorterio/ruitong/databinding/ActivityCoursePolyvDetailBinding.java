/*
 * Gives typed, non-null access to the views of the activity_course_polyv_detail layout, whose root
 * is a ConstraintLayout. Callers either inflate the layout with one of the two inflate overloads
 * or pass an already inflated root to bind. Both routes end in bind, which looks up every required
 * view by id and hands them to the private constructor. If any lookup fails, bind stops at that
 * view and throws a NullPointerException naming its resource id, so a partly built instance is
 * never returned. The resulting fields are final, and getRoot returns the root for setContentView
 * or for adding to a parent.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, because the constructor is private; each public field is final
 * and is set once there.
 */
public final class ActivityCoursePolyvDetailBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot to meet the ViewBinding contract; it is the view
   * passed into bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conAddNote;

  @NonNull
  public final ConstraintLayout conType;

  @NonNull
  public final FrameLayout frameVideoView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMl;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final RadioButton rbTime;

  @NonNull
  public final RadioButton rbZj;

  @NonNull
  public final RecyclerView recycleData;

  @NonNull
  public final RecyclerView recycleDirectory;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvEmptyText;

  @NonNull
  public final TextView tvMl;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final View viewBg;

  /**
   * Stores the views without checking them; the non-null promise on each field rests on bind
   * having rejected every null lookup first.
   */
  private ActivityCoursePolyvDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conAddNote, @NonNull ConstraintLayout conType,
      @NonNull FrameLayout frameVideoView, @NonNull ImageView ivAdd, @NonNull ImageView ivBack,
      @NonNull ImageView ivMl, @NonNull ImageView ivNote, @NonNull RadioButton rbTime,
      @NonNull RadioButton rbZj, @NonNull RecyclerView recycleData,
      @NonNull RecyclerView recycleDirectory, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RadioGroup rgType, @NonNull TextView tvAdd, @NonNull TextView tvEmptyText,
      @NonNull TextView tvMl, @NonNull TextView tvNote, @NonNull View viewBg) {
    this.rootView = rootView;
    this.conAddNote = conAddNote;
    this.conType = conType;
    this.frameVideoView = frameVideoView;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivMl = ivMl;
    this.ivNote = ivNote;
    this.rbTime = rbTime;
    this.rbZj = rbZj;
    this.recycleData = recycleData;
    this.recycleDirectory = recycleDirectory;
    this.refreshLayout = refreshLayout;
    this.rgType = rgType;
    this.tvAdd = tvAdd;
    this.tvEmptyText = tvEmptyText;
    this.tvMl = tvMl;
    this.tvNote = tvNote;
    this.viewBg = viewBg;
  }

  /**
   * Returns the layout's top-level view, which callers pass to setContentView or attach
   * themselves.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ActivityCoursePolyvDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursePolyvDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies layout params and the root is
    // added below; inflate therefore returns this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_course_polyv_detail, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException before anything is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout; rootView must be a ConstraintLayout, or
   * the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityCoursePolyvDetailBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds the id of the view that was missing.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return. Lookups run in a
    // fixed order, so when several views are missing only the first in this order is reported.
    missingId: {
      id = R.id.con_add_note;
      // A null result means no matching view was found. The result is assigned to the declared
      // type unchecked, so a view of another class under this id throws ClassCastException here.
      ConstraintLayout conAddNote = ViewBindings.findChildViewById(rootView, R.id.con_add_note);
      if (conAddNote == null) {
        break missingId;
      }

      id = R.id.con_type;
      ConstraintLayout conType = ViewBindings.findChildViewById(rootView, R.id.con_type);
      if (conType == null) {
        break missingId;
      }

      id = R.id.frame_video_view;
      FrameLayout frameVideoView = ViewBindings.findChildViewById(rootView, R.id.frame_video_view);
      if (frameVideoView == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, R.id.iv_add);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_ml;
      ImageView ivMl = ViewBindings.findChildViewById(rootView, R.id.iv_ml);
      if (ivMl == null) {
        break missingId;
      }

      id = R.id.iv_note;
      ImageView ivNote = ViewBindings.findChildViewById(rootView, R.id.iv_note);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.rb_time;
      RadioButton rbTime = ViewBindings.findChildViewById(rootView, R.id.rb_time);
      if (rbTime == null) {
        break missingId;
      }

      id = R.id.rb_zj;
      RadioButton rbZj = ViewBindings.findChildViewById(rootView, R.id.rb_zj);
      if (rbZj == null) {
        break missingId;
      }

      id = R.id.recycle_data;
      RecyclerView recycleData = ViewBindings.findChildViewById(rootView, R.id.recycle_data);
      if (recycleData == null) {
        break missingId;
      }

      id = R.id.recycle_directory;
      RecyclerView recycleDirectory = ViewBindings.findChildViewById(rootView, R.id.recycle_directory);
      if (recycleDirectory == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, R.id.rg_type);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, R.id.tv_add);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_empty_text;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, R.id.tv_empty_text);
      if (tvEmptyText == null) {
        break missingId;
      }

      id = R.id.tv_ml;
      TextView tvMl = ViewBindings.findChildViewById(rootView, R.id.tv_ml);
      if (tvMl == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, R.id.tv_note);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, R.id.view_bg);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument meets the constructor's
      // non-null annotations.
      return new ActivityCoursePolyvDetailBinding((ConstraintLayout) rootView, conAddNote, conType,
          frameVideoView, ivAdd, ivBack, ivMl, ivNote, rbTime, rbZj, recycleData, recycleDirectory,
          refreshLayout, rgType, tvAdd, tvEmptyText, tvMl, tvNote, viewBg);
    }
    // Turns the numeric id into its full resource name, such as "com.dorterio.ruitong:id/iv_back",
    // so the message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
