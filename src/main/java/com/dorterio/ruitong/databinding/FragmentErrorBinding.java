/*
 * Binds the fragment_error layout: a ConstraintLayout root holding an image, a SmartRefreshLayout
 * and a RecyclerView, a text view and two plain views. The inflate overloads build the tree and
 * pass it to bind. bind resolves the six children by id in a fixed order and builds the binding
 * only when all are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivErrorLxBg;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvErrorSx;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private FragmentErrorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivErrorLxBg,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvErrorSx, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.ivErrorLxBg = ivErrorLxBg;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.tvErrorSx = tvErrorSx;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only shapes layout params; attaching is left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorBinding bind(@NonNull View rootView) {
    // Each step stores its id before looking it up, so after a break the id holds the view that
    // was missing, for example R.id.view_1 if the first four were found but view_1 was not.
    int id;
    missingId: {
      id = R.id.iv_error_lx_bg;
      ImageView ivErrorLxBg = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorLxBg == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // Here the refresh layout is a child found by id, not the root itself, so its absence is
      // reported like that of any other missing view.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_error_sx;
      TextView tvErrorSx = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorSx == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Casting assumes a ConstraintLayout root; a different root type raises ClassCastException.
      return new FragmentErrorBinding((ConstraintLayout) rootView, ivErrorLxBg, recycleView,
          refreshLayout, tvErrorSx, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
