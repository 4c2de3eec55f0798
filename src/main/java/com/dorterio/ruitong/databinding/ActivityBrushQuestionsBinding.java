/*
 * Binds activity_brush_questions to a no-network header, a title bar and a RecyclerView. inflate
 * creates the tree and calls bind. bind wraps each of the two included layouts in its own binding
 * class and checks the RecyclerView. It builds the instance only if all three lookups succeed, and
 * otherwise throws with the missing view's resource name.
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

public final class ActivityBrushQuestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the header_no_net include, built by EmptyNoNetworkLayoutBinding.bind from
   * the included root view.
   */
  @NonNull
  public final EmptyNoNetworkLayoutBinding headerNoNet;

  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  @NonNull
  public final RecyclerView recycleView;

  private ActivityBrushQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyNoNetworkLayoutBinding headerNoNet,
      @NonNull LayoutTitleBarCommonBinding headerTitle, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.headerNoNet = headerNoNet;
    this.headerTitle = headerTitle;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot create layout parameters for the root, so the root's
   * layout_* attributes are ignored.
   */
  @NonNull
  public static ActivityBrushQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrushQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.activity_brush_questions, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrushQuestionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Checks run in the order header_no_net, header_title, recycleView. The first null breaks out
    // with id still set to that view's id; for example, a missing header_title leaves id at
    // R.id.header_title.
    missingId: {
      id = R.id.header_no_net;
      View headerNoNet = ViewBindings.findChildViewById(rootView, id);
      if (headerNoNet == null) {
        break missingId;
      }
      EmptyNoNetworkLayoutBinding binding_headerNoNet = EmptyNoNetworkLayoutBinding.bind(headerNoNet);

      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ActivityBrushQuestionsBinding((ConstraintLayout) rootView, binding_headerNoNet,
          binding_headerTitle, recycleView);
    }
    // getResourceName gives the package:type/entry form of the id, which is more readable in the
    // message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
