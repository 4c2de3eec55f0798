/*
 * Binds the activity_test_result layout. inflate loads it, and bind resolves fifteen required
 * children by id, in a fixed order, into final fields, wrapping the header_title include in its
 * own LayoutTitleBarCommonBinding. The custom RoundProgress widget is looked up like the standard
 * views. findChildViewById is generic, so the declared local type decides the cast, and a view of
 * another class fails with ClassCastException. If any lookup returns null, the method stops at
 * that id and throws.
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
import com.dorterio.ruitong.widget.RoundProgress;

public final class ActivityTestResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id, distinct from the root returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clProgress;

  /**
   * Nested binding for the included title bar; its inner views are reached through this object.
   */
  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final RoundProgress progressBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvAccuracyText;

  @NonNull
  public final TextView tvAllJx;

  @NonNull
  public final TextView tvDtkText;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final TextView tvErrorJx;

  @NonNull
  public final TextView tvRateText;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewLine;

  private ActivityTestResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clProgress,
      @NonNull LayoutTitleBarCommonBinding headerTitle, @NonNull ImageView ivCircle,
      @NonNull RoundProgress progressBar, @NonNull RecyclerView recycleView,
      @NonNull TextView tvAccuracy, @NonNull TextView tvAccuracyText, @NonNull TextView tvAllJx,
      @NonNull TextView tvDtkText, @NonNull TextView tvErrorHint, @NonNull TextView tvErrorJx,
      @NonNull TextView tvRateText, @NonNull View viewCenter, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clProgress = clProgress;
    this.headerTitle = headerTitle;
    this.ivCircle = ivCircle;
    this.progressBar = progressBar;
    this.recycleView = recycleView;
    this.tvAccuracy = tvAccuracy;
    this.tvAccuracyText = tvAccuracyText;
    this.tvAllJx = tvAllJx;
    this.tvDtkText = tvDtkText;
    this.tvErrorHint = tvErrorHint;
    this.tvErrorJx = tvErrorJx;
    this.tvRateText = tvRateText;
    this.viewCenter = viewCenter;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order below, so the reported id is always the earliest missing one. For
    // example, if only tv_error_hint and view_line are absent, id stops at R.id.tv_error_hint, and
    // view_line is never checked.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_progress;
      ConstraintLayout clProgress = ViewBindings.findChildViewById(rootView, id);
      if (clProgress == null) {
        break missingId;
      }

      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      // The nested bind runs as soon as its include is found, before iv_circle and every later id
      // are checked.
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      id = R.id.iv_circle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      // RoundProgress is a class from the app's widget package; the view with this id must be of
      // that class in the layout, or this assignment throws ClassCastException.
      id = R.id.progressBar;
      RoundProgress progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The id recycleView uses camel case, unlike the snake_case ids around it; the lookup has to
      // match the layout's spelling exactly.
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_accuracy;
      TextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tv_accuracy_text;
      TextView tvAccuracyText = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracyText == null) {
        break missingId;
      }

      id = R.id.tv_all_jx;
      TextView tvAllJx = ViewBindings.findChildViewById(rootView, id);
      if (tvAllJx == null) {
        break missingId;
      }

      id = R.id.tv_dtk_text;
      TextView tvDtkText = ViewBindings.findChildViewById(rootView, id);
      if (tvDtkText == null) {
        break missingId;
      }

      id = R.id.tv_error_hint;
      TextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      id = R.id.tv_error_jx;
      TextView tvErrorJx = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorJx == null) {
        break missingId;
      }

      id = R.id.tv_rate_text;
      TextView tvRateText = ViewBindings.findChildViewById(rootView, id);
      if (tvRateText == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; clBottom and clProgress are separate nested
      // layouts, not the root.
      return new ActivityTestResultBinding((ConstraintLayout) rootView, clBottom, clProgress,
          binding_headerTitle, ivCircle, progressBar, recycleView, tvAccuracy, tvAccuracyText,
          tvAllJx, tvDtkText, tvErrorHint, tvErrorJx, tvRateText, viewCenter, viewLine);
    }
    // getResourceName turns the failing int id into a readable <package>:id/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
