/*
 * Wraps the dialog_new_licence_view layout so callers reach its eleven child views through typed
 * final fields instead of repeated lookups. Either inflate overload inflates the layout and hands
 * the new root to bind. bind finds each child by id in a fixed order and only then calls the
 * private constructor, so an instance exists only when every view was found. getRoot returns the
 * ConstraintLayout that the layout was inflated or bound from.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class DialogNewLicenceViewBinding implements ViewBinding {
  /**
   * Root of the layout as passed to bind; it is held privately and exposed only through getRoot,
   * as the ViewBinding contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * A Guideline is a ConstraintLayout helper that positions other children; it is bound like any
   * other view, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideHead;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLicenceContent;

  @NonNull
  public final TextView tvLicenceCourse;

  @NonNull
  public final TextView tvLicenceName;

  @NonNull
  public final TextView tvShareImg;

  @NonNull
  public final TextView tvShareWx;

  @NonNull
  public final TextView tvShareWxFriend;

  /**
   * Typed as plain View, so callers must cast before using anything beyond View methods.
   */
  @NonNull
  public final View viewShare1;

  /**
   * Private so that bind is the only way in; it stores the references without checks, relying on
   * bind to have rejected nulls.
   */
  private DialogNewLicenceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ConstraintLayout clBottom,
      @NonNull Guideline guideHead, @NonNull TextView tvCancel,
      @NonNull TextView tvLicenceContent, @NonNull TextView tvLicenceCourse,
      @NonNull TextView tvLicenceName, @NonNull TextView tvShareImg, @NonNull TextView tvShareWx,
      @NonNull TextView tvShareWxFriend, @NonNull View viewShare1) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.clBottom = clBottom;
    this.guideHead = guideHead;
    this.tvCancel = tvCancel;
    this.tvLicenceContent = tvLicenceContent;
    this.tvLicenceCourse = tvLicenceCourse;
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
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogNewLicenceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewLicenceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. parent, if given, only
    // supplies layout params, and the explicit addView below does the attaching. This makes
    // LayoutInflater return the new root rather than the parent, so bind receives the right view.
    View root = inflater.inflate(R.layout.dialog_new_licence_view, parent, false);
    // attachToParent true requires a non-null parent, because the addView call dereferences it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewLicenceViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.cl_bg;
      // findChildViewById is generic, so the assignment casts the found view; a view with this id
      // but another type throws ClassCastException here rather than producing the missing-view
      // error.
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.guide_head;
      Guideline guideHead = ViewBindings.findChildViewById(rootView, id);
      if (guideHead == null) {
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

      id = R.id.tv_licence_course;
      TextView tvLicenceCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenceCourse == null) {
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

      // The cast assumes the layout's root element is a ConstraintLayout; binding any other view
      // throws ClassCastException.
      return new DialogNewLicenceViewBinding((ConstraintLayout) rootView, clBg, clBottom,
          guideHead, tvCancel, tvLicenceContent, tvLicenceCourse, tvLicenceName, tvShareImg,
          tvShareWx, tvShareWxFriend, viewShare1);
    }
    // id still holds the last id tried, which is the one not found. For example, if cl_bg is found
    // and cl_bottom is not, the block is left at the second check and the message ends in the full
    // resource name, of the form <package>:id/cl_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    // Later ids are never checked after a miss, so only the first missing view is reported even if
    // several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
