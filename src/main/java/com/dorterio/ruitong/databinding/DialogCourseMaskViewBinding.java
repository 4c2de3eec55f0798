/*
 * Wraps the dialog_course_mask_view layout, whose root is also the only view exposed: clMark and
 * the root are the same ConstraintLayout. inflate creates the layout and hands it to bind, which
 * does no child lookups and so cannot fail on a missing id.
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

public final class DialogCourseMaskViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMark;

  private DialogCourseMaskViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMark) {
    this.rootView = rootView;
    this.clMark = clMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseMaskViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseMaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_course_mask_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseMaskViewBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so without this check a null root would reach the
    // constructor unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as clMark; a root that is not a ConstraintLayout throws ClassCastException
    // here.
    ConstraintLayout clMark = (ConstraintLayout) rootView;

    return new DialogCourseMaskViewBinding((ConstraintLayout) rootView, clMark);
  }
}
