/*
 * Wraps the item_choice_type_view layout so callers reach its remove image view and type-name text
 * view through fields, alongside the ConstraintLayout root. inflate builds the tree, attaches it
 * only on request, and then passes the root to bind. bind returns a binding holding both views, or
 * throws naming whichever id it failed to find first.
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

public final class ItemChoiceTypeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChoiceRemove;

  @NonNull
  public final TextView tvItemTypeName;

  private ItemChoiceTypeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChoiceRemove, @NonNull TextView tvItemTypeName) {
    this.rootView = rootView;
    this.ivChoiceRemove = ivChoiceRemove;
    this.tvItemTypeName = tvItemTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the layout root's layout_ attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root rather than the
    // parent, and the attach below stays optional.
    View root = inflater.inflate(R.layout.item_choice_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceTypeViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_choice_remove;
      ImageView ivChoiceRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivChoiceRemove == null) {
        break missingId;
      }

      id = R.id.tv_item_type_name;
      TextView tvItemTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTypeName == null) {
        break missingId;
      }

      // Reached only after both lookups find a view; the root must also be a ConstraintLayout or
      // the cast throws.
      return new ItemChoiceTypeViewBinding((ConstraintLayout) rootView, ivChoiceRemove,
          tvItemTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With both views absent, the message names iv_choice_remove, since it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
