/*
 * Wraps the spanner_circle_gray_view layout, which needs no child lookups, so the root is the only
 * reference kept. The inflate overloads build the layout detached, attach it only on request, and
 * call bind. bind rejects a null root and casts the root to LinearLayout.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorterio.ruitong.R;

public final class SpannerCircleGrayViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SpannerCircleGrayViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpannerCircleGrayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpannerCircleGrayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the LinearLayout root itself reaches bind. A true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.spanner_circle_gray_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpannerCircleGrayViewBinding bind(@NonNull View rootView) {
    // The only failure checked here is a null root. A root that is not a LinearLayout fails at the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpannerCircleGrayViewBinding((LinearLayout) rootView);
  }
}
