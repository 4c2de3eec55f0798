/*
 * Holds typed references to the views of the dialog_agree_view layout: a button, an image, three
 * text views and two plain views under a ConstraintLayout root. Callers either inflate the layout
 * through one of the two inflate methods, both of which end in bind, or pass an already inflated
 * root straight to bind. bind finds each required child by id and builds the instance only when
 * all seven are found, so every public field is non-null once a binding is returned.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class DialogAgreeViewBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns the same ConstraintLayout that
   * bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final ImageView ivDp;

  @NonNull
  public final TextView tvItemAgreeTitle;

  @NonNull
  public final TextView tvNoAgree;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine;

  private DialogAgreeViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAgree,
      @NonNull ImageView ivDp, @NonNull TextView tvItemAgreeTitle, @NonNull TextView tvNoAgree,
      @NonNull TextView tvText, @NonNull View viewBg, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.ivDp = ivDp;
    this.tvItemAgreeTitle = tvItemAgreeTitle;
    this.tvNoAgree = tvNoAgree;
    this.tvText = tvText;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false, and attaching is done by hand below; when
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_agree_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreeViewBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so when the labeled block is left early it names exactly the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.btn_agree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.iv_dp;
      ImageView ivDp = ViewBindings.findChildViewById(rootView, id);
      if (ivDp == null) {
        break missingId;
      }

      id = R.id.tv_item_agree_title;
      TextView tvItemAgreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAgreeTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_agree;
      TextView tvNoAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAgree == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all children were found.
      return new DialogAgreeViewBinding((ConstraintLayout) rootView, btnAgree, ivDp,
          tvItemAgreeTitle, tvNoAgree, tvText, viewBg, viewLine);
    }
    // Reached only by a break. Checks stop at the first missing view in the order above, and that
    // id is turned into its full resource name for the message, so a missing btn_agree is reported
    // by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
