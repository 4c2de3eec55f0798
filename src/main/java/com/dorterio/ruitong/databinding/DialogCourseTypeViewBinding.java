/*
 * Wraps the dialog_course_type_view layout, whose root is a RecyclerView returned by getRoot and
 * also exposed as recycleView; the two are one object. inflate builds the layout and passes it to
 * bind, which only checks for null and casts, with no child lookups.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorterio.ruitong.R;

public final class DialogCourseTypeViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycleView;

  private DialogCourseTypeViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_course_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseTypeViewBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so a null root is rejected here with the parameter's
    // name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a RecyclerView; any other view type makes this cast throw
    // ClassCastException.
    RecyclerView recycleView = (RecyclerView) rootView;

    return new DialogCourseTypeViewBinding((RecyclerView) rootView, recycleView);
  }
}
