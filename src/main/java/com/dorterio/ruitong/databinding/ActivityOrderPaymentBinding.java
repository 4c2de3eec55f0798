/*
 * Gives typed access to the activity_order_payment layout: a checkbox, two images, nine text
 * views, three plain or ConstraintLayout views and the included title bar, which is exposed as a
 * LayoutTitleBarCommonBinding. Both inflate methods end in bind. bind looks the sixteen children
 * up in a fixed order and returns a fully populated object only when all of them are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class ActivityOrderPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbUseMoney;

  /**
   * Holds the binding of the included title bar, not its root view; the bar's own views are
   * reached through this object.
   */
  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  @NonNull
  public final ImageView ivOrder2;

  @NonNull
  public final ImageView ivOrder3;

  @NonNull
  public final TextView tvGoPay;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvOrderZxj;

  @NonNull
  public final TextView tvPayMoneyText;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayTypeText;

  @NonNull
  public final TextView tvZxjMoney;

  @NonNull
  public final TextView tvZxjNull;

  /**
   * Typed only as View, so view1 and viewOrder1 offer no widget-specific methods without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View viewOrder1;

  /**
   * A nested ConstraintLayout found by id, unlike the root. Its lookup result is assigned to
   * ConstraintLayout, so a view of another class under this id raises ClassCastException.
   */
  @NonNull
  public final ConstraintLayout viewOrderBottom;

  /**
   * Private so that instances come only from bind, after every argument has been found; each one
   * is stored as received.
   */
  private ActivityOrderPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbUseMoney, @NonNull LayoutTitleBarCommonBinding headerTitle,
      @NonNull ImageView ivOrder2, @NonNull ImageView ivOrder3, @NonNull TextView tvGoPay,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderTitle, @NonNull TextView tvOrderZxj,
      @NonNull TextView tvPayMoneyText, @NonNull TextView tvPayPrice,
      @NonNull TextView tvPayTypeText, @NonNull TextView tvZxjMoney, @NonNull TextView tvZxjNull,
      @NonNull View view1, @NonNull View viewOrder1, @NonNull ConstraintLayout viewOrderBottom) {
    this.rootView = rootView;
    this.cbUseMoney = cbUseMoney;
    this.headerTitle = headerTitle;
    this.ivOrder2 = ivOrder2;
    this.ivOrder3 = ivOrder3;
    this.tvGoPay = tvGoPay;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderTitle = tvOrderTitle;
    this.tvOrderZxj = tvOrderZxj;
    this.tvPayMoneyText = tvPayMoneyText;
    this.tvPayPrice = tvPayPrice;
    this.tvPayTypeText = tvPayTypeText;
    this.tvZxjMoney = tvZxjMoney;
    this.tvZxjNull = tvZxjNull;
    this.view1 = view1;
    this.viewOrder1 = viewOrder1;
    this.viewOrderBottom = viewOrderBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only informs the layout parameters, and attaching
    // happens below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found. For
    // example, if tv_pay_price is absent, nine lookups succeed, id is left at R.id.tv_pay_price,
    // and the last six are skipped.
    missingId: {
      id = R.id.cb_use_money;
      // findChildViewById searches below rootView, not rootView itself, and returns null for a
      // root that is not a ViewGroup, so the check on cb_use_money then fails first.
      CheckBox cbUseMoney = ViewBindings.findChildViewById(rootView, id);
      if (cbUseMoney == null) {
        break missingId;
      }

      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      // The nested bind runs as soon as header_title is found, before iv_order_2 is looked up, so
      // any failure inside it comes ahead of the later checks.
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      id = R.id.iv_order_2;
      ImageView ivOrder2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder2 == null) {
        break missingId;
      }

      id = R.id.iv_order_3;
      ImageView ivOrder3 = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder3 == null) {
        break missingId;
      }

      id = R.id.tv_go_pay;
      TextView tvGoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPay == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_zxj;
      TextView tvOrderZxj = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderZxj == null) {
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

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_order_1;
      View viewOrder1 = ViewBindings.findChildViewById(rootView, id);
      if (viewOrder1 == null) {
        break missingId;
      }

      id = R.id.view_order_bottom;
      ConstraintLayout viewOrderBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderBottom == null) {
        break missingId;
      }

      // The root is cast only after all sixteen lookups succeed; a root that is not a
      // ConstraintLayout raises ClassCastException.
      return new ActivityOrderPaymentBinding((ConstraintLayout) rootView, cbUseMoney,
          binding_headerTitle, ivOrder2, ivOrder3, tvGoPay, tvOrderPrice, tvOrderTitle, tvOrderZxj,
          tvPayMoneyText, tvPayPrice, tvPayTypeText, tvZxjMoney, tvZxjNull, view1, viewOrder1,
          viewOrderBottom);
    }
    // getResourceName gives a readable name such as com.dorterio.ruitong:id/tv_go_pay for the id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, because the successful path returns inside the labelled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
