/*
 * Binds the twelve required children of dialog_licence_view, two Guideline views among them, to
 * final fields under a ConstraintLayout root. Callers obtain it through inflate, which builds the
 * view tree and forwards it to bind, or through bind on a tree that is already inflated. bind
 * resolves the ids in a fixed order, cl_bg first and view_share_1 last. It stops at the first id
 * with no matching view below the root and throws a NullPointerException carrying that id's
 * resource name, so only a tree containing every id yields a binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class DialogLicenceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Guideline fields are bound like any other view. They must be present in the layout or bind
   * fails.
   */
  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideHead;

  @NonNull
  public final ImageView ivLicenceHead;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLicenceContent;

  @NonNull
  public final TextView tvLicenceName;

  @NonNull
  public final TextView tvShareImg;

  @NonNull
  public final TextView tvShareWx;

  @NonNull
  public final TextView tvShareWxFriend;

  @NonNull
  public final View viewShare1;

  /**
   * Only bind calls this, after all twelve lookups have returned non-null views.
   */
  private DialogLicenceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ConstraintLayout clBottom,
      @NonNull Guideline guideBottom, @NonNull Guideline guideHead, @NonNull ImageView ivLicenceHead,
      @NonNull TextView tvCancel, @NonNull TextView tvLicenceContent, @NonNull TextView tvLicenceName,
      @NonNull TextView tvShareImg, @NonNull TextView tvShareWx, @NonNull TextView tvShareWxFriend,
      @NonNull View viewShare1) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.clBottom = clBottom;
    this.guideBottom = guideBottom;
    this.guideHead = guideHead;
    this.ivLicenceHead = ivLicenceHead;
    this.tvCancel = tvCancel;
    this.tvLicenceContent = tvLicenceContent;
    this.tvLicenceName = tvLicenceName;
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

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static DialogLicenceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent set to false makes the inflater return the layout's root rather
   * than parent, so bind always receives that root. Attaching is then done with addView. A null
   * parent together with attachToParent set to true throws there.
   */
  @NonNull
  public static DialogLicenceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_licence_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLicenceViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the throw below, so the return inside it is
    // reached only when every view was found.
    missingId: {
      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      // Guidelines are looked up the same way as visible views and are just as required.
      id = R.id.guide_bottom;
      Guideline guideBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideBottom == null) {
        break missingId;
      }

      id = R.id.guide_head;
      Guideline guideHead = ViewBindings.findChildViewById(rootView, id);
      if (guideHead == null) {
        break missingId;
      }

      id = R.id.iv_licence_head;
      ImageView ivLicenceHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLicenceHead == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_licence_content;
      TextView tvLicenceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenceContent == null) {
        break missingId;
      }

      id = R.id.tv_licence_name;
      TextView tvLicenceName = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenceName == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout. A root of another type passed to
      // bind fails here with ClassCastException.
      return new DialogLicenceViewBinding((ConstraintLayout) rootView, clBg, clBottom, guideBottom,
          guideHead, ivLicenceHead, tvCancel, tvLicenceContent, tvLicenceName, tvShareImg,
          tvShareWx, tvShareWxFriend, viewShare1);
    }
    // If, for example, cl_bg and cl_bottom resolve but guide_bottom does not, id still equals
    // R.id.guide_bottom here, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
