/*
 * Inflates the fragment_certification_exam layout, a NestedScrollView root, and binds a
 * RecyclerView and a TextView found by id. The inflate overloads lead to bind. bind checks both
 * children in order and builds the binding only when both exist, and otherwise throws a
 * NullPointerException naming the first absent id.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class FragmentCertificationExamBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so getRoot can return it without a cast. bind guarantees the type by
   * casting the root.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvCourseIntText;

  private FragmentCertificationExamBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recycleView, @NonNull TextView tvCourseIntText) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.tvCourseIntText = tvCourseIntText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertificationExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificationExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. The root is added to it afterwards, and
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_certification_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificationExamBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // recycleView is checked before tv_course_int_text, so if both are missing the message names
      // recycleView.
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_course_int_text;
      TextView tvCourseIntText = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseIntText == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null. A root that is not a NestedScrollView
      // throws ClassCastException here.
      return new FragmentCertificationExamBinding((NestedScrollView) rootView, recycleView,
          tvCourseIntText);
    }
    // id holds whichever of the two ids failed, because each assignment comes before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
