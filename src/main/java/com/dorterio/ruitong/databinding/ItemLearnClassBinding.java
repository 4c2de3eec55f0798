/*
 * Binds a course row of six text views and one plain View. bind searches the root's descendants
 * for each id in a fixed order and builds the holder only when all seven are found; otherwise it
 * stops at the first absent one and throws a NullPointerException carrying that view's resource
 * name. inflate creates the tree from R.layout.item_learn_class and routes it through bind, so
 * both entry points apply the same checks.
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
 * Holds the views of R.layout.item_learn_class.
 * Each one is found once in bind, and every one is required.
 */
public final class ItemLearnClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemCourseBh;

  @NonNull
  public final TextView tvItemCourseName;

  @NonNull
  public final TextView tvItemCourseNum;

  @NonNull
  public final TextView tvItemHd;

  @NonNull
  public final TextView tvLearnTip;

  @NonNull
  public final TextView tvLearnType;

  /**
   * Kept as a plain View, so the lookup accepts whatever view class carries view_info in the
   * layout.
   */
  @NonNull
  public final View viewInfo;

  private ItemLearnClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemCourseBh, @NonNull TextView tvItemCourseName,
      @NonNull TextView tvItemCourseNum, @NonNull TextView tvItemHd, @NonNull TextView tvLearnTip,
      @NonNull TextView tvLearnType, @NonNull View viewInfo) {
    this.rootView = rootView;
    this.tvItemCourseBh = tvItemCourseBh;
    this.tvItemCourseName = tvItemCourseName;
    this.tvItemCourseNum = tvItemCourseNum;
    this.tvItemHd = tvItemHd;
    this.tvLearnTip = tvLearnTip;
    this.tvLearnType = tvLearnType;
    this.viewInfo = viewInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams for the root. attachToRoot is false, so the
    // returned view is the row itself, which is what bind needs.
    View root = inflater.inflate(R.layout.item_learn_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnClassBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so that a missing one can be named.
    int id;
    missingId: {
      id = R.id.tv_item_course_bh;
      TextView tvItemCourseBh = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCourseBh == null) {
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

      id = R.id.tv_learn_tip;
      TextView tvLearnTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnTip == null) {
        break missingId;
      }

      id = R.id.tv_learn_type;
      TextView tvLearnType = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnType == null) {
        break missingId;
      }

      id = R.id.view_info;
      // findChildViewById searches the children of rootView, not rootView itself, so view_info
      // must be a descendant of the root to be found.
      View viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      // All seven lookups have succeeded here. The cast throws ClassCastException when the root is
      // not a ConstraintLayout.
      return new ItemLearnClassBinding((ConstraintLayout) rootView, tvItemCourseBh,
          tvItemCourseName, tvItemCourseNum, tvItemHd, tvLearnTip, tvLearnType, viewInfo);
    }
    // Example: if tv_item_hd is absent, the first three lookups pass and id is left at
    // R.id.tv_item_hd, so the message names that view. tv_learn_tip and the views after it are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
