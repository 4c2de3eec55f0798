/*
 * Binds the item_act_view layout, a ConstraintLayout root with one ImageView and three TextViews
 * that must all exist. Either inflate overload produces the tree and calls bind, which looks up
 * the four ids in a fixed order. bind builds the binding through the private constructor only when
 * each view is found, and otherwise throws a NullPointerException naming the first missing id.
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

public final class ItemActViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemWkImg;

  @NonNull
  public final TextView tvActPrice;

  @NonNull
  public final TextView tvActTime;

  @NonNull
  public final TextView tvItemWkName1;

  private ItemActViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivItemWkImg,
      @NonNull TextView tvActPrice, @NonNull TextView tvActTime, @NonNull TextView tvItemWkName1) {
    this.rootView = rootView;
    this.ivItemWkImg = ivItemWkImg;
    this.tvActPrice = tvActPrice;
    this.tvActTime = tvActTime;
    this.tvItemWkName1 = tvItemWkName1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied until a
    // container gives it LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_act_view, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_item_wk_img;
      ImageView ivItemWkImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemWkImg == null) {
        break missingId;
      }

      id = R.id.tv_act_price;
      TextView tvActPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActPrice == null) {
        break missingId;
      }

      id = R.id.tv_act_time;
      TextView tvActTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActTime == null) {
        break missingId;
      }

      // The layout id is tv_item_wk_name_1 while the field is tvItemWkName1; search layouts by the
      // id form and code by the field form.
      id = R.id.tv_item_wk_name_1;
      TextView tvItemWkName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWkName1 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or ClassCastException is thrown.
      return new ItemActViewBinding((ConstraintLayout) rootView, ivItemWkImg, tvActPrice, tvActTime,
          tvItemWkName1);
    }
    // For example, a layout lacking tv_act_time fails here with that entry in the message,
    // provided iv_item_wk_img and tv_act_price were found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
