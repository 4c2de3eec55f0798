/*
 * Gives typed access to the activity_one_key_login layout, whose root is the only bound view. bind
 * does no child lookups: it rejects a null root with a NullPointerException naming rootView and
 * casts the root, so conview and getRoot return the same object.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorterio.ruitong.R;

public final class ActivityOneKeyLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conview;

  private ActivityOneKeyLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conview) {
    this.rootView = rootView;
    this.conview = conview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so parent must not be null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_one_key_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneKeyLoginBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // conview is the root itself, so a root of another type fails here with ClassCastException; no
    // id is checked.
    ConstraintLayout conview = (ConstraintLayout) rootView;

    return new ActivityOneKeyLoginBinding((ConstraintLayout) rootView, conview);
  }
}
