/*
 * Wraps item_que_error_view, a ConstraintLayout row with four ImageViews and two TextViews, and
 * exposes them as final fields. Both inflate overloads route through bind, which resolves the six
 * children by id in field order and builds the binding only when all are present. On the first
 * absent id, it throws a NullPointerException carrying that id's resource name rather than
 * returning a partly filled binding.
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

public final class ItemQueErrorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivItemHistoryBg;

  @NonNull
  public final ImageView ivItemLogo;

  @NonNull
  public final TextView tvItemStartTime;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Only assigns; the non-null guarantee on each field comes from the checks in bind that precede
   * this call.
   */
  private ItemQueErrorViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivDelete, @NonNull ImageView ivItemHistoryBg,
      @NonNull ImageView ivItemLogo, @NonNull TextView tvItemStartTime,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivDelete = ivDelete;
    this.ivItemHistoryBg = ivItemHistoryBg;
    this.ivItemLogo = ivItemLogo;
    this.tvItemStartTime = tvItemStartTime;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQueErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQueErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the row root is what gets bound and returned.
    // Attachment is a separate addView step that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_que_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQueErrorViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is overwritten before each search so that, on a break, it names the view
    // that was missing. If iv_check is absent, the block ends at once with id set to iv_check and
    // no other view is searched.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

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

      return new ItemQueErrorViewBinding((ConstraintLayout) rootView, ivCheck, ivDelete,
          ivItemHistoryBg, ivItemLogo, tvItemStartTime, tvItemTitle);
    }
    // Converts the failing id into its resource name for the exception text, so the message
    // identifies the layout entry instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
