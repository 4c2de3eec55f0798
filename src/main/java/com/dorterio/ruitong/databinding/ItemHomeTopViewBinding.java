/*
 * Binds the item_home_top_view layout to a line ImageView and a course-name TextView under a
 * ConstraintLayout root. inflate builds and optionally attaches the tree, then bind resolves both
 * children in order and returns the binding, or throws naming the first id it could not find.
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

public final class ItemHomeTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemLine;

  @NonNull
  public final TextView tvItemCourseName;

  private ItemHomeTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemLine, @NonNull TextView tvItemCourseName) {
    this.rootView = rootView;
    this.ivItemLine = ivItemLine;
    this.tvItemCourseName = tvItemCourseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_top_view, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; with attachToParent false, parent may be null and
      // only shapes the root's layout params when present.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Reassigning id before every lookup is what lets the shared error path after the block
      // report whichever view was missing.
      id = R.id.iv_item_line;
      ImageView ivItemLine = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLine == null) {
        break missingId;
      }

      id = R.id.tv_item_course_name;
      TextView tvItemCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCourseName == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null, which is why the fields can be marked
      // @NonNull.
      return new ItemHomeTopViewBinding((ConstraintLayout) rootView, ivItemLine, tvItemCourseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
