/*
 * Wraps the course layout, which exposes no child views, so the holder carries only its
 * ConstraintLayout root. inflate produces the view, optionally adds it to the parent, and passes
 * it to bind, which checks for null and casts.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorterio.ruitong.R;

public final class ActivityWyCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityWyCourseBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wy_course, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWyCourseBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this explicit check is the only thing that stops a null
    // root from being stored, and it throws NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout, or this cast fails with ClassCastException.
    return new ActivityWyCourseBinding((ConstraintLayout) rootView);
  }
}
