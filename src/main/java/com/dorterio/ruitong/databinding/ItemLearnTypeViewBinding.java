/*
 * Binds a type-label row whose root layout is itself exposed as conType. bind therefore needs only
 * one child lookup, for tv_item_type_name, and throws a NullPointerException naming that id if it
 * is absent. inflate creates the layout and passes its root through bind.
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

/**
 * Holds the views of R.layout.item_learn_type_view.
 * Each one is found once in bind, and every one is required.
 */
public final class ItemLearnTypeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind fills both from the root. Changing conType therefore
   * changes the view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout conType;

  @NonNull
  public final TextView tvItemTypeName;

  private ItemLearnTypeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conType, @NonNull TextView tvItemTypeName) {
    this.rootView = rootView;
    this.conType = conType;
    this.tvItemTypeName = tvItemTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated root, not the parent.
    View root = inflater.inflate(R.layout.item_learn_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnTypeViewBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so that a missing one can be named.
    int id;
    missingId: {
      // The root itself, not a child lookup.
      ConstraintLayout conType = (ConstraintLayout) rootView;

      id = R.id.tv_item_type_name;
      TextView tvItemTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTypeName == null) {
        break missingId;
      }

      // The cast already succeeded when conType was set, so it cannot fail here. Both arguments
      // refer to the one root view.
      return new ItemLearnTypeViewBinding((ConstraintLayout) rootView, conType, tvItemTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
