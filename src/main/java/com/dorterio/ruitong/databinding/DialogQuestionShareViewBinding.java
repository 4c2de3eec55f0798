/*
 * Binds the dialog_question_share_view layout: a ConstraintLayout root with twenty-seven required
 * children, namely eight ImageViews, six ConstraintLayouts, twelve TextViews and one plain View.
 * Inflation goes through inflate to bind, which walks the ids in field order and constructs the
 * binding only after the last one, viewShare1, is found. The first absent id aborts the walk with
 * a NullPointerException naming it. Field types follow the layout's element types rather than the
 * name prefixes, so several iv and tv fields are ConstraintLayouts.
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

public final class DialogQuestionShareViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivDialogJp;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconFriend;

  @NonNull
  public final ImageView ivIconSave;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Despite the iv prefix this field is a ConstraintLayout, so ImageView methods are not available
   * on it.
   */
  @NonNull
  public final ConstraintLayout ivTop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCodeText;

  @NonNull
  public final TextView tvCourseTm;

  @NonNull
  public final TextView tvLjText;

  @NonNull
  public final TextView tvLxDay;

  @NonNull
  public final TextView tvLxNum;

  @NonNull
  public final TextView tvLxText;

  @NonNull
  public final TextView tvName;

  /**
   * tvShareImg, tvShareWx and tvShareWxFriend are ConstraintLayouts, not TextViews, so setText is
   * not available on them. A change of element type in the layout must be matched both here and in
   * bind.
   */
  @NonNull
  public final ConstraintLayout tvShareImg;

  @NonNull
  public final ConstraintLayout tvShareWx;

  @NonNull
  public final ConstraintLayout tvShareWxFriend;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleFriend;

  @NonNull
  public final TextView tvTitleSave;

  /**
   * Plain View: only View methods apply without a cast.
   */
  @NonNull
  public final View viewShare1;

  /**
   * Twenty-eight parameters in the same order as the fields, and bind passes them in this order.
   * Since many neighbours share a type, a swapped pair would still compile and would silently bind
   * the wrong view.
   */
  private DialogQuestionShareViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivBottom, @NonNull ImageView ivCode, @NonNull ImageView ivDialogJp,
      @NonNull ImageView ivHead, @NonNull ImageView ivIcon, @NonNull ImageView ivIconFriend,
      @NonNull ImageView ivIconSave, @NonNull ImageView ivLogo, @NonNull ConstraintLayout ivTop,
      @NonNull TextView tvCancel, @NonNull TextView tvCodeText, @NonNull TextView tvCourseTm,
      @NonNull TextView tvLjText, @NonNull TextView tvLxDay, @NonNull TextView tvLxNum,
      @NonNull TextView tvLxText, @NonNull TextView tvName, @NonNull ConstraintLayout tvShareImg,
      @NonNull ConstraintLayout tvShareWx, @NonNull ConstraintLayout tvShareWxFriend,
      @NonNull TextView tvText, @NonNull TextView tvTitle, @NonNull TextView tvTitleFriend,
      @NonNull TextView tvTitleSave, @NonNull View viewShare1) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.ivBottom = ivBottom;
    this.ivCode = ivCode;
    this.ivDialogJp = ivDialogJp;
    this.ivHead = ivHead;
    this.ivIcon = ivIcon;
    this.ivIconFriend = ivIconFriend;
    this.ivIconSave = ivIconSave;
    this.ivLogo = ivLogo;
    this.ivTop = ivTop;
    this.tvCancel = tvCancel;
    this.tvCodeText = tvCodeText;
    this.tvCourseTm = tvCourseTm;
    this.tvLjText = tvLjText;
    this.tvLxDay = tvLxDay;
    this.tvLxNum = tvLxNum;
    this.tvLxText = tvLxText;
    this.tvName = tvName;
    this.tvShareImg = tvShareImg;
    this.tvShareWx = tvShareWx;
    this.tvShareWxFriend = tvShareWxFriend;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.tvTitleFriend = tvTitleFriend;
    this.tvTitleSave = tvTitleSave;
    this.viewShare1 = viewShare1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with no parent and attachToParent false.
   */
  @NonNull
  public static DialogQuestionShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's own root, which is what bind
    // needs; the parent argument still gives that root its layout params.
    View root = inflater.inflate(R.layout.dialog_question_share_view, parent, false);
    // A true attachToParent needs a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionShareViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, whose id is then reported.
    int id;
    // The order of these lookups decides which id is reported when several are absent. For
    // example, if both iv_logo and tv_name are missing, iv_logo is checked first and is the one
    // named.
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

      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_dialog_jp;
      ImageView ivDialogJp = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogJp == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_friend;
      ImageView ivIconFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivIconFriend == null) {
        break missingId;
      }

      id = R.id.iv_icon_save;
      ImageView ivIconSave = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSave == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // iv_top is fetched as a ConstraintLayout; if the layout declared it as another type, this
      // assignment would throw ClassCastException instead of reaching the missing-id report.
      id = R.id.iv_top;
      ConstraintLayout ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_code_text;
      TextView tvCodeText = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeText == null) {
        break missingId;
      }

      id = R.id.tv_course_tm;
      TextView tvCourseTm = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTm == null) {
        break missingId;
      }

      id = R.id.tv_lj_text;
      TextView tvLjText = ViewBindings.findChildViewById(rootView, id);
      if (tvLjText == null) {
        break missingId;
      }

      id = R.id.tv_lx_day;
      TextView tvLxDay = ViewBindings.findChildViewById(rootView, id);
      if (tvLxDay == null) {
        break missingId;
      }

      id = R.id.tv_lx_num;
      TextView tvLxNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLxNum == null) {
        break missingId;
      }

      id = R.id.tv_lx_text;
      TextView tvLxText = ViewBindings.findChildViewById(rootView, id);
      if (tvLxText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // These three use the same ids as the TextViews of the same names in the licence dialog, but
      // here they are typed ConstraintLayout, matching only this layout.
      id = R.id.tv_share_img;
      ConstraintLayout tvShareImg = ViewBindings.findChildViewById(rootView, id);
      if (tvShareImg == null) {
        break missingId;
      }

      id = R.id.tv_share_wx;
      ConstraintLayout tvShareWx = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWx == null) {
        break missingId;
      }

      id = R.id.tv_share_wx_friend;
      ConstraintLayout tvShareWxFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWxFriend == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_friend;
      TextView tvTitleFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFriend == null) {
        break missingId;
      }

      id = R.id.tv_title_save;
      TextView tvTitleSave = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSave == null) {
        break missingId;
      }

      // Last lookup; once viewShare1 is found every local is non-null, so the constructor call
      // below never receives a null.
      id = R.id.view_share_1;
      View viewShare1 = ViewBindings.findChildViewById(rootView, id);
      if (viewShare1 == null) {
        break missingId;
      }

      // Arguments mirror the constructor's parameter order; rootView is cast here, so a root that
      // is not a ConstraintLayout throws ClassCastException only after all children were found.
      return new DialogQuestionShareViewBinding((ConstraintLayout) rootView, clBottom, clTop,
          ivBottom, ivCode, ivDialogJp, ivHead, ivIcon, ivIconFriend, ivIconSave, ivLogo, ivTop,
          tvCancel, tvCodeText, tvCourseTm, tvLjText, tvLxDay, tvLxNum, tvLxText, tvName,
          tvShareImg, tvShareWx, tvShareWxFriend, tvText, tvTitle, tvTitleFriend, tvTitleSave,
          viewShare1);
    }
    // For example, if cl_bottom, cl_top and iv_bottom are found but iv_code is not, id still
    // equals R.id.iv_code and the message ends in <package>:id/iv_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
