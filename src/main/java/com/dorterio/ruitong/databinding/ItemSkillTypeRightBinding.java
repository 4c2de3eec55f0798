/*
 * Connects the item_skill_type_right layout, which holds a type-name text view above a nested
 * RecyclerView. inflate produces the tree and bind finds both children by id. It builds the
 * binding only when both exist and otherwise throws a NullPointerException naming the first
 * missing id.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class ItemSkillTypeRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested list inside this row; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView recycleViewItemRight;

  @NonNull
  public final TextView tvItemTypeName;

  private ItemSkillTypeRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleViewItemRight, @NonNull TextView tvItemTypeName) {
    this.rootView = rootView;
    this.recycleViewItemRight = recycleViewItemRight;
    this.tvItemTypeName = tvItemTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillTypeRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillTypeRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params, and the root is attached only when attachToParent is
    // true. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_skill_type_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillTypeRightBinding bind(@NonNull View rootView) {
    // Records the id being looked up so a missing view can be named in the exception.
    int id;
    // The RecyclerView is looked up first under the id recycleView_item_right. If it is missing,
    // the block exits before tv_item_type_name is checked.
    missingId: {
      id = R.id.recycleView_item_right;
      RecyclerView recycleViewItemRight = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewItemRight == null) {
        break missingId;
      }

      id = R.id.tv_item_type_name;
      TextView tvItemTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTypeName == null) {
        break missingId;
      }

      // Both children were found here. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ItemSkillTypeRightBinding((ConstraintLayout) rootView, recycleViewItemRight,
          tvItemTypeName);
    }
    // The exception message carries the resource name of whichever id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
