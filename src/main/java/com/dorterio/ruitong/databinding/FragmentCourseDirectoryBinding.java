/*
 * Inflates the fragment_course_directory layout, a ConstraintLayout root, and binds its single
 * RecyclerView child found by id. Both inflate overloads delegate to bind, which throws a
 * NullPointerException naming recycle_directory if that view cannot be found.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class FragmentCourseDirectoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child this binding exposes. It is guaranteed non-null because bind throws before
   * construction when it is absent.
   */
  @NonNull
  public final RecyclerView recycleDirectory;

  private FragmentCourseDirectoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleDirectory) {
    this.rootView = rootView;
    this.recycleDirectory = recycleDirectory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added to it afterwards, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_course_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDirectoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // The only lookup, so recycle_directory is the only id the exception below can name.
      id = R.id.recycle_directory;
      RecyclerView recycleDirectory = ViewBindings.findChildViewById(rootView, id);
      if (recycleDirectory == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentCourseDirectoryBinding((ConstraintLayout) rootView, recycleDirectory);
    }
    // Reached only when recycle_directory is absent. getResourceName expands the integer id into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
