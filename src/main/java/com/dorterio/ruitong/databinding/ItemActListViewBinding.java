/*
 * Binds the item_act_list_view layout, a ConstraintLayout root with one ImageView and five
 * TextViews, all required. Either inflate overload yields the root, bind resolves each id in turn,
 * and the private constructor runs only after every lookup succeeds, so no field of a returned
 * binding is null. A missing id produces a NullPointerException whose message carries that id's
 * resource name. The tv_act_price id also appears in ItemActViewBinding; each binding resolves it
 * only below its own root.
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

public final class ItemActListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivJwtImg;

  @NonNull
  public final TextView tvActPrice;

  @NonNull
  public final TextView tvActType;

  @NonNull
  public final TextView tvItemJwtTime;

  @NonNull
  public final TextView tvJwtBm;

  @NonNull
  public final TextView tvJwtTitle;

  private ItemActListViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivJwtImg,
      @NonNull TextView tvActPrice, @NonNull TextView tvActType, @NonNull TextView tvItemJwtTime,
      @NonNull TextView tvJwtBm, @NonNull TextView tvJwtTitle) {
    this.rootView = rootView;
    this.ivJwtImg = ivJwtImg;
    this.tvActPrice = tvActPrice;
    this.tvActType = tvActType;
    this.tvItemJwtTime = tvItemJwtTime;
    this.tvJwtBm = tvJwtBm;
    this.tvJwtTitle = tvJwtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving a parent while leaving attachToParent false yields LayoutParams from that parent
    // without adding the root to it.
    View root = inflater.inflate(R.layout.item_act_list_view, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActListViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id still naming that view. For example, if tv_act_type
    // and tv_jwt_title are both absent, only tv_act_type is reported.
    missingId: {
      id = R.id.iv_jwt_img;
      ImageView ivJwtImg = ViewBindings.findChildViewById(rootView, id);
      if (ivJwtImg == null) {
        break missingId;
      }

      id = R.id.tv_act_price;
      TextView tvActPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActPrice == null) {
        break missingId;
      }

      id = R.id.tv_act_type;
      TextView tvActType = ViewBindings.findChildViewById(rootView, id);
      if (tvActType == null) {
        break missingId;
      }

      id = R.id.tv_item_jwt_time;
      TextView tvItemJwtTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemJwtTime == null) {
        break missingId;
      }

      id = R.id.tv_jwt_bm;
      TextView tvJwtBm = ViewBindings.findChildViewById(rootView, id);
      if (tvJwtBm == null) {
        break missingId;
      }

      id = R.id.tv_jwt_title;
      TextView tvJwtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJwtTitle == null) {
        break missingId;
      }

      // Reached only when all six children were found; the cast requires a ConstraintLayout root.
      return new ItemActListViewBinding((ConstraintLayout) rootView, ivJwtImg, tvActPrice,
          tvActType, tvItemJwtTime, tvJwtBm, tvJwtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
