/*
 * Binds the include_bottom_delete layout, a ConstraintLayout root with five required children:
 * three TextViews, a CheckBox and a plain View. The inflate overloads create the view tree and
 * defer to bind. bind finds the children in the order the fields are declared and calls the
 * private constructor only once all five are non-null. A missing child yields a
 * NullPointerException naming its id. The id set matches IncludeAllStartBinding without
 * tv_all_start, iv_bottom_bg and ll_edit, and adds view_bottom.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class IncludeBottomDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final CheckBox cbDelete;

  @NonNull
  public final TextView tvDeleteText;

  @NonNull
  public final TextView tvSelectNum;

  /**
   * A plain View, so bind accepts a view of any type under view_bottom.
   */
  @NonNull
  public final View viewBottom;

  private IncludeBottomDeleteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDelete,
      @NonNull CheckBox cbDelete, @NonNull TextView tvDeleteText, @NonNull TextView tvSelectNum,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.cbDelete = cbDelete;
    this.tvDeleteText = tvDeleteText;
    this.tvSelectNum = tvSelectNum;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBottomDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so inflation cannot derive LayoutParams for the root from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBottomDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; the
    // manual addView below does the attaching.
    View root = inflater.inflate(R.layout.include_bottom_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBottomDeleteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cb_delete;
      CheckBox cbDelete = ViewBindings.findChildViewById(rootView, id);
      if (cbDelete == null) {
        break missingId;
      }

      id = R.id.tv_delete_text;
      TextView tvDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteText == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      // Checked last, so it is reported only when the four earlier views are all present.
      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type throws ClassCastException.
      return new IncludeBottomDeleteBinding((ConstraintLayout) rootView, btnDelete, cbDelete,
          tvDeleteText, tvSelectNum, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
