/*
 * Connects the item_tech_right_child_view layout to its single type-name text view. inflate builds
 * the layout and calls bind, which stores the text view with the root or throws a
 * NullPointerException if it is absent. Lookups search only beneath this root, so other layouts
 * using the same id do not interfere.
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

public final class ItemTechRightChildViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemTypeName;

  private ItemTechRightChildViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemTypeName) {
    this.rootView = rootView;
    this.tvItemTypeName = tvItemTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTechRightChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTechRightChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent determines the layout params and the root stays detached unless attachToParent is
    // true. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tech_right_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTechRightChildViewBinding bind(@NonNull View rootView) {
    // Records the id being looked up so a missing view can be named in the exception.
    int id;
    // There is only one lookup, so a break always leaves id equal to R.id.tv_item_type_name.
    missingId: {
      id = R.id.tv_item_type_name;
      TextView tvItemTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTypeName == null) {
        break missingId;
      }

      // Needs the layout root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemTechRightChildViewBinding((ConstraintLayout) rootView, tvItemTypeName);
    }
    // Converts the missing id to its resource name for the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
