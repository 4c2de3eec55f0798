/*
 * Binds the fragment_pay_weke layout, whose ConstraintLayout root must contain a RecyclerView
 * under recycle_pay_wk. inflate produces the tree and passes its root to bind, which checks that
 * single view. bind either builds the binding or throws a NullPointerException naming the missing
 * id.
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

public final class FragmentPayWekeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclePayWk;

  private FragmentPayWekeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclePayWk) {
    this.rootView = rootView;
    this.recyclePayWk = recyclePayWk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayWekeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayWekeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView so that bind gets the layout root, not the parent
    // that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_pay_weke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayWekeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only one lookup happens, so on failure id is always recycle_pay_wk.
    missingId: {
      id = R.id.recycle_pay_wk;
      RecyclerView recyclePayWk = ViewBindings.findChildViewById(rootView, id);
      if (recyclePayWk == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; binding a root of another type throws
      // ClassCastException here.
      return new FragmentPayWekeBinding((ConstraintLayout) rootView, recyclePayWk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
