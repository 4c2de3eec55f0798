/*
 * Binds five required children of dialog_login_agree_view, a nested ConstraintLayout among them,
 * to final fields under a ConstraintLayout root. inflate builds the tree and passes it to bind.
 * bind resolves con_tip, iv_close, tv_info, tv_login_agree and tv_title in that order and throws a
 * NullPointerException naming the first missing one, so any returned binding holds all five.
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

public final class DialogLoginAgreeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conTip;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLoginAgree;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only once every lookup has returned a view.
   */
  private DialogLoginAgreeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conTip, @NonNull ImageView ivClose, @NonNull TextView tvInfo,
      @NonNull TextView tvLoginAgree, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.conTip = conTip;
    this.ivClose = ivClose;
    this.tvInfo = tvInfo;
    this.tvLoginAgree = tvLoginAgree;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent set to false.
   */
  @NonNull
  public static DialogLoginAgreeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the inflater returns the layout's root. The root is then added
   * to parent only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static DialogLoginAgreeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_login_agree_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginAgreeViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null result from any lookup breaks to the error path after this block.
    missingId: {
      id = R.id.con_tip;
      ConstraintLayout conTip = ViewBindings.findChildViewById(rootView, id);
      if (conTip == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_login_agree;
      TextView tvLoginAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAgree == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException for a root of any other type.
      return new DialogLoginAgreeViewBinding((ConstraintLayout) rootView, conTip, ivClose, tvInfo,
          tvLoginAgree, tvTitle);
    }
    // For example, with con_tip and iv_close found but tv_info absent, id holds R.id.tv_info and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
