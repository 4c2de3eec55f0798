/*
 * Binds the item_jf_jiangpin layout, an image plus three TextViews under a ConstraintLayout root,
 * to public final fields. inflate builds the tree without attaching it, adds it to the parent if
 * asked, and calls bind; bind resolves the four ids in field order and returns the binding from
 * the private constructor, or throws a NullPointerException for the first id it cannot find. Its
 * field names and ids match those of ItemJfrwViewBinding, except for that class's extra tvItemRw.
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

public final class ItemJfJiangpinBinding implements ViewBinding {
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

  private ItemJfJiangpinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemJfImg, @NonNull TextView tvItemJfDh, @NonNull TextView tvItemJfName,
      @NonNull TextView tvItemJfScore) {
    this.rootView = rootView;
    this.ivItemJfImg = ivItemJfImg;
    this.tvItemJfDh = tvItemJfDh;
    this.tvItemJfName = tvItemJfName;
    this.tvItemJfScore = tvItemJfScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJfJiangpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJfJiangpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_jf_jiangpin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJfJiangpinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The image is checked first, so a layout missing several of these views reports
      // iv_item_jf_img even if the TextViews are absent too.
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

      // Requires the root element to be a ConstraintLayout; the cast fails otherwise.
      return new ItemJfJiangpinBinding((ConstraintLayout) rootView, ivItemJfImg, tvItemJfDh,
          tvItemJfName, tvItemJfScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with null fields, so callers can rely on every field
    // being set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
