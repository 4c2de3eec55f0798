/*
 * Binds a calendar cell holding two images and two text labels. inflate builds the cell and hands
 * it to bind, which resolves the four ids in order and constructs the holder only when every one
 * is present. The first id it cannot find is named in a NullPointerException.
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

/**
 * Holds the views of R.layout.item_lx_calendar.
 * Each one is found once in bind, and every one is required.
 */
public final class ItemLxCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivNoSign;

  @NonNull
  public final TextView tvItemDay;

  @NonNull
  public final TextView tvItemWeek;

  /**
   * Private, so the only caller is bind, after all four lookups have returned views.
   */
  private ItemLxCalendarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivNoSign, @NonNull TextView tvItemDay, @NonNull TextView tvItemWeek) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivNoSign = ivNoSign;
    this.tvItemDay = tvItemDay;
    this.tvItemWeek = tvItemWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLxCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLxCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its LayoutParams to the root, and attaching is done separately so that bind
    // gets the cell itself. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_lx_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLxCalendarBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so that a missing one can be named.
    int id;
    missingId: {
      id = R.id.iv_bg;
      // findChildViewById looks only among the root's descendants, so a view with this id
      // elsewhere in the window is not found.
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_no_sign;
      ImageView ivNoSign = ViewBindings.findChildViewById(rootView, id);
      if (ivNoSign == null) {
        break missingId;
      }

      id = R.id.tv_item_day;
      TextView tvItemDay = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDay == null) {
        break missingId;
      }

      id = R.id.tv_item_week;
      TextView tvItemWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWeek == null) {
        break missingId;
      }

      return new ItemLxCalendarBinding((ConstraintLayout) rootView, ivBg, ivNoSign, tvItemDay,
          tvItemWeek);
    }
    // Example: if only iv_no_sign is missing, the block is left after the second lookup and the
    // message names iv_no_sign.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
