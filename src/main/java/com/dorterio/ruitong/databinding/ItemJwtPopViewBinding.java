/*
 * Wraps a list row made of a selection image and a text label. inflate creates the row and hands
 * its root to bind, which looks up both children by id in order and throws a NullPointerException
 * naming the first one it cannot find. bind casts the root to ConstraintLayout, so a layout with
 * another root type fails there with a ClassCastException.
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
 * Holds the views of R.layout.item_jwt_pop_view.
 * Each one is found once in bind, and every one is required.
 */
public final class ItemJwtPopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemSxSelect;

  @NonNull
  public final TextView tvItemText;

  private ItemJwtPopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemSxSelect, @NonNull TextView tvItemText) {
    this.rootView = rootView;
    this.ivItemSxSelect = ivItemSxSelect;
    this.tvItemText = tvItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJwtPopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJwtPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the row is not added here and the inflater returns the row itself
    // rather than the parent. When a parent is given, the row's layout params are still built from
    // that parent.
    View root = inflater.inflate(R.layout.item_jwt_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJwtPopViewBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so that a missing one can be named.
    int id;
    missingId: {
      id = R.id.iv_item_sx_select;
      ImageView ivItemSxSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSxSelect == null) {
        break missingId;
      }

      id = R.id.tv_item_text;
      TextView tvItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemText == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views, which matches the @NonNull fields.
      return new ItemJwtPopViewBinding((ConstraintLayout) rootView, ivItemSxSelect, tvItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
