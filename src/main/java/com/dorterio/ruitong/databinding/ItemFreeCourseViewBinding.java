/*
 * Binds the item_free_course_view layout, a ConstraintLayout with one ImageView and two TextViews
 * as required children. inflate builds the tree and calls bind. bind finds the children by id and
 * returns the binding, with each field fixed for its lifetime, or throws naming the first absent
 * id.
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

public final class ItemFreeCourseViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemWkImg;

  @NonNull
  public final TextView tvItemWkName;

  /**
   * Bound to the id tv_item_wk_name_1, which is separate from the tv_item_wk_name id used for
   * tvItemWkName.
   */
  @NonNull
  public final TextView tvItemWkName1;

  private ItemFreeCourseViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemWkImg, @NonNull TextView tvItemWkName,
      @NonNull TextView tvItemWkName1) {
    this.rootView = rootView;
    this.ivItemWkImg = ivItemWkImg;
    this.tvItemWkName = tvItemWkName;
    this.tvItemWkName1 = tvItemWkName1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeCourseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeCourseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached at inflate time; attachToParent is handled by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_free_course_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeCourseViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups go image first, then the two text views. For example, with only tv_item_wk_name_1
    // missing, the first two succeed and that id is reported.
    missingId: {
      id = R.id.iv_item_wk_img;
      ImageView ivItemWkImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemWkImg == null) {
        break missingId;
      }

      id = R.id.tv_item_wk_name;
      TextView tvItemWkName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWkName == null) {
        break missingId;
      }

      id = R.id.tv_item_wk_name_1;
      TextView tvItemWkName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWkName1 == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root.
      return new ItemFreeCourseViewBinding((ConstraintLayout) rootView, ivItemWkImg, tvItemWkName,
          tvItemWkName1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
