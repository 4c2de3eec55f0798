/*
 * Provides typed references to the views of the activity_my_note layout, whose root is a
 * CoordinatorLayout with an app bar, a close icon, a RadioGroup with two RadioButtons, a
 * RecyclerView, a refresh layout and two texts. inflate creates the layout and hands the root to
 * bind. bind looks up nine child views in a fixed order and either builds the binding or throws on
 * the first missing ID. Unlike the other bindings, this one holds no nested title bar binding.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyNoteBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to CoordinatorLayout, so this layout's root
   * must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView ivClose;

  /**
   * rbTime and rbZj are looked up by their own IDs, separately from rgType, so each can be reached
   * directly.
   */
  @NonNull
  public final RadioButton rbTime;

  @NonNull
  public final RadioButton rbZj;

  /**
   * Its ID is recycle_data, unlike the recycleView ID used by the other bindings.
   */
  @NonNull
  public final RecyclerView recycleData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvEmptyText;

  private ActivityMyNoteBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView ivClose, @NonNull RadioButton rbTime, @NonNull RadioButton rbZj,
      @NonNull RecyclerView recycleData, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RadioGroup rgType, @NonNull TextView tvCenter, @NonNull TextView tvEmptyText) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ivClose = ivClose;
    this.rbTime = rbTime;
    this.rbZj = rbZj;
    this.recycleData = recycleData;
    this.refreshLayout = refreshLayout;
    this.rgType = rgType;
    this.tvCenter = tvCenter;
    this.tvEmptyText = tvEmptyText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if asked for, is done on the next
    // line.
    View root = inflater.inflate(R.layout.activity_my_note, parent, false);
    // The parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyNoteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // appbar is tried first and tv_empty_text last; for example, if rb_zj is missing, the message
    // names rb_zj and the last five views are not searched.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rb_time;
      RadioButton rbTime = ViewBindings.findChildViewById(rootView, id);
      if (rbTime == null) {
        break missingId;
      }

      id = R.id.rb_zj;
      RadioButton rbZj = ViewBindings.findChildViewById(rootView, id);
      if (rbZj == null) {
        break missingId;
      }

      id = R.id.recycle_data;
      RecyclerView recycleData = ViewBindings.findChildViewById(rootView, id);
      if (recycleData == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_empty_text;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      // Reached only when all nine views are found; the cast throws ClassCastException if the view
      // passed to bind is not a CoordinatorLayout.
      return new ActivityMyNoteBinding((CoordinatorLayout) rootView, appbar, ivClose, rbTime, rbZj,
          recycleData, refreshLayout, rgType, tvCenter, tvEmptyText);
    }
    // Reached only after a break; turns the last ID tried into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
