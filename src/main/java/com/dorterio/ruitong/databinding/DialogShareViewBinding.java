/*
 * Binds the dialog_share_view layout: an ImageView, three TextViews and one plain View under a
 * ConstraintLayout root. Besides its own inflate methods, DialogShareActivityViewBinding calls
 * bind on its bottom_share child. The same five ordered lookups and the root cast therefore apply
 * to that embedded tree. Any lookup that returns null ends bind with an exception naming that id.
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

public final class DialogShareViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShareBg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvShareWx;

  @NonNull
  public final TextView tvShareWxFriend;

  /**
   * A plain View, so any view class with R.id.view_share_1 passes the lookup.
   */
  @NonNull
  public final View viewShare1;

  private DialogShareViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivShareBg,
      @NonNull TextView tvCancel, @NonNull TextView tvShareWx, @NonNull TextView tvShareWxFriend,
      @NonNull View viewShare1) {
    this.rootView = rootView;
    this.ivShareBg = ivShareBg;
    this.tvCancel = tvCancel;
    this.tvShareWx = tvShareWx;
    this.tvShareWxFriend = tvShareWxFriend;
    this.viewShare1 = viewShare1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so bind always gets this layout's root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run iv_share_bg, tv_cancel, tv_share_wx, tv_share_wx_friend, view_share_1. When this
    // bind is reached through DialogShareActivityViewBinding, a null here aborts that outer bind
    // as well.
    missingId: {
      id = R.id.iv_share_bg;
      ImageView ivShareBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShareBg == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_share_wx;
      TextView tvShareWx = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWx == null) {
        break missingId;
      }

      id = R.id.tv_share_wx_friend;
      TextView tvShareWxFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWxFriend == null) {
        break missingId;
      }

      id = R.id.view_share_1;
      View viewShare1 = ViewBindings.findChildViewById(rootView, id);
      if (viewShare1 == null) {
        break missingId;
      }

      // All five children exist; rootView must be a ConstraintLayout, which for the nested case
      // means the bottom_share view.
      return new DialogShareViewBinding((ConstraintLayout) rootView, ivShareBg, tvCancel, tvShareWx,
          tvShareWxFriend, viewShare1);
    }
    // The message carries the resource name of the id being searched when the break ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
