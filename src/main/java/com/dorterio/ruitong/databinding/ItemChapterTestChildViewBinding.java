/*
 * Holds the item_chapter_test_child_view layout's ConstraintLayout root with two image views and
 * one text view, resolved once so callers avoid repeated lookups. Both inflate overloads end in
 * bind. bind either returns the filled binding or throws a NullPointerException naming the first
 * id without a view, checking in the order iv_check, iv_item_test_bg, tv_chapter_child_title.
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

public final class ItemChapterTestChildViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivItemTestBg;

  @NonNull
  public final TextView tvChapterChildTitle;

  private ItemChapterTestChildViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull ImageView ivItemTestBg,
      @NonNull TextView tvChapterChildTitle) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivItemTestBg = ivItemTestBg;
    this.tvChapterChildTitle = tvChapterChildTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterTestChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterTestChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns the layout root that
    // bind needs and not the parent.
    View root = inflater.inflate(R.layout.item_chapter_test_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterTestChildViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup's result type comes from its variable. A view with this id that is not an
      // ImageView therefore fails with ClassCastException, not with the missing-view error.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_item_test_bg;
      ImageView ivItemTestBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemTestBg == null) {
        break missingId;
      }

      id = R.id.tv_chapter_child_title;
      TextView tvChapterChildTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterChildTitle == null) {
        break missingId;
      }

      return new ItemChapterTestChildViewBinding((ConstraintLayout) rootView, ivCheck, ivItemTestBg,
          tvChapterChildTitle);
    }
    // getResourceName turns the int id back into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
