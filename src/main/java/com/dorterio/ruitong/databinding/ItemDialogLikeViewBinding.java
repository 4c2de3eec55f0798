/*
 * Binds a layout whose root is itself a single TextView, exposed as tvCourse. bind does no id
 * lookup and only checks the root for null before casting it. getRoot and tvCourse therefore
 * return the same view.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorterio.ruitong.R;

public final class ItemDialogLikeViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCourse;

  private ItemDialogLikeViewBinding(@NonNull TextView rootView, @NonNull TextView tvCourse) {
    this.rootView = rootView;
    this.tvCourse = tvCourse;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogLikeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogLikeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_like_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogLikeViewBinding bind(@NonNull View rootView) {
    // This explicit null check is the only guard, because no child search runs that would
    // otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a TextView.
    TextView tvCourse = (TextView) rootView;

    return new ItemDialogLikeViewBinding((TextView) rootView, tvCourse);
  }
}
