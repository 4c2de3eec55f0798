/*
 * Holds typed references to the five children of the dialog_empty_tip_view layout, under a
 * ConstraintLayout root: one image view, three text views and one plain view. The inflate
 * overloads create the layout and pass it to bind, which finds every child by id before
 * construction. A binding is created only when all five are found, so its public fields are never
 * null.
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

public final class DialogEmptyTipViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSendEm;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewWhite;

  private DialogEmptyTipViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSendEm, @NonNull TextView tvBack, @NonNull TextView tvInfo,
      @NonNull TextView tvTip, @NonNull View viewWhite) {
    this.rootView = rootView;
    this.ivSendEm = ivSendEm;
    this.tvBack = tvBack;
    this.tvInfo = tvInfo;
    this.tvTip = tvTip;
    this.viewWhite = viewWhite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmptyTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmptyTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_empty_tip_view, parent, false);
    // The inflater was told not to attach, so the attach is done here; parent must be non-null
    // when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmptyTipViewBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id left at the missing view. For example, if tv_info
    // is absent, iv_send_em and tv_back have already been found and checking stops at tv_info.
    missingId: {
      id = R.id.iv_send_em;
      ImageView ivSendEm = ViewBindings.findChildViewById(rootView, id);
      if (ivSendEm == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_white;
      View viewWhite = ViewBindings.findChildViewById(rootView, id);
      if (viewWhite == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast still needs the layout root to be a
      // ConstraintLayout.
      return new DialogEmptyTipViewBinding((ConstraintLayout) rootView, ivSendEm, tvBack, tvInfo,
          tvTip, viewWhite);
    }
    // Builds the message from the resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
