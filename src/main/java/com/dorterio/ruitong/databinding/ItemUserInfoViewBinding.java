/*
 * Binds the item_user_info_view layout, exposing its ConstraintLayout root, two TextViews and a
 * plain View under final fields. Callers either inflate a fresh tree, optionally attaching it to a
 * parent, or hand an existing root to bind; either way bind looks up tv_info_name,
 * tv_info_name_text and view_1 in that order and returns a binding only when all exist.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class ItemUserInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInfoName;

  @NonNull
  public final TextView tvInfoNameText;

  /**
   * Typed only as View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View view1;

  private ItemUserInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInfoName, @NonNull TextView tvInfoNameText, @NonNull View view1) {
    this.rootView = rootView;
    this.tvInfoName = tvInfoName;
    this.tvInfoNameText = tvInfoNameText;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root, which bind
    // needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_user_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserInfoViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.tv_info_name;
      TextView tvInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoName == null) {
        break missingId;
      }

      id = R.id.tv_info_name_text;
      TextView tvInfoNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoNameText == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ItemUserInfoViewBinding((ConstraintLayout) rootView, tvInfoName, tvInfoNameText,
          view1);
    }
    // Example: if view_1 is absent, the break leaves id set to R.id.view_1, so the message names
    // that entry in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
