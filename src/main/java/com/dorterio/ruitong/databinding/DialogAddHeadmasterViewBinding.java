/*
 * View binding for the add-headmaster dialog layout, whose root is a FrameLayout. inflate builds
 * R.layout.dialog_add_headmaster_view and hands the root to bind, which looks up 17 child views by
 * id in a fixed order. It either builds the binding or throws a NullPointerException naming the
 * first missing id. No nested binding is involved, and every field is a plain view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

/**
 * Holds the views of R.layout.dialog_add_headmaster_view.
 * Each one is found once in bind, and every one is required.
 */
public final class DialogAddHeadmasterViewBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, and getRoot returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * btnSaveWx is held as a TextView, the type its lookup assigns it to.
   */
  @NonNull
  public final TextView btnSaveWx;

  /**
   * clWxBg is a ConstraintLayout inside the FrameLayout root.
   */
  @NonNull
  public final ConstraintLayout clWxBg;

  /**
   * The close ImageView; this binding wires no click handling to it.
   */
  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final TextView tvClassTime;

  @NonNull
  public final TextView tvMasterWx;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNamePhone;

  @NonNull
  public final TextView tvWxAddress;

  @NonNull
  public final TextView tvWxAddressText;

  @NonNull
  public final TextView tvWxBzr;

  @NonNull
  public final TextView tvWxJs;

  @NonNull
  public final TextView tvWxSk;

  @NonNull
  public final TextView tvWxText;

  @NonNull
  public final TextView tvWxTip;

  @NonNull
  public final TextView tvWxTx;

  @NonNull
  public final TextView tvWxTxNum;

  /**
   * Parameters match the field order; only bind calls this, after 17 successful lookups.
   */
  private DialogAddHeadmasterViewBinding(@NonNull FrameLayout rootView, @NonNull TextView btnSaveWx,
      @NonNull ConstraintLayout clWxBg, @NonNull ImageView ivDialogClose, @NonNull ImageView ivWx,
      @NonNull TextView tvClassTime, @NonNull TextView tvMasterWx, @NonNull TextView tvName,
      @NonNull TextView tvNamePhone, @NonNull TextView tvWxAddress,
      @NonNull TextView tvWxAddressText, @NonNull TextView tvWxBzr, @NonNull TextView tvWxJs,
      @NonNull TextView tvWxSk, @NonNull TextView tvWxText, @NonNull TextView tvWxTip,
      @NonNull TextView tvWxTx, @NonNull TextView tvWxTxNum) {
    this.rootView = rootView;
    this.btnSaveWx = btnSaveWx;
    this.clWxBg = clWxBg;
    this.ivDialogClose = ivDialogClose;
    this.ivWx = ivWx;
    this.tvClassTime = tvClassTime;
    this.tvMasterWx = tvMasterWx;
    this.tvName = tvName;
    this.tvNamePhone = tvNamePhone;
    this.tvWxAddress = tvWxAddress;
    this.tvWxAddressText = tvWxAddressText;
    this.tvWxBzr = tvWxBzr;
    this.tvWxJs = tvWxJs;
    this.tvWxSk = tvWxSk;
    this.tvWxText = tvWxText;
    this.tvWxTip = tvWxTip;
    this.tvWxTx = tvWxTx;
    this.tvWxTxNum = tvWxTxNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind cast the inflated root to.
    return rootView;
  }

  @NonNull
  public static DialogAddHeadmasterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddHeadmasterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the dialog layout's root instead of the parent,
    // which bind needs; a given parent still sets layout params.
    View root = inflater.inflate(R.layout.dialog_add_headmaster_view, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddHeadmasterViewBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so that a missing one can be named.
    int id;
    // Each failed check breaks out of this block to the throw below, and success returns from
    // inside it.
    missingId: {
      id = R.id.btn_save_wx;
      TextView btnSaveWx = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveWx == null) {
        break missingId;
      }

      id = R.id.cl_wx_bg;
      ConstraintLayout clWxBg = ViewBindings.findChildViewById(rootView, id);
      if (clWxBg == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      // ivWx is a second ImageView, looked up separately from iv_dialog_close; a view under either
      // id that is not an ImageView fails the assignment with ClassCastException.
      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.tv_class_time;
      TextView tvClassTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClassTime == null) {
        break missingId;
      }

      id = R.id.tv_master_wx;
      TextView tvMasterWx = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterWx == null) {
        break missingId;
      }

      // Checking stops at the first null: if tv_name is absent, later ids such as tv_wx_tip are
      // never looked up.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_phone;
      TextView tvNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePhone == null) {
        break missingId;
      }

      id = R.id.tv_wx_address;
      TextView tvWxAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWxAddress == null) {
        break missingId;
      }

      // tv_wx_address_text is a separate id from tv_wx_address, checked just before it, and both
      // must exist.
      id = R.id.tv_wx_address_text;
      TextView tvWxAddressText = ViewBindings.findChildViewById(rootView, id);
      if (tvWxAddressText == null) {
        break missingId;
      }

      id = R.id.tv_wx_bzr;
      TextView tvWxBzr = ViewBindings.findChildViewById(rootView, id);
      if (tvWxBzr == null) {
        break missingId;
      }

      id = R.id.tv_wx_js;
      TextView tvWxJs = ViewBindings.findChildViewById(rootView, id);
      if (tvWxJs == null) {
        break missingId;
      }

      id = R.id.tv_wx_sk;
      TextView tvWxSk = ViewBindings.findChildViewById(rootView, id);
      if (tvWxSk == null) {
        break missingId;
      }

      id = R.id.tv_wx_text;
      TextView tvWxText = ViewBindings.findChildViewById(rootView, id);
      if (tvWxText == null) {
        break missingId;
      }

      id = R.id.tv_wx_tip;
      TextView tvWxTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWxTip == null) {
        break missingId;
      }

      id = R.id.tv_wx_tx;
      TextView tvWxTx = ViewBindings.findChildViewById(rootView, id);
      if (tvWxTx == null) {
        break missingId;
      }

      // Last of the 17 lookups.
      id = R.id.tv_wx_tx_num;
      TextView tvWxTxNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWxTxNum == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a layout whose root is another type throws
      // ClassCastException.
      return new DialogAddHeadmasterViewBinding((FrameLayout) rootView, btnSaveWx, clWxBg,
          ivDialogClose, ivWx, tvClassTime, tvMasterWx, tvName, tvNamePhone, tvWxAddress,
          tvWxAddressText, tvWxBzr, tvWxJs, tvWxSk, tvWxText, tvWxTip, tvWxTx, tvWxTxNum);
    }
    // Converts the failing int id to its full resource name, such as
    // com.dorterio.ruitong:id/tv_wx_tx_num, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
