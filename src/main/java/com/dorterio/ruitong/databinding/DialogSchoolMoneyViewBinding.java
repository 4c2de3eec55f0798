/*
 * Gives typed access to the ten required views of the dialog_school_money_view layout: an
 * EditText, a CheckBox, an ImageView and a LinearLayout alongside TextViews and plain Views. Every
 * instance comes from bind, whether reached through either inflate method or called on an existing
 * tree. bind checks the children in a fixed order and stops at the first absent one. The result is
 * an immutable holder, so one instance serves for the life of the tree it was bound to.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class DialogSchoolMoneyViewBinding implements ViewBinding {
  /**
   * Root of the tree, kept as its concrete ConstraintLayout type so getRoot needs no cast at the
   * call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the view carrying R.id.btn_ok must be a TextView or subclass; any other
   * class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final CheckBox cbUseMoney;

  /**
   * A reference to the live EditText, so reading its text later returns whatever has been typed
   * since bind ran, not a value captured at bind time.
   */
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivChooseClose;

  @NonNull
  public final LinearLayout llMoneyBg;

  @NonNull
  public final TextView tvAllUse;

  @NonNull
  public final TextView tvMoneyNum;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewOrderBottom;

  private DialogSchoolMoneyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOk, @NonNull CheckBox cbUseMoney, @NonNull EditText etMoney,
      @NonNull ImageView ivChooseClose, @NonNull LinearLayout llMoneyBg,
      @NonNull TextView tvAllUse, @NonNull TextView tvMoneyNum, @NonNull TextView tvServiceTitle,
      @NonNull View viewLine, @NonNull View viewOrderBottom) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cbUseMoney = cbUseMoney;
    this.etMoney = etMoney;
    this.ivChooseClose = ivChooseClose;
    this.llMoneyBg = llMoneyBg;
    this.tvAllUse = tvAllUse;
    this.tvMoneyNum = tvMoneyNum;
    this.tvServiceTitle = tvServiceTitle;
    this.viewLine = viewLine;
    this.viewOrderBottom = viewOrderBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSchoolMoneyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSchoolMoneyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate detached and add manually, so the value passed to bind is this layout's root even
    // when attachToParent is true; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_school_money_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSchoolMoneyViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups run in field order. If et_money is missing, btn_ok and cb_use_money succeed, id
    // is R.id.et_money at the break, and the remaining seven ids are never searched.
    missingId: {
      id = R.id.btn_ok;
      // findChildViewById searches the tree below rootView. Its result is cast to the declared
      // type on assignment, so a wrong-typed view fails here with ClassCastException rather than
      // with the NullPointerException below.
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cb_use_money;
      CheckBox cbUseMoney = ViewBindings.findChildViewById(rootView, id);
      if (cbUseMoney == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.iv_choose_close;
      ImageView ivChooseClose = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseClose == null) {
        break missingId;
      }

      id = R.id.ll_money_bg;
      LinearLayout llMoneyBg = ViewBindings.findChildViewById(rootView, id);
      if (llMoneyBg == null) {
        break missingId;
      }

      id = R.id.tv_all_use;
      TextView tvAllUse = ViewBindings.findChildViewById(rootView, id);
      if (tvAllUse == null) {
        break missingId;
      }

      id = R.id.tv_money_num;
      TextView tvMoneyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyNum == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_order_bottom;
      View viewOrderBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderBottom == null) {
        break missingId;
      }

      // Every lookup succeeded; the root must be a ConstraintLayout for this cast to pass.
      return new DialogSchoolMoneyViewBinding((ConstraintLayout) rootView, btnOk, cbUseMoney,
          etMoney, ivChooseClose, llMoneyBg, tvAllUse, tvMoneyNum, tvServiceTitle, viewLine,
          viewOrderBottom);
    }
    // The resource name of the id that failed becomes part of the message, so the exception points
    // at the one view to check in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
