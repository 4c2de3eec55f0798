/*
 * Turns the activity_enrollment_tasks layout into a typed holder of a TextView, a title bar, an
 * ImageView and a RecyclerView. inflate hands the freshly inflated root to bind, which finds the
 * four views by id in that order and wraps the title bar in its own binding. The first view not
 * found ends the search with a NullPointerException naming it.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class ActivityEnrollmentTasksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  @NonNull
  public final ImageView ivPop;

  @NonNull
  public final RecyclerView recycleView;

  private ActivityEnrollmentTasksBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnStart, @NonNull LayoutTitleBarCommonBinding headerTitle,
      @NonNull ImageView ivPop, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.headerTitle = headerTitle;
    this.ivPop = ivPop;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnrollmentTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnrollmentTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the line below, so bind gets the layout root rather than the parent
    // that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_enrollment_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnrollmentTasksBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_start;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      // The nested bind performs its own required-view checks and can throw before iv_pop is
      // looked up.
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      id = R.id.iv_pop;
      ImageView ivPop = ViewBindings.findChildViewById(rootView, id);
      if (ivPop == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; casting the root throws ClassCastException if it
      // is not a ConstraintLayout.
      return new ActivityEnrollmentTasksBinding((ConstraintLayout) rootView, btnStart,
          binding_headerTitle, ivPop, recycleView);
    }
    // id is the value of the lookup that broke out, e.g. R.id.iv_pop if only the image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
