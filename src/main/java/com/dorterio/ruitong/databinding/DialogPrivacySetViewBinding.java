/*
 * Gives typed access to the dialog_privacy_set_view layout: a ConstraintLayout root holding one
 * ImageView and four TextViews. Callers either go through an inflate overload, which delegates to
 * bind, or call bind directly on a view already inflated from this layout. bind resolves all five
 * ids before building the instance, so every public field is non-null once an instance exists.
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

public final class DialogPrivacySetViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only ImageView in the layout; the other four children are TextViews.
   */
  @NonNull
  public final ImageView ivPriBg;

  @NonNull
  public final TextView tvPriClose;

  @NonNull
  public final TextView tvPriContent;

  @NonNull
  public final TextView tvPriOk;

  @NonNull
  public final TextView tvPriTitle;

  private DialogPrivacySetViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPriBg, @NonNull TextView tvPriClose, @NonNull TextView tvPriContent,
      @NonNull TextView tvPriOk, @NonNull TextView tvPriTitle) {
    this.rootView = rootView;
    this.ivPriBg = ivPriBg;
    this.tvPriClose = tvPriClose;
    this.tvPriContent = tvPriContent;
    this.tvPriOk = tvPriOk;
    this.tvPriTitle = tvPriTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): no parent, and nothing is attached.
   */
  @NonNull
  public static DialogPrivacySetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacySetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_privacy_set_view, parent, false);
    // Attaching happens after inflation but before bind, so a layout missing a view is still added
    // to parent before bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacySetViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, whose id is then reported.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, which fixes which id is reported when several
      // are absent.
      id = R.id.iv_pri_bg;
      ImageView ivPriBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPriBg == null) {
        break missingId;
      }

      id = R.id.tv_pri_close;
      TextView tvPriClose = ViewBindings.findChildViewById(rootView, id);
      if (tvPriClose == null) {
        break missingId;
      }

      id = R.id.tv_pri_content;
      TextView tvPriContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPriContent == null) {
        break missingId;
      }

      id = R.id.tv_pri_ok;
      TextView tvPriOk = ViewBindings.findChildViewById(rootView, id);
      if (tvPriOk == null) {
        break missingId;
      }

      id = R.id.tv_pri_title;
      TextView tvPriTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriTitle == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // after all five lookups succeeded.
      return new DialogPrivacySetViewBinding((ConstraintLayout) rootView, ivPriBg, tvPriClose,
          tvPriContent, tvPriOk, tvPriTitle);
    }
    // getResourceName turns the int id into a readable name such as <package>:id/tv_pri_ok, so the
    // message shows which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
