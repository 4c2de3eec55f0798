/*
 * Binds layout_my_top_view, whose root is itself the only exposed view, a RecyclerView. bind needs
 * no child lookup: it checks the root for null, casts it, and stores the same object as both
 * rootView and recycleMyTop.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorterio.ruitong.R;

public final class LayoutMyTopViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycleMyTop;

  private LayoutMyTopViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recycleMyTop) {
    this.rootView = rootView;
    this.recycleMyTop = recycleMyTop;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_my_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyTopViewBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RecyclerView makes this cast throw ClassCastException.
    RecyclerView recycleMyTop = (RecyclerView) rootView;

    return new LayoutMyTopViewBinding((RecyclerView) rootView, recycleMyTop);
  }
}
