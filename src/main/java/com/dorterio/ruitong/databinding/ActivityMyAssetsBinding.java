/*
 * Holds typed references to the views of the activity_my_assets layout, so screen code can reach
 * them without its own lookups. Either inflate overload inflates that layout and hands the new
 * root to bind. bind looks up fourteen child views by ID in a fixed order and either returns a
 * fully filled binding or throws on the first one it cannot find. Every public field is final and
 * set once in the private constructor, so a binding never holds a partial set of views.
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

public final class ActivityMyAssetsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root it is given to
   * ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a raw view: bind finds the title bar view and wraps it with
   * LayoutTitleBarCommonBinding.bind.
   */
  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  @NonNull
  public final ImageView ivAssetBg;

  @NonNull
  public final ImageView ivInMoney;

  @NonNull
  public final ImageView ivOutMoney;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAssetDetailText;

  @NonNull
  public final TextView tvAssetText;

  @NonNull
  public final TextView tvInMoney;

  @NonNull
  public final TextView tvMyAsset;

  @NonNull
  public final TextView tvOutMoney;

  @NonNull
  public final TextView tvSchoolRule;

  @NonNull
  public final View viewAsset;

  @NonNull
  public final View viewAssetLine;

  /**
   * Private, so instances come only from bind, which has already null-checked every view it passes
   * in.
   */
  private ActivityMyAssetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBarCommonBinding headerTitle, @NonNull ImageView ivAssetBg,
      @NonNull ImageView ivInMoney, @NonNull ImageView ivOutMoney,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvAssetDetailText, @NonNull TextView tvAssetText,
      @NonNull TextView tvInMoney, @NonNull TextView tvMyAsset, @NonNull TextView tvOutMoney,
      @NonNull TextView tvSchoolRule, @NonNull View viewAsset, @NonNull View viewAssetLine) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.ivAssetBg = ivAssetBg;
    this.ivInMoney = ivInMoney;
    this.ivOutMoney = ivOutMoney;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.tvAssetDetailText = tvAssetDetailText;
    this.tvAssetText = tvAssetText;
    this.tvInMoney = tvInMoney;
    this.tvMyAsset = tvMyAsset;
    this.tvOutMoney = tvOutMoney;
    this.tvSchoolRule = tvSchoolRule;
    this.viewAsset = viewAsset;
    this.viewAssetLine = viewAssetLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; attaching is
    // left to the next step, so false is passed whatever attachToParent says.
    View root = inflater.inflate(R.layout.activity_my_assets, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAssetsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block with id still holding the ID just tried, and later views
    // are not searched; for example, if iv_in_money is absent the block exits on the third lookup
    // and the message names iv_in_money.
    missingId: {
      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      // The title bar is wrapped only after its null check, so a missing include is reported by
      // its ID like any other view.
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      id = R.id.iv_asset_bg;
      ImageView ivAssetBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAssetBg == null) {
        break missingId;
      }

      id = R.id.iv_in_money;
      ImageView ivInMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivInMoney == null) {
        break missingId;
      }

      id = R.id.iv_out_money;
      ImageView ivOutMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivOutMoney == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_asset_detail_text;
      TextView tvAssetDetailText = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetDetailText == null) {
        break missingId;
      }

      id = R.id.tv_asset_text;
      TextView tvAssetText = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetText == null) {
        break missingId;
      }

      id = R.id.tv_in_money;
      TextView tvInMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvInMoney == null) {
        break missingId;
      }

      id = R.id.tv_my_asset;
      TextView tvMyAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAsset == null) {
        break missingId;
      }

      id = R.id.tv_out_money;
      TextView tvOutMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOutMoney == null) {
        break missingId;
      }

      id = R.id.tv_school_rule;
      TextView tvSchoolRule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolRule == null) {
        break missingId;
      }

      id = R.id.view_asset;
      View viewAsset = ViewBindings.findChildViewById(rootView, id);
      if (viewAsset == null) {
        break missingId;
      }

      id = R.id.view_asset_line;
      View viewAssetLine = ViewBindings.findChildViewById(rootView, id);
      if (viewAssetLine == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast throws ClassCastException if the
      // view passed to bind is not a ConstraintLayout.
      return new ActivityMyAssetsBinding((ConstraintLayout) rootView, binding_headerTitle,
          ivAssetBg, ivInMoney, ivOutMoney, recycleView, refreshLayout, tvAssetDetailText,
          tvAssetText, tvInMoney, tvMyAsset, tvOutMoney, tvSchoolRule, viewAsset, viewAssetLine);
    }
    // Runs only after a break; it turns the numeric ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
