/*
 * Binds the layout_title_bar_common layout, a LinearLayout root with seven required children: two
 * ImageViews, a RelativeLayout, three TextViews and a plain View. inflate builds the tree and
 * hands its root to bind, which resolves the children one by one in field order. The private
 * constructor runs only after all seven are found, and getRoot returns the LinearLayout that
 * callers place in their hierarchy.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class LayoutTitleBarCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRight;

  /**
   * Required: a missing rel_bar_top fails binding like any other child.
   */
  @NonNull
  public final RelativeLayout relBarTop;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvRedNum;

  @NonNull
  public final TextView tvRight;

  /**
   * Typed only as View, so only generic View methods are available on it.
   */
  @NonNull
  public final View viewLine;

  private LayoutTitleBarCommonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivRight, @NonNull RelativeLayout relBarTop, @NonNull TextView tvCenter,
      @NonNull TextView tvRedNum, @NonNull TextView tvRight, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivRight = ivRight;
    this.relBarTop = relBarTop;
    this.tvCenter = tvCenter;
    this.tvRedNum = tvRedNum;
    this.tvRight = tvRight;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's LinearLayout root, not the
    // parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_title_bar_common, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarCommonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rel_bar_top;
      RelativeLayout relBarTop = ViewBindings.findChildViewById(rootView, id);
      if (relBarTop == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_red_num;
      TextView tvRedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRedNum == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Last of seven checks; if any earlier one broke out, this lookup is never reached and
      // view_line is not checked.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutTitleBarCommonBinding((LinearLayout) rootView, ivClose, ivRight, relBarTop,
          tvCenter, tvRedNum, tvRight, viewLine);
    }
    // Example: a layout lacking tv_red_num breaks with id equal to R.id.tv_red_num, and the
    // message carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
