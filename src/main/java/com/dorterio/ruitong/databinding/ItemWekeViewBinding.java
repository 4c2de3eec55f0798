/*
 * Binds the item_weke_view layout: a ConstraintLayout root holding one ImageView and four
 * TextViews. inflate builds the view tree from the layout resource and delegates to bind, which
 * resolves the five children strictly in field order and stops at the first one it cannot find. On
 * success the private constructor stores every reference in a final field; on failure a
 * NullPointerException names the missing id, so a partially bound instance never exists.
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

public final class ItemWekeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemWkImg;

  @NonNull
  public final TextView tvItemBuy;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemWkName;

  /**
   * Distinct from tvItemWkName; it is bound to the separate id tv_item_wk_name_1.
   */
  @NonNull
  public final TextView tvItemWkName1;

  private ItemWekeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemWkImg, @NonNull TextView tvItemBuy, @NonNull TextView tvItemPrice,
      @NonNull TextView tvItemWkName, @NonNull TextView tvItemWkName1) {
    this.rootView = rootView;
    this.ivItemWkImg = ivItemWkImg;
    this.tvItemBuy = tvItemBuy;
    this.tvItemPrice = tvItemPrice;
    this.tvItemWkName = tvItemWkName;
    this.tvItemWkName1 = tvItemWkName1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWekeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWekeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attachToRoot is false; the parent
    // only provides layout params here.
    View root = inflater.inflate(R.layout.item_weke_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWekeViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_item_wk_img;
      ImageView ivItemWkImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemWkImg == null) {
        break missingId;
      }

      id = R.id.tv_item_buy;
      TextView tvItemBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBuy == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_wk_name;
      TextView tvItemWkName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWkName == null) {
        break missingId;
      }

      // Example: with tv_item_price and tv_item_wk_name_1 both absent, the block breaks at
      // tv_item_price, so the error names only that id and this lookup never runs.
      id = R.id.tv_item_wk_name_1;
      TextView tvItemWkName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWkName1 == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a ConstraintLayout.
      return new ItemWekeViewBinding((ConstraintLayout) rootView, ivItemWkImg, tvItemBuy,
          tvItemPrice, tvItemWkName, tvItemWkName1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
