/*
 * Binds the item_home_list_view layout to one ImageView and three TextViews held in public final
 * fields. Both inflate overloads inflate the layout without attaching it, optionally add it to the
 * parent, and pass the root to bind. bind checks the four ids in turn and either builds the
 * binding via the private constructor or throws a NullPointerException naming the absent view.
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

public final class ItemHomeListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClassLogo;

  @NonNull
  public final TextView tvItemCourseName;

  @NonNull
  public final TextView tvItemCourseNum;

  @NonNull
  public final TextView tvItemHd;

  private ItemHomeListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClassLogo, @NonNull TextView tvItemCourseName,
      @NonNull TextView tvItemCourseNum, @NonNull TextView tvItemHd) {
    this.rootView = rootView;
    this.ivClassLogo = ivClassLogo;
    this.tvItemCourseName = tvItemCourseName;
    this.tvItemCourseNum = tvItemCourseNum;
    this.tvItemHd = tvItemHd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the return value as the inflated
    // item itself, which bind requires as its root.
    View root = inflater.inflate(R.layout.item_home_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_class_logo;
      ImageView ivClassLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivClassLogo == null) {
        break missingId;
      }

      id = R.id.tv_item_course_name;
      TextView tvItemCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCourseName == null) {
        break missingId;
      }

      id = R.id.tv_item_course_num;
      TextView tvItemCourseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCourseNum == null) {
        break missingId;
      }

      id = R.id.tv_item_hd;
      TextView tvItemHd = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHd == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException after all four lookups succeed.
      return new ItemHomeListViewBinding((ConstraintLayout) rootView, ivClassLogo, tvItemCourseName,
          tvItemCourseNum, tvItemHd);
    }
    // Reached only via a break, so id holds the lookup that failed: with the logo and course name
    // found but tv_item_course_num absent, the message names tv_item_course_num and tv_item_hd is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
