/*
 * Connects the item_tech_right_view layout: an icon, a text view and a nested RecyclerView for
 * child entries. The inflate methods build the tree and hand it to bind, which resolves the three
 * children by id in a fixed order. If any is missing, bind throws a NullPointerException naming
 * the first one absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class ItemTechRightViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemTypeIcon;

  /**
   * Holds a TextView, and bind fills it from the id iv_item_type_name with that same type.
   */
  @NonNull
  public final TextView ivItemTypeName;

  @NonNull
  public final RecyclerView recycleTypeChild;

  private ItemTechRightViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemTypeIcon, @NonNull TextView ivItemTypeName,
      @NonNull RecyclerView recycleTypeChild) {
    this.rootView = rootView;
    this.ivItemTypeIcon = ivItemTypeIcon;
    this.ivItemTypeName = ivItemTypeName;
    this.recycleTypeChild = recycleTypeChild;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTechRightViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTechRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params, and the root is attached only when attachToParent is
    // true. That path requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tech_right_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTechRightViewBinding bind(@NonNull View rootView) {
    // Records the id being looked up so a missing view can be named in the exception.
    int id;
    // Checked in order: icon, text, then list. For example, if only recycle_type_child is missing,
    // the first two lookups succeed and id ends as R.id.recycle_type_child.
    missingId: {
      id = R.id.iv_item_type_icon;
      ImageView ivItemTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemTypeIcon == null) {
        break missingId;
      }

      id = R.id.iv_item_type_name;
      TextView ivItemTypeName = ViewBindings.findChildViewById(rootView, id);
      if (ivItemTypeName == null) {
        break missingId;
      }

      id = R.id.recycle_type_child;
      RecyclerView recycleTypeChild = ViewBindings.findChildViewById(rootView, id);
      if (recycleTypeChild == null) {
        break missingId;
      }

      // Reached only with all three children found. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new ItemTechRightViewBinding((ConstraintLayout) rootView, ivItemTypeIcon,
          ivItemTypeName, recycleTypeChild);
    }
    // Produces the resource name of the first id that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
