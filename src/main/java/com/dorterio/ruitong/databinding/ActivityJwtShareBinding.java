/*
 * Binds the sharing and invite-record layout to typed fields: images, text views, two record
 * lists, a nested title-bar binding and a divider view. Entry goes through either inflate method,
 * which ends in bind, or straight to bind for a tree that is already inflated. bind looks up every
 * required id in a fixed order and calls the private constructor only once all of them are found.
 * The first missing id is turned into its resource name and thrown as a NullPointerException. The
 * finished object holds its views as final fields and returns the tree's top through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

/**
 * Instances are made only by bind, through the private constructor, and each field keeps the
 * reference set there for the object's whole life.
 */
public final class ActivityJwtShareBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to ConstraintLayout, so any other top-level
   * class throws ClassCastException before an instance is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clImg;

  @NonNull
  public final ConstraintLayout clRecord;

  @NonNull
  public final ConstraintLayout clSuccessRecord;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * A nested binding, not a view: bind finds the view under header_title and wraps it with
   * LayoutTitleBarCommonBinding.bind.
   */
  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  @NonNull
  public final ImageView ivShareBg;

  @NonNull
  public final ImageView ivShareBottom;

  @NonNull
  public final ImageView ivShareCjBg;

  @NonNull
  public final ImageView ivShareCode;

  @NonNull
  public final ImageView ivShareHead;

  @NonNull
  public final ImageView ivShareImg;

  @NonNull
  public final ImageView ivShareStep1;

  @NonNull
  public final ImageView ivShareStep2;

  @NonNull
  public final ImageView ivShareStep3;

  @NonNull
  public final ImageView ivShareTopBg;

  /**
   * Stored exactly as found; nothing here sets an adapter or layout manager on either list, so
   * callers must attach them before the lists can show rows.
   */
  @NonNull
  public final RecyclerView rvInviteRecord;

  @NonNull
  public final RecyclerView rvShareRecord;

  @NonNull
  public final TextView tvEmptyInvite;

  @NonNull
  public final TextView tvEmptyShare;

  @NonNull
  public final TextView tvInviteRecordText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShareCjText;

  @NonNull
  public final TextView tvShareImg;

  @NonNull
  public final TextView tvShareJf;

  @NonNull
  public final TextView tvShareRecordText;

  @NonNull
  public final TextView tvShareStep;

  @NonNull
  public final TextView tvShareStep1;

  @NonNull
  public final TextView tvShareStep2;

  @NonNull
  public final TextView tvShareStep3;

  @NonNull
  public final TextView tvShareStep4;

  @NonNull
  public final TextView tvShareWx;

  @NonNull
  public final TextView tvShareWxFriend;

  @NonNull
  public final TextView tvYqNum;

  /**
   * Typed as plain View, so any view class under view_line satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View viewLine;

  /**
   * Pure assignment of references that bind has already checked; this constructor adds no
   * validation.
   */
  private ActivityJwtShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImg, @NonNull ConstraintLayout clRecord,
      @NonNull ConstraintLayout clSuccessRecord, @NonNull ConstraintLayout clTop,
      @NonNull LayoutTitleBarCommonBinding headerTitle, @NonNull ImageView ivShareBg,
      @NonNull ImageView ivShareBottom, @NonNull ImageView ivShareCjBg,
      @NonNull ImageView ivShareCode, @NonNull ImageView ivShareHead, @NonNull ImageView ivShareImg,
      @NonNull ImageView ivShareStep1, @NonNull ImageView ivShareStep2,
      @NonNull ImageView ivShareStep3, @NonNull ImageView ivShareTopBg,
      @NonNull RecyclerView rvInviteRecord, @NonNull RecyclerView rvShareRecord,
      @NonNull TextView tvEmptyInvite, @NonNull TextView tvEmptyShare,
      @NonNull TextView tvInviteRecordText, @NonNull TextView tvName,
      @NonNull TextView tvShareCjText, @NonNull TextView tvShareImg, @NonNull TextView tvShareJf,
      @NonNull TextView tvShareRecordText, @NonNull TextView tvShareStep,
      @NonNull TextView tvShareStep1, @NonNull TextView tvShareStep2, @NonNull TextView tvShareStep3,
      @NonNull TextView tvShareStep4, @NonNull TextView tvShareWx,
      @NonNull TextView tvShareWxFriend, @NonNull TextView tvYqNum, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clImg = clImg;
    this.clRecord = clRecord;
    this.clSuccessRecord = clSuccessRecord;
    this.clTop = clTop;
    this.headerTitle = headerTitle;
    this.ivShareBg = ivShareBg;
    this.ivShareBottom = ivShareBottom;
    this.ivShareCjBg = ivShareCjBg;
    this.ivShareCode = ivShareCode;
    this.ivShareHead = ivShareHead;
    this.ivShareImg = ivShareImg;
    this.ivShareStep1 = ivShareStep1;
    this.ivShareStep2 = ivShareStep2;
    this.ivShareStep3 = ivShareStep3;
    this.ivShareTopBg = ivShareTopBg;
    this.rvInviteRecord = rvInviteRecord;
    this.rvShareRecord = rvShareRecord;
    this.tvEmptyInvite = tvEmptyInvite;
    this.tvEmptyShare = tvEmptyShare;
    this.tvInviteRecordText = tvInviteRecordText;
    this.tvName = tvName;
    this.tvShareCjText = tvShareCjText;
    this.tvShareImg = tvShareImg;
    this.tvShareJf = tvShareJf;
    this.tvShareRecordText = tvShareRecordText;
    this.tvShareStep = tvShareStep;
    this.tvShareStep1 = tvShareStep1;
    this.tvShareStep2 = tvShareStep2;
    this.tvShareStep3 = tvShareStep3;
    this.tvShareStep4 = tvShareStep4;
    this.tvShareWx = tvShareWx;
    this.tvShareWxFriend = tvShareWxFriend;
    this.tvYqNum = tvYqNum;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the same root object that bind received, not a copy or a new lookup.
    return rootView;
  }

  @NonNull
  public static ActivityJwtShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root's layout
    // params are not built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJwtShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; parent only shapes the root's layout params, and attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_jwt_share, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since the root is added here by
      // hand.
      parent.addView(root);
    }
    // Runs after any attaching, so when an id is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityJwtShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup and read after the block only on a break, so the thrown message
    // always names the lookup that came back null; for example, if every view through cl_top is
    // present but header_title is absent, id still holds R.id.header_title when the block is left.
    missingId: {
      id = R.id.cl_img;
      // The generic lookup takes its type from the variable it is assigned to, so a view of
      // another class under cl_img fails with ClassCastException, not with a null break.
      ConstraintLayout clImg = ViewBindings.findChildViewById(rootView, id);
      if (clImg == null) {
        break missingId;
      }

      id = R.id.cl_record;
      ConstraintLayout clRecord = ViewBindings.findChildViewById(rootView, id);
      if (clRecord == null) {
        break missingId;
      }

      id = R.id.cl_success_record;
      ConstraintLayout clSuccessRecord = ViewBindings.findChildViewById(rootView, id);
      if (clSuccessRecord == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      // The nested bind runs only after header_title was found, and it can throw on its own if
      // views inside the title bar are missing.
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      id = R.id.iv_share_bg;
      ImageView ivShareBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShareBg == null) {
        break missingId;
      }

      id = R.id.iv_share_bottom;
      ImageView ivShareBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivShareBottom == null) {
        break missingId;
      }

      id = R.id.iv_share_cj_bg;
      ImageView ivShareCjBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCjBg == null) {
        break missingId;
      }

      id = R.id.iv_share_code;
      ImageView ivShareCode = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCode == null) {
        break missingId;
      }

      id = R.id.iv_share_head;
      ImageView ivShareHead = ViewBindings.findChildViewById(rootView, id);
      if (ivShareHead == null) {
        break missingId;
      }

      id = R.id.iv_share_img;
      ImageView ivShareImg = ViewBindings.findChildViewById(rootView, id);
      if (ivShareImg == null) {
        break missingId;
      }

      id = R.id.iv_share_step_1;
      ImageView ivShareStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivShareStep1 == null) {
        break missingId;
      }

      id = R.id.iv_share_step_2;
      ImageView ivShareStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivShareStep2 == null) {
        break missingId;
      }

      id = R.id.iv_share_step_3;
      ImageView ivShareStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ivShareStep3 == null) {
        break missingId;
      }

      id = R.id.iv_share_top_bg;
      ImageView ivShareTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShareTopBg == null) {
        break missingId;
      }

      // Both record lists are required like any other view; a layout lacking rv_invite_record
      // stops binding here, before rv_share_record is looked up.
      id = R.id.rv_invite_record;
      RecyclerView rvInviteRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvInviteRecord == null) {
        break missingId;
      }

      id = R.id.rv_share_record;
      RecyclerView rvShareRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvShareRecord == null) {
        break missingId;
      }

      id = R.id.tv_empty_invite;
      TextView tvEmptyInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyInvite == null) {
        break missingId;
      }

      id = R.id.tv_empty_share;
      TextView tvEmptyShare = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyShare == null) {
        break missingId;
      }

      id = R.id.tv_invite_record_text;
      TextView tvInviteRecordText = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteRecordText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share_cj_text;
      TextView tvShareCjText = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCjText == null) {
        break missingId;
      }

      id = R.id.tv_share_img;
      TextView tvShareImg = ViewBindings.findChildViewById(rootView, id);
      if (tvShareImg == null) {
        break missingId;
      }

      id = R.id.tv_share_jf;
      TextView tvShareJf = ViewBindings.findChildViewById(rootView, id);
      if (tvShareJf == null) {
        break missingId;
      }

      id = R.id.tv_share_record_text;
      TextView tvShareRecordText = ViewBindings.findChildViewById(rootView, id);
      if (tvShareRecordText == null) {
        break missingId;
      }

      id = R.id.tv_share_step;
      TextView tvShareStep = ViewBindings.findChildViewById(rootView, id);
      if (tvShareStep == null) {
        break missingId;
      }

      id = R.id.tv_share_step_1;
      TextView tvShareStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShareStep1 == null) {
        break missingId;
      }

      id = R.id.tv_share_step_2;
      TextView tvShareStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShareStep2 == null) {
        break missingId;
      }

      id = R.id.tv_share_step_3;
      TextView tvShareStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvShareStep3 == null) {
        break missingId;
      }

      id = R.id.tv_share_step_4;
      TextView tvShareStep4 = ViewBindings.findChildViewById(rootView, id);
      if (tvShareStep4 == null) {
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

      id = R.id.tv_yq_num;
      TextView tvYqNum = ViewBindings.findChildViewById(rootView, id);
      if (tvYqNum == null) {
        break missingId;
      }

      // Last lookup in the fixed order; once it succeeds, nothing can break out of the block.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so none of the arguments passed here is
      // null.
      return new ActivityJwtShareBinding((ConstraintLayout) rootView, clImg, clRecord,
          clSuccessRecord, clTop, binding_headerTitle, ivShareBg, ivShareBottom, ivShareCjBg,
          ivShareCode, ivShareHead, ivShareImg, ivShareStep1, ivShareStep2, ivShareStep3,
          ivShareTopBg, rvInviteRecord, rvShareRecord, tvEmptyInvite, tvEmptyShare,
          tvInviteRecordText, tvName, tvShareCjText, tvShareImg, tvShareJf, tvShareRecordText,
          tvShareStep, tvShareStep1, tvShareStep2, tvShareStep3, tvShareStep4, tvShareWx,
          tvShareWxFriend, tvYqNum, viewLine);
    }
    // Only a break reaches this point; getResourceName yields a package:type/entry form, so a
    // missing tv_yq_num is reported as "Missing required view with ID: <package>:id/tv_yq_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
