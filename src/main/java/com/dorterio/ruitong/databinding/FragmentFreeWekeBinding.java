/*
 * Binds the fragment_free_weke layout, a ConstraintLayout root with two RecyclerViews. Both
 * inflate overloads build the tree and end in bind. bind looks up the two lists by id in order and
 * returns the binding only if both exist. Otherwise it throws a NullPointerException naming the
 * first missing id.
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

public final class FragmentFreeWekeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleFreeWk;

  @NonNull
  public final RecyclerView recycleRecommend;

  private FragmentFreeWekeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleFreeWk, @NonNull RecyclerView recycleRecommend) {
    this.rootView = rootView;
    this.recycleFreeWk = recycleFreeWk;
    this.recycleRecommend = recycleRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeWekeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeWekeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params; addView attaches
    // instead, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_free_weke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeWekeBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it names the list that was missing:
    // recycle_free_wk if the first lookup fails, recycle_recommend if only the second does.
    int id;
    missingId: {
      id = R.id.recycle_free_wk;
      RecyclerView recycleFreeWk = ViewBindings.findChildViewById(rootView, id);
      if (recycleFreeWk == null) {
        break missingId;
      }

      id = R.id.recycle_recommend;
      RecyclerView recycleRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recycleRecommend == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other type throws ClassCastException.
      return new FragmentFreeWekeBinding((ConstraintLayout) rootView, recycleFreeWk,
          recycleRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
