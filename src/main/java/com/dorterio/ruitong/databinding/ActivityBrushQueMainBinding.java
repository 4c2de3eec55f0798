/*
 * Binds the activity_brush_que_main layout. inflate builds the view tree, and bind collects two
 * included sub-layouts and a BottomNavigationView from it. The includes are found as plain views
 * and then wrapped by IncludeBottomDeleteBinding.bind and LayoutTitleBarCommonBinding.bind. Their
 * children are therefore reached through those nested binding objects, not through fields on this
 * class. bind returns only after every lookup succeeds; otherwise it throws, naming the first
 * missing id.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityBrushQueMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the delete_view include; its child views are reached through this object.
   */
  @NonNull
  public final IncludeBottomDeleteBinding deleteView;

  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  @NonNull
  public final BottomNavigationView navView;

  private ActivityBrushQueMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeBottomDeleteBinding deleteView,
      @NonNull LayoutTitleBarCommonBinding headerTitle, @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.deleteView = deleteView;
    this.headerTitle = headerTitle;
    this.navView = navView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrushQueMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrushQueMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater never attaches here; the addView below does it, and only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_brush_que_main, parent, false);
    // parent must be non-null in this branch, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrushQueMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.delete_view;
      View deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates directly from this call rather than through
      // the error path at the end of this method.
      IncludeBottomDeleteBinding binding_deleteView = IncludeBottomDeleteBinding.bind(deleteView);

      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ActivityBrushQueMainBinding((ConstraintLayout) rootView, binding_deleteView,
          binding_headerTitle, navView);
    }
    // Reached only through a break; id still holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
