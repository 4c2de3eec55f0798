/*
 * Binds the activity_test_result_detail layout, whose root is a DrawerLayout. bind casts the root
 * first, then resolves two includes into nested bindings, a LayoutTitleBarCommonBinding and a
 * FragmentAnswerSheetBinding. It then resolves six direct views, among them a ViewPager2 and a
 * RoundedProgressBar from an external library, throwing with the first absent id. The drawerLayout
 * field and getRoot() return the same object, so either can be used wherever the DrawerLayout is
 * needed.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorterio.ruitong.R;
import com.mackhartley.roundedprogressbar.RoundedProgressBar;

public final class ActivityTestResultDetailBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  /**
   * Nested binding built from the root of the include_drawer include; the included layout's views
   * live on this object.
   */
  @NonNull
  public final FragmentAnswerSheetBinding includeDrawer;

  @NonNull
  public final ImageView ivQueBg;

  @NonNull
  public final ImageView ivQueBottom;

  @NonNull
  public final RoundedProgressBar pbProgress;

  @NonNull
  public final TextView tvQueTime;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityTestResultDetailBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull LayoutTitleBarCommonBinding headerTitle,
      @NonNull FragmentAnswerSheetBinding includeDrawer, @NonNull ImageView ivQueBg,
      @NonNull ImageView ivQueBottom, @NonNull RoundedProgressBar pbProgress,
      @NonNull TextView tvQueTime, @NonNull TextView tvScore, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.headerTitle = headerTitle;
    this.includeDrawer = includeDrawer;
    this.ivQueBg = ivQueBg;
    this.ivQueBottom = ivQueBottom;
    this.pbProgress = pbProgress;
    this.tvQueTime = tvQueTime;
    this.tvScore = tvScore;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_test_result_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestResultDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken before any id is assigned. A root that isn't a DrawerLayout throws
      // ClassCastException here, never the missing-view error, because a failed cast does not
      // break out of the block.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      id = R.id.include_drawer;
      View includeDrawer = ViewBindings.findChildViewById(rootView, id);
      if (includeDrawer == null) {
        break missingId;
      }
      // Like the title bar above, this nested bind runs right after its include is found, so it
      // happens before iv_que_bg and the later ids are checked.
      FragmentAnswerSheetBinding binding_includeDrawer = FragmentAnswerSheetBinding.bind(includeDrawer);

      id = R.id.iv_que_bg;
      ImageView ivQueBg = ViewBindings.findChildViewById(rootView, id);
      if (ivQueBg == null) {
        break missingId;
      }

      id = R.id.iv_que_bottom;
      ImageView ivQueBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivQueBottom == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      // RoundedProgressBar comes from the com.mackhartley library; the view with id pb_progress
      // must be of that class, or the assignment throws ClassCastException.
      RoundedProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_que_time;
      TextView tvQueTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQueTime == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Last in the order, so a missing viewPager is reported only when every earlier view was
      // found.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same instance already held in
      // drawerLayout.
      return new ActivityTestResultDetailBinding((DrawerLayout) rootView, drawerLayout,
          binding_headerTitle, binding_includeDrawer, ivQueBg, ivQueBottom, pbProgress, tvQueTime,
          tvScore, viewPager);
    }
    // The id left in the variable is the first one whose lookup returned null, turned into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
