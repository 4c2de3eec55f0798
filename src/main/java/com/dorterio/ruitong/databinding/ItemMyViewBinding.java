/*
 * Gives typed, non-null fields for the five required children of the item_my_view layout: two
 * ImageViews, one TextView and two plain Views. It also keeps the ConstraintLayout root, which
 * getRoot returns. inflate builds the layout and passes its root to bind. bind searches for the
 * children in declaration order and either constructs the binding with all of them or stops at the
 * first absent id and throws a NullPointerException carrying that id's resource name.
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

public final class ItemMyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMyImg;

  @NonNull
  public final TextView tvItemMyText;

  /**
   * Typed as View, so any view class at view_bottom_line passes the lookup, and only the base View
   * methods are available through this field.
   */
  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewTopLine;

  private ItemMyViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivMyImg, @NonNull TextView tvItemMyText, @NonNull View viewBottomLine,
      @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivMyImg = ivMyImg;
    this.tvItemMyText = tvItemMyText;
    this.viewBottomLine = viewBottomLine;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater does not attach. The parent, if any, only
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_my_view, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups stop at the first null. For example, if only view_top_line is absent, four views are
    // found, id ends at R.id.view_top_line, and the message names view_top_line.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_my_img;
      ImageView ivMyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMyImg == null) {
        break missingId;
      }

      id = R.id.tv_item_my_text;
      TextView tvItemMyText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMyText == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws a
      // ClassCastException.
      return new ItemMyViewBinding((ConstraintLayout) rootView, ivBg, ivMyImg, tvItemMyText,
          viewBottomLine, viewTopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
