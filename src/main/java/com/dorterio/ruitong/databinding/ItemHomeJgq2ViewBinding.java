/*
 * Binds the item_home_jgq_2_view layout, a ConstraintLayout root with a required ImageView and a
 * required TextView. inflate builds the tree and hands it to bind. bind looks up iv_item_icon,
 * then tv_item_center_name, and throws with the resource name of the first one missing.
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

public final class ItemHomeJgq2ViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final TextView tvItemCenterName;

  private ItemHomeJgq2ViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemIcon, @NonNull TextView tvItemCenterName) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
    this.tvItemCenterName = tvItemCenterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeJgq2ViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root stays detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeJgq2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; when attachToParent is true, the addView call below
    // needs it non-null.
    View root = inflater.inflate(R.layout.item_home_jgq_2_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeJgq2ViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A missing iv_item_icon skips the second lookup, so only that id is reported even if both are
    // absent.
    missingId: {
      id = R.id.iv_item_icon;
      ImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_center_name;
      TextView tvItemCenterName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCenterName == null) {
        break missingId;
      }

      // Both children are non-null here; the root must be a ConstraintLayout.
      return new ItemHomeJgq2ViewBinding((ConstraintLayout) rootView, ivItemIcon, tvItemCenterName);
    }
    // getResourceName gives the full resource name rather than the raw integer for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
