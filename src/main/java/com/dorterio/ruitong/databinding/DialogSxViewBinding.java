/*
 * Binds the dialog_sx_view layout to typed fields: a ConstraintLayout root holding two
 * RecyclerViews and two plain Views. Both inflate overloads route through bind. bind looks up each
 * required child by ID in a fixed order and either builds a holder of final references or throws.
 * An instance stays tied to the single view tree it was built from.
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

public final class DialogSxViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleViewLeft;

  @NonNull
  public final RecyclerView recycleViewRight;

  @NonNull
  public final View viewDialog;

  @NonNull
  public final View viewDialogBg;

  private DialogSxViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleViewLeft, @NonNull RecyclerView recycleViewRight,
      @NonNull View viewDialog, @NonNull View viewDialogBg) {
    this.rootView = rootView;
    this.recycleViewLeft = recycleViewLeft;
    this.recycleViewRight = recycleViewRight;
    this.viewDialog = viewDialog;
    this.viewDialogBg = viewDialogBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params for the root.
    // Attaching is done separately so that bind receives the layout's own root, because inflating
    // with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_sx_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSxViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view. For example, if recycleView_left exists but recycleView_right does not, the
    // message names recycleView_right, and the two dialog views are never searched.
    missingId: {
      id = R.id.recycleView_left;
      RecyclerView recycleViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewLeft == null) {
        break missingId;
      }

      id = R.id.recycleView_right;
      RecyclerView recycleViewRight = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewRight == null) {
        break missingId;
      }

      id = R.id.view_dialog;
      View viewDialog = ViewBindings.findChildViewById(rootView, id);
      if (viewDialog == null) {
        break missingId;
      }

      id = R.id.view_dialog_bg;
      View viewDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogBg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException, even after all four children were found.
      return new DialogSxViewBinding((ConstraintLayout) rootView, recycleViewLeft,
          recycleViewRight, viewDialog, viewDialogBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
