/*
 * Binds the dialog_refund_view layout: a ConstraintLayout root with two ImageViews and two
 * TextViews, exposed as final fields. inflate creates the view tree and delegates to bind. bind
 * finds the four children in field order and builds the binding only when all exist; otherwise it
 * throws with the first absent id.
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

public final class DialogRefundViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTfBg;

  /**
   * Its id tv_pri_content is the same resource id the privacy dialog uses for its content
   * TextView; each binding searches only its own root, so the two never collide.
   */
  @NonNull
  public final TextView tvPriContent;

  @NonNull
  public final TextView tvPriTitle;

  private DialogRefundViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivTfBg, @NonNull TextView tvPriContent, @NonNull TextView tvPriTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTfBg = ivTfBg;
    this.tvPriContent = tvPriContent;
    this.tvPriTitle = tvPriTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefundViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefundViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root itself comes back for bind; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_refund_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefundViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_tf_bg;
      ImageView ivTfBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTfBg == null) {
        break missingId;
      }

      // Reaching this check means iv_close and iv_tf_bg were both found, so a miss here reports
      // tv_pri_content.
      id = R.id.tv_pri_content;
      TextView tvPriContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPriContent == null) {
        break missingId;
      }

      id = R.id.tv_pri_title;
      TextView tvPriTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriTitle == null) {
        break missingId;
      }

      return new DialogRefundViewBinding((ConstraintLayout) rootView, ivClose, ivTfBg,
          tvPriContent, tvPriTitle);
    }
    // id holds the failed id, and getResourceName gives its full name; for example
    // <package>:id/tv_pri_title when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
