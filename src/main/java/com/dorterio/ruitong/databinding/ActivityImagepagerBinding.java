/*
 * Gives typed access to the seven views of the activity_imagepager layout, whose root is a
 * CoordinatorLayout. inflate builds the layout and delegates to bind, which looks up each view by
 * ID and creates an instance only when all are found, so every field is non-null afterwards. A
 * layout missing any of these IDs makes both inflate and bind throw instead of returning a partial
 * object.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorterio.ruitong.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityImagepagerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout guideGroup;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so only bind creates instances, after it has found every view.
   */
  private ActivityImagepagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout guideGroup, @NonNull ImageView ivClose,
      @NonNull ImageView ivDelete, @NonNull ImageView ivDownload, @NonNull TextView tvCenter,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.guideGroup = guideGroup;
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.ivDownload = ivDownload;
    this.tvCenter = tvCenter;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagepagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is fixed to false so the parent only supplies layout params; when attachToParent
   * is true the root is added manually, which requires a non-null parent.
   */
  @NonNull
  public static ActivityImagepagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_imagepager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's CoordinatorLayout root, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityImagepagerBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, id holds its ID.
    int id;
    // On the first failed lookup, control leaves the block with id set. For example, if iv_delete
    // is absent, the search stops after iv_close, id stays R.id.iv_delete, and the message names
    // that view.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.guideGroup;
      LinearLayout guideGroup = ViewBindings.findChildViewById(rootView, id);
      if (guideGroup == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Looked up as the androidx.viewpager ViewPager, not ViewPager2, so the layout must use that
      // class under this ID.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven views were found.
      return new ActivityImagepagerBinding((CoordinatorLayout) rootView, appbar, guideGroup,
          ivClose, ivDelete, ivDownload, tvCenter, viewPager);
    }
    // Converts the ID to its resource name so the exception text identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
