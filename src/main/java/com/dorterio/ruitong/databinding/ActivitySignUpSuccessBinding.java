/*
 * Binds the sign-up success layout: the included title bar as a nested binding, two images, a link
 * row, six labels and one plain view. The inflate overloads inflate the layout detached from any
 * parent, optionally add it to the given parent, and pass the root to bind. bind looks up the
 * eleven required children in a fixed order and either constructs the instance or throws a
 * NullPointerException that names the first missing ID.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

/**
 * 报名成功页布局 ViewBinding（activity_sign_up_success）。
 */
public final class ActivitySignUpSuccessBinding implements ViewBinding {

  /**
   * The inflated top-level view; bind casts it to ConstraintLayout before storing it here.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view, created in bind from the header_title child.
   */
  public final LayoutTitleBarCommonBinding headerTitle;
  public final ImageView ivSignCode;
  public final ImageView ivSignUpBg;
  public final LinearLayout llLiveLink;
  public final TextView tvCodeText;
  public final TextView tvLiveLink;
  public final TextView tvLiveTime;
  public final TextView tvSaveImg;
  public final TextView tvShareBtn;
  public final TextView tvSignUpSuccess;
  public final View view1;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivitySignUpSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBarCommonBinding headerTitle, @NonNull ImageView ivSignCode,
      @NonNull ImageView ivSignUpBg, @NonNull LinearLayout llLiveLink,
      @NonNull TextView tvCodeText, @NonNull TextView tvLiveLink, @NonNull TextView tvLiveTime,
      @NonNull TextView tvSaveImg, @NonNull TextView tvShareBtn,
      @NonNull TextView tvSignUpSuccess, @NonNull View view1) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.ivSignCode = ivSignCode;
    this.ivSignUpBg = ivSignUpBg;
    this.llLiveLink = llLiveLink;
    this.tvCodeText = tvCodeText;
    this.tvLiveLink = tvLiveLink;
    this.tvLiveTime = tvLiveTime;
    this.tvSaveImg = tvSaveImg;
    this.tvShareBtn = tvShareBtn;
    this.tvSignUpSuccess = tvSignUpSuccess;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value equal to the layout root; attaching here would return the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_sign_up_success, parent, false);
    // A null parent combined with true throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpSuccessBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that it still names the failing ID after a break.
    int id;
    // Lookups run in the order listed. Example: if iv_sign_up_bg is missing, header_title and
    // iv_sign_code are found, id is set to R.id.iv_sign_up_bg, the null check breaks out, and
    // later IDs are never searched.
    missingId: {
      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      // The nested bind runs right away, before the remaining IDs here are checked.
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      id = R.id.iv_sign_code;
      ImageView ivSignCode = ViewBindings.findChildViewById(rootView, id);
      if (ivSignCode == null) {
        break missingId;
      }

      id = R.id.iv_sign_up_bg;
      ImageView ivSignUpBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSignUpBg == null) {
        break missingId;
      }

      id = R.id.ll_live_link;
      LinearLayout llLiveLink = ViewBindings.findChildViewById(rootView, id);
      if (llLiveLink == null) {
        break missingId;
      }

      id = R.id.tv_code_text;
      TextView tvCodeText = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeText == null) {
        break missingId;
      }

      id = R.id.tv_live_link;
      TextView tvLiveLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveLink == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      TextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_save_img;
      TextView tvSaveImg = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveImg == null) {
        break missingId;
      }

      id = R.id.tv_share_btn;
      TextView tvShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvShareBtn == null) {
        break missingId;
      }

      id = R.id.tv_sign_up_success;
      TextView tvSignUpSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpSuccess == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout; the six
      // TextView arguments are adjacent, so their order must match the constructor.
      return new ActivitySignUpSuccessBinding((ConstraintLayout) rootView, binding_headerTitle,
          ivSignCode, ivSignUpBg, llLiveLink, tvCodeText, tvLiveLink, tvLiveTime, tvSaveImg,
          tvShareBtn, tvSignUpSuccess, view1);
    }
    // Turns the failing ID into its package:id/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
