/*
 * Binds the order-payment layout to typed fields, so callers reach its views without repeated id
 * lookups. Callers start with either inflate method, or with bind if they already hold the
 * inflated tree. Both inflate methods end in bind, which looks up every required child id in turn
 * and only then calls the private constructor. A missing id stops binding with a
 * NullPointerException that names it, so no instance exists with a field left unset. After that,
 * getRoot hands back the tree's top for use as the screen's content.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

/**
 * Only bind creates instances, because the constructor is private; every field is assigned once
 * there and never reassigned.
 */
public final class ActivityJwtPayOrderBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind casts it to ConstraintLayout, so a layout
   * whose top element is another class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton cbUseWx;

  @NonNull
  public final RadioButton cbUseZxj;

  @NonNull
  public final ConstraintLayout clInfo;

  /**
   * Holds a nested binding rather than a view: the view found under header_title is handed to
   * LayoutTitleBarCommonBinding.bind, and the result is stored here.
   */
  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  @NonNull
  public final ImageView ivActImg;

  @NonNull
  public final ImageView ivOrder2;

  @NonNull
  public final RadioGroup rgPay;

  @NonNull
  public final TextView tvActName;

  @NonNull
  public final TextView tvActPrice;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvGoPay;

  @NonNull
  public final TextView tvPayMoneyText;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayTypeText;

  @NonNull
  public final TextView tvPayWx;

  @NonNull
  public final TextView tvPayZxj;

  @NonNull
  public final TextView tvZxjAll;

  @NonNull
  public final TextView tvZxjMoney;

  @NonNull
  public final TextView tvZxjNull;

  @NonNull
  public final ConstraintLayout viewOrderBottom;

  /**
   * Only stores what bind has already found and null-checked; it performs no lookups or checks of
   * its own.
   */
  private ActivityJwtPayOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton cbUseWx, @NonNull RadioButton cbUseZxj,
      @NonNull ConstraintLayout clInfo, @NonNull LayoutTitleBarCommonBinding headerTitle,
      @NonNull ImageView ivActImg, @NonNull ImageView ivOrder2, @NonNull RadioGroup rgPay,
      @NonNull TextView tvActName, @NonNull TextView tvActPrice, @NonNull TextView tvCountdown,
      @NonNull TextView tvGoPay, @NonNull TextView tvPayMoneyText, @NonNull TextView tvPayPrice,
      @NonNull TextView tvPayTypeText, @NonNull TextView tvPayWx, @NonNull TextView tvPayZxj,
      @NonNull TextView tvZxjAll, @NonNull TextView tvZxjMoney, @NonNull TextView tvZxjNull,
      @NonNull ConstraintLayout viewOrderBottom) {
    this.rootView = rootView;
    this.cbUseWx = cbUseWx;
    this.cbUseZxj = cbUseZxj;
    this.clInfo = clInfo;
    this.headerTitle = headerTitle;
    this.ivActImg = ivActImg;
    this.ivOrder2 = ivOrder2;
    this.rgPay = rgPay;
    this.tvActName = tvActName;
    this.tvActPrice = tvActPrice;
    this.tvCountdown = tvCountdown;
    this.tvGoPay = tvGoPay;
    this.tvPayMoneyText = tvPayMoneyText;
    this.tvPayPrice = tvPayPrice;
    this.tvPayTypeText = tvPayTypeText;
    this.tvPayWx = tvPayWx;
    this.tvPayZxj = tvPayZxj;
    this.tvZxjAll = tvZxjAll;
    this.tvZxjMoney = tvZxjMoney;
    this.tvZxjNull = tvZxjNull;
    this.viewOrderBottom = viewOrderBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJwtPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflater has no parent from which to build
    // layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJwtPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build the root's layout params, and attach is
    // always false here; attaching, if asked for, happens next through addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_jwt_pay_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityJwtPayOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so at a break id names exactly the view that was not
    // found; for example, if cb_use_wx is found but cb_use_zxj is not, the second break leaves id
    // as R.id.cb_use_zxj, and the later ids are never looked up.
    missingId: {
      id = R.id.cb_use_wx;
      RadioButton cbUseWx = ViewBindings.findChildViewById(rootView, id);
      if (cbUseWx == null) {
        break missingId;
      }

      id = R.id.cb_use_zxj;
      RadioButton cbUseZxj = ViewBindings.findChildViewById(rootView, id);
      if (cbUseZxj == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      // Runs only after the null check, and the nested bind may throw in turn if the title bar's
      // own views are missing.
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      id = R.id.iv_act_img;
      ImageView ivActImg = ViewBindings.findChildViewById(rootView, id);
      if (ivActImg == null) {
        break missingId;
      }

      id = R.id.iv_order_2;
      ImageView ivOrder2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder2 == null) {
        break missingId;
      }

      id = R.id.rg_pay;
      RadioGroup rgPay = ViewBindings.findChildViewById(rootView, id);
      if (rgPay == null) {
        break missingId;
      }

      id = R.id.tv_act_name;
      TextView tvActName = ViewBindings.findChildViewById(rootView, id);
      if (tvActName == null) {
        break missingId;
      }

      id = R.id.tv_act_price;
      TextView tvActPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActPrice == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_go_pay;
      TextView tvGoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_money_text;
      TextView tvPayMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_text;
      TextView tvPayTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeText == null) {
        break missingId;
      }

      id = R.id.tv_pay_wx;
      TextView tvPayWx = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWx == null) {
        break missingId;
      }

      id = R.id.tv_pay_zxj;
      TextView tvPayZxj = ViewBindings.findChildViewById(rootView, id);
      if (tvPayZxj == null) {
        break missingId;
      }

      id = R.id.tv_zxj_all;
      TextView tvZxjAll = ViewBindings.findChildViewById(rootView, id);
      if (tvZxjAll == null) {
        break missingId;
      }

      id = R.id.tv_zxj_money;
      TextView tvZxjMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvZxjMoney == null) {
        break missingId;
      }

      id = R.id.tv_zxj_null;
      TextView tvZxjNull = ViewBindings.findChildViewById(rootView, id);
      if (tvZxjNull == null) {
        break missingId;
      }

      id = R.id.view_order_bottom;
      ConstraintLayout viewOrderBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderBottom == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ActivityJwtPayOrderBinding((ConstraintLayout) rootView, cbUseWx, cbUseZxj, clInfo,
          binding_headerTitle, ivActImg, ivOrder2, rgPay, tvActName, tvActPrice, tvCountdown,
          tvGoPay, tvPayMoneyText, tvPayPrice, tvPayTypeText, tvPayWx, tvPayZxj, tvZxjAll,
          tvZxjMoney, tvZxjNull, viewOrderBottom);
    }
    // Reached only through a break; getResourceName turns the int into a package:type/entry name,
    // so the message reads like "Missing required view with ID: <package>:id/cb_use_zxj" rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
