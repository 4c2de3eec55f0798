/*
 * Gives typed access to the activity_my_resource layout: a TabLayout, a ViewPager2 and two
 * included layouts. Both inflate methods end in bind, which fetches the four children in order and
 * throws, naming the first one that is missing. The included layouts are exposed as their own
 * binding objects rather than as plain views, so callers reach their inner views through emptyView
 * and headerTitle.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorterio.ruitong.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMyResourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemEmptyViewBinding emptyView;

  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  @NonNull
  public final TabLayout tabResource;

  @NonNull
  public final ViewPager2 vpResourceContent;

  private ActivityMyResourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemEmptyViewBinding emptyView, @NonNull LayoutTitleBarCommonBinding headerTitle,
      @NonNull TabLayout tabResource, @NonNull ViewPager2 vpResourceContent) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.headerTitle = headerTitle;
    this.tabResource = tabResource;
    this.vpResourceContent = vpResourceContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root to parent by hand; parent must not be null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyResourceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.empty_view;
      // Fetched as a plain View and passed to ItemEmptyViewBinding.bind only after the null check.
      // That call runs before header_title is looked up, so any failure inside it comes ahead of
      // the later checks.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      ItemEmptyViewBinding binding_emptyView = ItemEmptyViewBinding.bind(emptyView);

      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      id = R.id.tab_resource;
      TabLayout tabResource = ViewBindings.findChildViewById(rootView, id);
      if (tabResource == null) {
        break missingId;
      }

      id = R.id.vp_resource_content;
      ViewPager2 vpResourceContent = ViewBindings.findChildViewById(rootView, id);
      if (vpResourceContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast runs only after all four lookups have
      // succeeded.
      return new ActivityMyResourceBinding((ConstraintLayout) rootView, binding_emptyView,
          binding_headerTitle, tabResource, vpResourceContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
