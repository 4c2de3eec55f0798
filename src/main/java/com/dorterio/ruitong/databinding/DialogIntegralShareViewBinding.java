/*
 * Binds the views of dialog_integral_share_view to typed final fields so callers reach them
 * without repeated lookups. A caller gets an instance from an inflate method, which builds the
 * view tree and passes it to bind, or calls bind directly on a tree inflated elsewhere. bind looks
 * up nine required children in a fixed order. It stops at the first one that is absent and throws
 * with that id's resource name. Otherwise it builds the binding, whose getRoot returns the
 * outermost ConstraintLayout.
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

public final class DialogIntegralShareViewBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed through getRoot. bind casts the passed
   * root to ConstraintLayout, so a tree with a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivShareCode;

  @NonNull
  public final ImageView ivShareImg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvShareImg;

  @NonNull
  public final TextView tvShareWx;

  @NonNull
  public final TextView tvShareWxFriend;

  @NonNull
  public final View viewShare1;

  /**
   * Private, so an instance exists only once bind has found every child. Each argument is stored
   * as it is, and none is null at this point.
   */
  private DialogIntegralShareViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivShareCode, @NonNull ImageView ivShareImg, @NonNull TextView tvCancel,
      @NonNull TextView tvShareImg, @NonNull TextView tvShareWx, @NonNull TextView tvShareWxFriend,
      @NonNull View viewShare1) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.ivShareCode = ivShareCode;
    this.ivShareImg = ivShareImg;
    this.tvCancel = tvCancel;
    this.tvShareImg = tvShareImg;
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
  public static DialogIntegralShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach because attaching would make it return parent instead of
   * the layout's own root, which bind needs. The root is added by hand when attachToParent is
   * true, and that case requires a non-null parent. parent is still passed so the root's layout
   * parameters are generated from it.
   */
  @NonNull
  public static DialogIntegralShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_integral_share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntegralShareViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Only a full
    // pass reaches the return.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_share_code;
      ImageView ivShareCode = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCode == null) {
        break missingId;
      }

      id = R.id.iv_share_img;
      ImageView ivShareImg = ViewBindings.findChildViewById(rootView, id);
      if (ivShareImg == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_share_img;
      TextView tvShareImg = ViewBindings.findChildViewById(rootView, id);
      if (tvShareImg == null) {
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

      return new DialogIntegralShareViewBinding((ConstraintLayout) rootView, clBottom, clTop,
          ivShareCode, ivShareImg, tvCancel, tvShareImg, tvShareWx, tvShareWxFriend, viewShare1);
    }
    // id still holds the first absent view's id. For example, if cl_bottom is found but cl_top is
    // not, the message names cl_top and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
