/*
 * Gives callers typed access to the item_asset_view layout's ConstraintLayout root and its three
 * text views. Both inflate overloads build the tree and pass its root to bind. bind looks up each
 * required id in a fixed order and either returns a binding that holds all three views or throws,
 * naming the first id it could not find.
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

public final class ItemAssetViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAssetMoney;

  @NonNull
  public final TextView tvItemAssetSp;

  @NonNull
  public final TextView tvItemAssetTime;

  private ItemAssetViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAssetMoney,
      @NonNull TextView tvItemAssetSp, @NonNull TextView tvItemAssetTime) {
    this.rootView = rootView;
    this.tvAssetMoney = tvAssetMoney;
    this.tvItemAssetSp = tvItemAssetSp;
    this.tvItemAssetTime = tvItemAssetTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root, which bind needs, and
    // not the parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_asset_view, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_asset_money;
      TextView tvAssetMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetMoney == null) {
        break missingId;
      }

      id = R.id.tv_item_asset_sp;
      TextView tvItemAssetSp = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAssetSp == null) {
        break missingId;
      }

      id = R.id.tv_item_asset_time;
      TextView tvItemAssetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAssetTime == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type fails with
      // ClassCastException, and only after all three lookups succeed.
      return new ItemAssetViewBinding((ConstraintLayout) rootView, tvAssetMoney, tvItemAssetSp,
          tvItemAssetTime);
    }
    // If tv_item_asset_sp and tv_item_asset_time are both absent, id still holds tv_item_asset_sp,
    // because the break comes before the later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
