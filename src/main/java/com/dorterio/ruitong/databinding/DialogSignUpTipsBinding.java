/*
 * Binds the five required children of the dialog_sign_up_tips layout: an HtmlTextView, three
 * ImageViews and a TextView under a ConstraintLayout root. The inflate methods create the tree and
 * delegate to bind. bind resolves the children in a fixed order and throws on the first absent
 * one. The resulting instance only holds references and never changes.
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

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class DialogSignUpTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as HtmlTextView from the htmltextview library, so the view with R.id.html_text must be
   * that class or a subclass or bind throws ClassCastException.
   */
  @NonNull
  public final HtmlTextView htmlText;

  @NonNull
  public final ImageView ivActTipsBg;

  @NonNull
  public final ImageView ivActTipsTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  private DialogSignUpTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull HtmlTextView htmlText, @NonNull ImageView ivActTipsBg,
      @NonNull ImageView ivActTipsTop, @NonNull ImageView ivClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.htmlText = htmlText;
    this.ivActTipsBg = ivActTipsBg;
    this.ivActTipsTop = ivActTipsTop;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignUpTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignUpTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root for bind; attaching is a separate
    // addView that fails on a null parent.
    View root = inflater.inflate(R.layout.dialog_sign_up_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignUpTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is html_text, iv_act_tips_bg, iv_act_tips_top, iv_close, tv_title. Example: if only
    // iv_close is missing, the first three succeed, id is R.id.iv_close at the break, and tv_title
    // is never looked up.
    missingId: {
      id = R.id.html_text;
      HtmlTextView htmlText = ViewBindings.findChildViewById(rootView, id);
      if (htmlText == null) {
        break missingId;
      }

      id = R.id.iv_act_tips_bg;
      ImageView ivActTipsBg = ViewBindings.findChildViewById(rootView, id);
      if (ivActTipsBg == null) {
        break missingId;
      }

      id = R.id.iv_act_tips_top;
      ImageView ivActTipsTop = ViewBindings.findChildViewById(rootView, id);
      if (ivActTipsTop == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every child was found; the cast requires the root to be a ConstraintLayout.
      return new DialogSignUpTipsBinding((ConstraintLayout) rootView, htmlText, ivActTipsBg,
          ivActTipsTop, ivClose, tvTitle);
    }
    // Names the failed id by its package:type/entry resource name, such as one ending in
    // id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
