/*
 * Binds the item_home_type_view layout, exposing its type-name TextView and ConstraintLayout root.
 * inflate creates the root, attaches it only on request, and calls bind, which finds the TextView
 * or throws a NullPointerException carrying the missing id's resource name.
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

public final class ItemHomeTypeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemTypeName;

  private ItemHomeTypeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemTypeName) {
    this.rootView = rootView;
    this.tvItemTypeName = tvItemTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, typed as ConstraintLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ItemHomeTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTypeViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_item_type_name;
      // A null result means the layout has no view with this id beneath the root, which sends
      // control to the error path after the block.
      TextView tvItemTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTypeName == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's top element is a ConstraintLayout.
      return new ItemHomeTypeViewBinding((ConstraintLayout) rootView, tvItemTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
