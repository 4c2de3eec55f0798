/*
 * Binds a layout whose root is a single TextView, exposing it under the field tvItemCourseStatus.
 * Nothing is searched by id, so bind only checks for null and casts. getRoot and
 * tvItemCourseStatus refer to the same object.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorterio.ruitong.R;

public final class ItemCourseTypeViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemCourseStatus;

  private ItemCourseTypeViewBinding(@NonNull TextView rootView,
      @NonNull TextView tvItemCourseStatus) {
    this.rootView = rootView;
    this.tvItemCourseStatus = tvItemCourseStatus;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseTypeViewBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, since there is no child lookup that would fail on it first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the status text itself, so it is cast rather than found; a layout with any other
    // root type throws ClassCastException here.
    TextView tvItemCourseStatus = (TextView) rootView;

    return new ItemCourseTypeViewBinding((TextView) rootView, tvItemCourseStatus);
  }
}
