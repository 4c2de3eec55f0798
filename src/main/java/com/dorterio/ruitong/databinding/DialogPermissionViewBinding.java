/*
 * Binds the dialog_permission_view layout's root ConstraintLayout and its five children, one
 * container and four TextViews, to final fields. The inflate overloads inflate the layout and pass
 * the root to bind. bind looks up each child in declaration order and calls the private
 * constructor only when all are present; otherwise it throws, naming the first id not found.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class DialogPermissionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conTip;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGoSetting;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind after every lookup succeeded, so none of the stored fields is null.
   */
  private DialogPermissionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conTip, @NonNull TextView tvCancel, @NonNull TextView tvGoSetting,
      @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.conTip = conTip;
    this.tvCancel = tvCancel;
    this.tvGoSetting = tvGoSetting;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root itself; parent only lends
    // layout params, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.dialog_permission_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.con_tip;
      ConstraintLayout conTip = ViewBindings.findChildViewById(rootView, id);
      if (conTip == null) {
        break missingId;
      }

      // R.id values are shared by name across layouts, so tv_cancel here is the same id other
      // dialogs use; the lookup stays inside this rootView and so finds this layout's view.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_go_setting;
      TextView tvGoSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSetting == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPermissionViewBinding((ConstraintLayout) rootView, conTip, tvCancel,
          tvGoSetting, tvInfo, tvTitle);
    }
    // For example, a layout lacking tv_info but holding con_tip, tv_cancel and tv_go_setting
    // leaves the block at the fourth check, so the message names <package>:id/tv_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
