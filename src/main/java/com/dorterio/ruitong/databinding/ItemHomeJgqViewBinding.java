/*
 * Binds the item_home_jgq_view layout: inflate creates the view tree without attaching it,
 * optionally adds it to the parent, then bind fetches the icon ImageView and the centre-name
 * TextView and wraps them with the ConstraintLayout root. Lookups run in field order, and the
 * first one that comes back null ends the search with an exception.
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

public final class ItemHomeJgqViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final TextView tvItemCenterName;

  private ItemHomeJgqViewBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemHomeJgqViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeJgqViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_jgq_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeJgqViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view just searched, so
    // the message names the first missing one; for example, if the icon is found but
    // tv_item_center_name is not, the text ends with that id's full resource name in the form
    // package:id/tv_item_center_name.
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

      return new ItemHomeJgqViewBinding((ConstraintLayout) rootView, ivItemIcon, tvItemCenterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
