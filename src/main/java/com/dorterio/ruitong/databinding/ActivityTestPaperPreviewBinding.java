/*
 * Binds the activity_test_paper_preview layout, a ConstraintLayout root that holds an included
 * title bar and a RecyclerView. bind finds the include's root view by the include id and hands it
 * to LayoutTitleBarCommonBinding.bind, so includeTitle is a nested binding rather than a view. It
 * then finds the RecyclerView and builds the binding, or throws naming the first id it could not
 * find.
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

public final class ActivityTestPaperPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included title bar; that layout's views are reached through this
   * object, not through fields here.
   */
  @NonNull
  public final LayoutTitleBarCommonBinding includeTitle;

  @NonNull
  public final RecyclerView recycleView;

  private ActivityTestPaperPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBarCommonBinding includeTitle, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestPaperPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestPaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflated root; attaching waits for addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test_paper_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestPaperPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Runs before recycleView is looked up, so anything the nested bind does with its own views
      // happens first.
      LayoutTitleBarCommonBinding binding_includeTitle = LayoutTitleBarCommonBinding.bind(includeTitle);

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; any other type throws ClassCastException.
      return new ActivityTestPaperPreviewBinding((ConstraintLayout) rootView,
          binding_includeTitle, recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
