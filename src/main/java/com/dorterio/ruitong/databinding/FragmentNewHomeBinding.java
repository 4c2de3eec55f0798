/*
 * Holds typed references to the fragment_new_home layout under a RelativeLayout root: fourteen
 * public fields, thirteen views and one nested binding, so callers use fields instead of repeated
 * id lookups. Either inflate overload turns the layout into a view tree and hands the root to
 * bind. bind looks up each required id in a fixed order and wraps the no-network header in its own
 * binding. It calls the private constructor only once every lookup has succeeded. A missing view
 * aborts with a NullPointerException naming the first absent id, so every field of a returned
 * binding is set.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentNewHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a nested binding, not a View: reach the header's own views through this object, whose
   * root is the view found under header_no_net.
   */
  @NonNull
  public final EmptyNoNetworkLayoutBinding headerNoNet;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final ImageView ivHotActBg;

  @NonNull
  public final ImageView ivWhiteBg;

  @NonNull
  public final ImageView ivWkBg;

  @NonNull
  public final RecyclerView recycleData;

  @NonNull
  public final RecyclerView recycleHotAct;

  @NonNull
  public final RecyclerView recycleViewJgq;

  @NonNull
  public final RecyclerView recycleViewType;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Despite its prefix this field is an ImageView. bind assigns the view found under
   * tv_classify_type to an ImageView variable, so the layout must declare an ImageView or subclass
   * there, or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView tvClassifyType;

  @NonNull
  public final TextView tvHotAct;

  @NonNull
  public final TextView tvHotCourse;

  @NonNull
  public final TextView tvHotWkTitle;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private FragmentNewHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyNoNetworkLayoutBinding headerNoNet, @NonNull Banner homeBanner,
      @NonNull ImageView ivHotActBg, @NonNull ImageView ivWhiteBg, @NonNull ImageView ivWkBg,
      @NonNull RecyclerView recycleData, @NonNull RecyclerView recycleHotAct,
      @NonNull RecyclerView recycleViewJgq, @NonNull RecyclerView recycleViewType,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView tvClassifyType,
      @NonNull TextView tvHotAct, @NonNull TextView tvHotCourse, @NonNull TextView tvHotWkTitle) {
    this.rootView = rootView;
    this.headerNoNet = headerNoNet;
    this.homeBanner = homeBanner;
    this.ivHotActBg = ivHotActBg;
    this.ivWhiteBg = ivWhiteBg;
    this.ivWkBg = ivWkBg;
    this.recycleData = recycleData;
    this.recycleHotAct = recycleHotAct;
    this.recycleViewJgq = recycleViewJgq;
    this.recycleViewType = recycleViewType;
    this.refreshLayout = refreshLayout;
    this.tvClassifyType = tvClassifyType;
    this.tvHotAct = tvHotAct;
    this.tvHotCourse = tvHotCourse;
    this.tvHotWkTitle = tvHotWkTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a
   * container; use the three-argument form when the intended parent is known.
   */
  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, which makes it return the layout's own root
    // rather than the parent. Passing parent still lets it build LayoutParams suited to that
    // parent, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already-inflated tree. rootView must be the RelativeLayout root of fragment_new_home,
   * or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the resource being searched. Normal completion returns from inside the block, so the
    // code after it runs only on failure.
    missingId: {
      id = R.id.header_no_net;
      View headerNoNet = ViewBindings.findChildViewById(rootView, id);
      if (headerNoNet == null) {
        break missingId;
      }
      // The header binding is built as soon as its root is found, so it runs before any later id
      // here is checked.
      EmptyNoNetworkLayoutBinding binding_headerNoNet = EmptyNoNetworkLayoutBinding.bind(headerNoNet);

      // The order of checks decides which error is reported: if both home_banner and tv_hot_act
      // are absent, id is home_banner when the break happens, so only that name appears in the
      // message.
      id = R.id.home_banner;
      Banner homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.iv_hot_act_bg;
      ImageView ivHotActBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHotActBg == null) {
        break missingId;
      }

      id = R.id.iv_white_bg;
      ImageView ivWhiteBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWhiteBg == null) {
        break missingId;
      }

      id = R.id.iv_wk_bg;
      ImageView ivWkBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWkBg == null) {
        break missingId;
      }

      id = R.id.recycle_data;
      RecyclerView recycleData = ViewBindings.findChildViewById(rootView, id);
      if (recycleData == null) {
        break missingId;
      }

      id = R.id.recycle_hot_act;
      RecyclerView recycleHotAct = ViewBindings.findChildViewById(rootView, id);
      if (recycleHotAct == null) {
        break missingId;
      }

      id = R.id.recycleView_jgq;
      RecyclerView recycleViewJgq = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewJgq == null) {
        break missingId;
      }

      id = R.id.recycleView_type;
      RecyclerView recycleViewType = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewType == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_classify_type;
      ImageView tvClassifyType = ViewBindings.findChildViewById(rootView, id);
      if (tvClassifyType == null) {
        break missingId;
      }

      id = R.id.tv_hot_act;
      TextView tvHotAct = ViewBindings.findChildViewById(rootView, id);
      if (tvHotAct == null) {
        break missingId;
      }

      id = R.id.tv_hot_course;
      TextView tvHotCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvHotCourse == null) {
        break missingId;
      }

      id = R.id.tv_hot_wk_title;
      TextView tvHotWkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotWkTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null values.
      return new FragmentNewHomeBinding((RelativeLayout) rootView, binding_headerNoNet, homeBanner,
          ivHotActBg, ivWhiteBg, ivWkBg, recycleData, recycleHotAct, recycleViewJgq,
          recycleViewType, refreshLayout, tvClassifyType, tvHotAct, tvHotCourse, tvHotWkTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example entry
    // home_banner under type id, so the message is readable. It throws Resources.NotFoundException
    // if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller receives a NullPointerException whose message is the fixed prefix followed by
    // that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
