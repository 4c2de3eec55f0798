/*
 * Binds the fragment_asset_detail layout, whose ConstraintLayout root holds one RecyclerView found
 * by id. refreshLayout is not looked up: bind assigns the root itself to it, so getRoot() and
 * refreshLayout always return the same object. Inflation runs through bind, which throws
 * NullPointerException naming recycleView's id when that child is missing.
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

public final class FragmentAssetDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * The same instance as rootView, set in bind from the root itself rather than found by id.
   */
  @NonNull
  public final ConstraintLayout refreshLayout;

  private FragmentAssetDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull ConstraintLayout refreshLayout) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_asset_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // This is the only lookup in the method, so it is the only way to reach the throw below.
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // Taken from the root rather than searched, so no null check or break applies to it. The
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout refreshLayout = (ConstraintLayout) rootView;

      return new FragmentAssetDetailBinding((ConstraintLayout) rootView, recycleView,
          refreshLayout);
    }
    // Only the recycleView lookup can break here, so the name reported is always that of
    // R.id.recycleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
