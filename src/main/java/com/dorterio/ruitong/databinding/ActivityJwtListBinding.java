/*
 * Holds typed references to the views of the activity_jwt_list layout, including a nested binding
 * for an included title bar. inflate creates the tree and passes its root to bind. bind resolves
 * each required child by ID in order, binds the included header through its own binding class, and
 * throws on the first missing ID. A returned instance therefore has every reference set.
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

public final class ActivityJwtListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding object rather than a View. Its child views are reached through it.
   */
  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  @NonNull
  public final ImageView ivJwtFilter;

  @NonNull
  public final RecyclerView recycleAct;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvActTime;

  @NonNull
  public final TextView tvActType;

  @NonNull
  public final TextView tvActWay;

  /**
   * Only bind calls this, after every lookup succeeded.
   */
  private ActivityJwtListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBarCommonBinding headerTitle, @NonNull ImageView ivJwtFilter,
      @NonNull RecyclerView recycleAct, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvActTime, @NonNull TextView tvActType, @NonNull TextView tvActWay) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.ivJwtFilter = ivJwtFilter;
    this.recycleAct = recycleAct;
    this.refreshLayout = refreshLayout;
    this.tvActTime = tvActTime;
    this.tvActType = tvActType;
    this.tvActWay = tvActWay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJwtListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJwtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because true would make the inflater return the parent
    // instead of the new root. The parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_jwt_list, parent, false);
    if (attachToParent) {
      // Attaching comes before bind, so the root stays in parent if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJwtListBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before the lookup, so a break leaves the failing ID in id. Only the
    // first missing view is reported.
    missingId: {
      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      // The header container is delegated to its own binding before the remaining lookups run. Any
      // failure inside that call surfaces from LayoutTitleBarCommonBinding rather than through the
      // missing-ID path below.
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      id = R.id.iv_jwt_filter;
      ImageView ivJwtFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivJwtFilter == null) {
        break missingId;
      }

      id = R.id.recycle_act;
      RecyclerView recycleAct = ViewBindings.findChildViewById(rootView, id);
      if (recycleAct == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_act_time;
      TextView tvActTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActTime == null) {
        break missingId;
      }

      id = R.id.tv_act_type;
      TextView tvActType = ViewBindings.findChildViewById(rootView, id);
      if (tvActType == null) {
        break missingId;
      }

      id = R.id.tv_act_way;
      TextView tvActWay = ViewBindings.findChildViewById(rootView, id);
      if (tvActWay == null) {
        break missingId;
      }

      // The cast requires the passed root itself to be a ConstraintLayout.
      return new ActivityJwtListBinding((ConstraintLayout) rootView, binding_headerTitle,
          ivJwtFilter, recycleAct, refreshLayout, tvActTime, tvActType, tvActWay);
    }
    // The saved ID is resolved to its resource name, for example the recycle_act entry if that
    // lookup returned null after the first three passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
