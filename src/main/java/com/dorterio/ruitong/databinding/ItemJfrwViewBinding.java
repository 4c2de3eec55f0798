/*
 * Binds the item_jfrw_view layout, an image and four TextViews under a ConstraintLayout root, to
 * public final fields. Either inflate overload inflates without attaching, optionally adds the
 * root to the parent, and passes it to bind. bind looks up the five ids in field order, reusing
 * one id variable so that the error path after the labelled block knows which lookup failed, and
 * either constructs the binding or throws a NullPointerException naming that view.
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

public final class ItemJfrwViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemJfImg;

  @NonNull
  public final TextView tvItemJfDh;

  @NonNull
  public final TextView tvItemJfName;

  @NonNull
  public final TextView tvItemJfScore;

  /**
   * Bound from tv_item_rw, the one id this layout requires beyond those bound by
   * ItemJfJiangpinBinding.
   */
  @NonNull
  public final TextView tvItemRw;

  private ItemJfrwViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivItemJfImg,
      @NonNull TextView tvItemJfDh, @NonNull TextView tvItemJfName, @NonNull TextView tvItemJfScore,
      @NonNull TextView tvItemRw) {
    this.rootView = rootView;
    this.ivItemJfImg = ivItemJfImg;
    this.tvItemJfDh = tvItemJfDh;
    this.tvItemJfName = tvItemJfName;
    this.tvItemJfScore = tvItemJfScore;
    this.tvItemRw = tvItemRw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJfrwViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJfrwViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the item root, not the parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.item_jfrw_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJfrwViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_item_jf_img;
      ImageView ivItemJfImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemJfImg == null) {
        break missingId;
      }

      id = R.id.tv_item_jf_dh;
      TextView tvItemJfDh = ViewBindings.findChildViewById(rootView, id);
      if (tvItemJfDh == null) {
        break missingId;
      }

      id = R.id.tv_item_jf_name;
      TextView tvItemJfName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemJfName == null) {
        break missingId;
      }

      id = R.id.tv_item_jf_score;
      TextView tvItemJfScore = ViewBindings.findChildViewById(rootView, id);
      if (tvItemJfScore == null) {
        break missingId;
      }

      // Checked last, so it is searched only after the image and the other three TextViews are
      // found; if tv_item_rw alone is missing, the message names it.
      id = R.id.tv_item_rw;
      TextView tvItemRw = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRw == null) {
        break missingId;
      }

      return new ItemJfrwViewBinding((ConstraintLayout) rootView, ivItemJfImg, tvItemJfDh,
          tvItemJfName, tvItemJfScore, tvItemRw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Carries the full resource name from the previous line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
