/*
 * Binds the two required children of dialog_jwt_type_view, a RecyclerView and a plain View, to
 * final fields under a ConstraintLayout root. The inflate methods build the tree and hand it to
 * bind. bind checks recycleView before view_dialog_bg and throws, naming whichever is absent
 * first.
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

public final class DialogJwtTypeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final View viewDialogBg;

  private DialogJwtTypeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull View viewDialogBg) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.viewDialogBg = viewDialogBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJwtTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters during inflation. The root is added to it afterwards only
   * when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static DialogJwtTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_jwt_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJwtTypeViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.view_dialog_bg;
      View viewDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogBg == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast needs the passed root to be a
      // ConstraintLayout.
      return new DialogJwtTypeViewBinding((ConstraintLayout) rootView, recycleView, viewDialogBg);
    }
    // Builds the message from the resource name of the id that failed, then throws
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
