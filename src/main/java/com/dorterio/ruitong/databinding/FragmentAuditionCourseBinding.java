/*
 * Binds the fragment_audition_course layout, whose root view is itself the RecyclerView. The
 * binding therefore does no child lookup and has no missing-id path, and recycleView and getRoot()
 * return the same object.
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

public final class FragmentAuditionCourseBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycleView;

  private FragmentAuditionCourseBinding(@NonNull RecyclerView rootView,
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
  public static FragmentAuditionCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuditionCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_audition_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuditionCourseBinding bind(@NonNull View rootView) {
    // A null cast would succeed silently, so without this check bind would return a binding
    // holding null. The message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself becomes recycleView. A root of any other type throws ClassCastException
    // here.
    RecyclerView recycleView = (RecyclerView) rootView;

    return new FragmentAuditionCourseBinding((RecyclerView) rootView, recycleView);
  }
}
