/*
 * Gives the activity_bonus_points layout a set of typed, non-null view fields. These include two
 * RecyclerViews, a SmartRefreshLayout and the header's own LayoutTitleBarCommonBinding. Control
 * always passes from inflate to bind: inflate only creates the tree and optionally attaches it,
 * and bind does every lookup. bind checks each required id in turn. On the first one not found it
 * stops and throws a NullPointerException with that view's resource name, instead of returning a
 * partly filled binding. getRoot hands back the ConstraintLayout at the top of the tree.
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

public final class ActivityBonusPointsBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clJp;

  /**
   * Nested binding of the included header rather than a plain View.
   */
  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  @NonNull
  public final ImageView ivJfTab;

  @NonNull
  public final RecyclerView recycleViewRw;

  @NonNull
  public final RecyclerView recycleViewXn;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDetailJx;

  @NonNull
  public final TextView tvJfJp;

  @NonNull
  public final TextView tvJfRw;

  @NonNull
  public final TextView tvJfTotal;

  @NonNull
  public final TextView tvJfXn;

  @NonNull
  public final TextView tvJfZb;

  @NonNull
  public final TextView tvJfZl;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewJfLine;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate.
   */
  private ActivityBonusPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clJp, @NonNull LayoutTitleBarCommonBinding headerTitle,
      @NonNull ImageView ivJfTab, @NonNull RecyclerView recycleViewRw,
      @NonNull RecyclerView recycleViewXn, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvDetailJx, @NonNull TextView tvJfJp, @NonNull TextView tvJfRw,
      @NonNull TextView tvJfTotal, @NonNull TextView tvJfXn, @NonNull TextView tvJfZb,
      @NonNull TextView tvJfZl, @NonNull View viewBottom, @NonNull View viewJfLine) {
    this.rootView = rootView;
    this.clJp = clJp;
    this.headerTitle = headerTitle;
    this.ivJfTab = ivJfTab;
    this.recycleViewRw = recycleViewRw;
    this.recycleViewXn = recycleViewXn;
    this.refreshLayout = refreshLayout;
    this.tvDetailJx = tvDetailJx;
    this.tvJfJp = tvJfJp;
    this.tvJfRw = tvJfRw;
    this.tvJfTotal = tvJfTotal;
    this.tvJfXn = tvJfXn;
    this.tvJfZb = tvJfZb;
    this.tvJfZl = tvJfZl;
    this.viewBottom = viewBottom;
    this.viewJfLine = viewJfLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBonusPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is not attached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, and attaching is left to addView, so bind sees the
    // root either way. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bonus_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusPointsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block serves as the failure flag. Any break lands after it with id holding the
    // id just searched for, and only a full pass reaches the return inside.
    missingId: {
      id = R.id.cl_jp;
      ConstraintLayout clJp = ViewBindings.findChildViewById(rootView, id);
      if (clJp == null) {
        break missingId;
      }

      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      // The nested binding takes the found header view as its root.
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      id = R.id.iv_jf_tab;
      ImageView ivJfTab = ViewBindings.findChildViewById(rootView, id);
      if (ivJfTab == null) {
        break missingId;
      }

      id = R.id.recycleView_rw;
      RecyclerView recycleViewRw = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewRw == null) {
        break missingId;
      }

      id = R.id.recycleView_xn;
      RecyclerView recycleViewXn = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewXn == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Each typed lookup casts the found view to the declared type. A view with this id but of
      // another class throws ClassCastException here instead of taking the missing-view path.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_detail_jx;
      TextView tvDetailJx = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailJx == null) {
        break missingId;
      }

      id = R.id.tv_jf_jp;
      TextView tvJfJp = ViewBindings.findChildViewById(rootView, id);
      if (tvJfJp == null) {
        break missingId;
      }

      id = R.id.tv_jf_rw;
      TextView tvJfRw = ViewBindings.findChildViewById(rootView, id);
      if (tvJfRw == null) {
        break missingId;
      }

      id = R.id.tv_jf_total;
      TextView tvJfTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvJfTotal == null) {
        break missingId;
      }

      id = R.id.tv_jf_xn;
      TextView tvJfXn = ViewBindings.findChildViewById(rootView, id);
      if (tvJfXn == null) {
        break missingId;
      }

      id = R.id.tv_jf_zb;
      TextView tvJfZb = ViewBindings.findChildViewById(rootView, id);
      if (tvJfZb == null) {
        break missingId;
      }

      id = R.id.tv_jf_zl;
      TextView tvJfZl = ViewBindings.findChildViewById(rootView, id);
      if (tvJfZl == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_jf_line;
      View viewJfLine = ViewBindings.findChildViewById(rootView, id);
      if (viewJfLine == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new ActivityBonusPointsBinding((ConstraintLayout) rootView, clJp,
          binding_headerTitle, ivJfTab, recycleViewRw, recycleViewXn, refreshLayout, tvDetailJx,
          tvJfJp, tvJfRw, tvJfTotal, tvJfXn, tvJfZb, tvJfZl, viewBottom, viewJfLine);
    }
    // Turns the numeric id into a readable name, for example com.dorterio.ruitong:id/view_jf_line
    // if that view was the one not found. The message then says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
