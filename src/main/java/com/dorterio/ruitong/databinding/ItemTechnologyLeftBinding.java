/*
 * Connects the item_technology_left layout, an image paired with a type-name text view, to a
 * binding object. inflate builds the view tree and bind finds both children by id. It returns the
 * binding only when both exist and otherwise throws a NullPointerException naming the missing id.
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

public final class ItemTechnologyLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTypeLine;

  @NonNull
  public final TextView tvTypeName;

  private ItemTechnologyLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTypeLine, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.ivTypeLine = ivTypeLine;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTechnologyLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTechnologyLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives layout params for that parent while leaving the root
    // detached. addView attaches it only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_technology_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTechnologyLeftBinding bind(@NonNull View rootView) {
    // Records the id being looked up so a missing view can be named in the exception.
    int id;
    // iv_type_line is looked up first, so if it is missing the block exits and tv_type_name is
    // never searched.
    missingId: {
      id = R.id.iv_type_line;
      ImageView ivTypeLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeLine == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Both children were found. The cast requires a ConstraintLayout root and throws
      // ClassCastException for any other type.
      return new ItemTechnologyLeftBinding((ConstraintLayout) rootView, ivTypeLine, tvTypeName);
    }
    // Reached only through a break, and the resource name of id identifies the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
