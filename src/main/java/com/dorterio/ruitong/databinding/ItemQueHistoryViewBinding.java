/*
 * Wraps item_que_history_view, a ConstraintLayout row with three ImageViews and three TextViews,
 * and exposes them as final fields. The inflate overloads inflate the row and pass it to bind,
 * which finds each child by id in field order. The binding is built only when all six are present;
 * the first missing one is reported by resource name in a NullPointerException.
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

public final class ItemQueHistoryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivItemHistoryBg;

  @NonNull
  public final ImageView ivItemLogo;

  @NonNull
  public final TextView tvItemEndTime;

  @NonNull
  public final TextView tvItemStartTime;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Stores the references bind has already checked; it performs no validation of its own.
   */
  private ItemQueHistoryViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivItemHistoryBg, @NonNull ImageView ivItemLogo,
      @NonNull TextView tvItemEndTime, @NonNull TextView tvItemStartTime,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivItemHistoryBg = ivItemHistoryBg;
    this.ivItemLogo = ivItemLogo;
    this.tvItemEndTime = tvItemEndTime;
    this.tvItemStartTime = tvItemStartTime;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQueHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQueHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the row's own root is bound and returned. When
    // attachToParent is true, it is added with addView afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_que_history_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQueHistoryViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, so the failure path knows which view was absent.
    // For instance, if the three images are found but tv_item_end_time is not, id holds
    // tv_item_end_time and the two remaining text views are skipped.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_item_history_bg;
      ImageView ivItemHistoryBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemHistoryBg == null) {
        break missingId;
      }

      id = R.id.iv_item_logo;
      ImageView ivItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLogo == null) {
        break missingId;
      }

      id = R.id.tv_item_end_time;
      TextView tvItemEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEndTime == null) {
        break missingId;
      }

      id = R.id.tv_item_start_time;
      TextView tvItemStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStartTime == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root passed to bind to be
      // a ConstraintLayout, and fails with a ClassCastException otherwise.
      return new ItemQueHistoryViewBinding((ConstraintLayout) rootView, ivDelete, ivItemHistoryBg,
          ivItemLogo, tvItemEndTime, tvItemStartTime, tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
