/*
 * Binds a layout holding a title bar, a SmartRefreshLayout, a TabLayout and a ViewPager2 into a
 * typed holder with a LinearLayout root. Both inflate overloads inflate the layout detached, add
 * it to the parent when asked, and finish in bind. bind finds the four children in a fixed order,
 * wraps the title bar in its own binding, and throws on the first id it cannot find.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorterio.ruitong.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWeKeMoreListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a raw view, so callers reach the title bar's children
   * through that binding's fields.
   */
  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabWk;

  @NonNull
  public final ViewPager2 vpTestContent;

  private ActivityWeKeMoreListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBarCommonBinding headerTitle, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TabLayout tabWk, @NonNull ViewPager2 vpTestContent) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.refreshLayout = refreshLayout;
    this.tabWk = tabWk;
    this.vpTestContent = vpTestContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeKeMoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeKeMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_we_ke_more_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast in the return statement fails with
   * ClassCastException.
   */
  @NonNull
  public static ActivityWeKeMoreListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      // The header is wrapped as soon as it is found, so whatever LayoutTitleBarCommonBinding.bind
      // does with it happens before refreshLayout, tabWk and vpTestContent are looked up.
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_wk;
      TabLayout tabWk = ViewBindings.findChildViewById(rootView, id);
      if (tabWk == null) {
        break missingId;
      }

      id = R.id.vp_test_content;
      ViewPager2 vpTestContent = ViewBindings.findChildViewById(rootView, id);
      if (vpTestContent == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the nested binding is passed in place of
      // the raw header view.
      return new ActivityWeKeMoreListBinding((LinearLayout) rootView, binding_headerTitle,
          refreshLayout, tabWk, vpTestContent);
    }
    // Reached only through a break, so id names the first view that was missing, for example
    // R.id.tab_wk when only the tabs are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
