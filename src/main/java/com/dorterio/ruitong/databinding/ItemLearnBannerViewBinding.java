/*
 * Binds a banner row with one background image and ten text views. bind looks up the eleven
 * children one after another, and the first lookup that returns null ends the block, so the ids
 * after it are never checked. inflate is the usual entry point: it inflates the layout, adds it to
 * a parent when asked, and delegates to bind. Each field is set once in the private constructor
 * and never changes.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

/**
 * Holds the views of R.layout.item_learn_banner_view.
 * Each one is found once in bind, and every one is required.
 */
public final class ItemLearnBannerViewBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. It is both the view whose descendants bind searches
   * and the view a caller adds to the screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBannerBg;

  @NonNull
  public final TextView tvBannerAddress;

  @NonNull
  public final TextView tvBannerClassName;

  @NonNull
  public final TextView tvBannerClassNum;

  @NonNull
  public final TextView tvBannerLiveNum;

  @NonNull
  public final TextView tvClassType;

  @NonNull
  public final TextView tvItemAddress;

  @NonNull
  public final TextView tvItemBannerTime;

  @NonNull
  public final TextView tvItemLiveNum;

  @NonNull
  public final TextView tvItemPhone;

  @NonNull
  public final TextView tvLearnTip;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ItemLearnBannerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBannerBg, @NonNull TextView tvBannerAddress,
      @NonNull TextView tvBannerClassName, @NonNull TextView tvBannerClassNum,
      @NonNull TextView tvBannerLiveNum, @NonNull TextView tvClassType,
      @NonNull TextView tvItemAddress, @NonNull TextView tvItemBannerTime,
      @NonNull TextView tvItemLiveNum, @NonNull TextView tvItemPhone, @NonNull TextView tvLearnTip) {
    this.rootView = rootView;
    this.ivBannerBg = ivBannerBg;
    this.tvBannerAddress = tvBannerAddress;
    this.tvBannerClassName = tvBannerClassName;
    this.tvBannerClassNum = tvBannerClassNum;
    this.tvBannerLiveNum = tvBannerLiveNum;
    this.tvClassType = tvClassType;
    this.tvItemAddress = tvItemAddress;
    this.tvItemBannerTime = tvItemBannerTime;
    this.tvItemLiveNum = tvItemLiveNum;
    this.tvItemPhone = tvItemPhone;
    this.tvLearnTip = tvLearnTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no LayoutParams for the root, so the container it is
    // later added to supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so bind always receives the inflated root
    // rather than the parent, which the inflater would otherwise return.
    View root = inflater.inflate(R.layout.item_learn_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnBannerViewBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so that a missing one can be named.
    int id;
    missingId: {
      // Lookups run in field order, so if two views are missing, only the one checked first is
      // named in the exception.
      id = R.id.iv_banner_bg;
      ImageView ivBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerBg == null) {
        break missingId;
      }

      id = R.id.tv_banner_address;
      TextView tvBannerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerAddress == null) {
        break missingId;
      }

      id = R.id.tv_banner_class_name;
      TextView tvBannerClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerClassName == null) {
        break missingId;
      }

      id = R.id.tv_banner_class_num;
      TextView tvBannerClassNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerClassNum == null) {
        break missingId;
      }

      id = R.id.tv_banner_live_num;
      TextView tvBannerLiveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerLiveNum == null) {
        break missingId;
      }

      id = R.id.tv_class_type;
      TextView tvClassType = ViewBindings.findChildViewById(rootView, id);
      if (tvClassType == null) {
        break missingId;
      }

      id = R.id.tv_item_address;
      TextView tvItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_banner_time;
      TextView tvItemBannerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBannerTime == null) {
        break missingId;
      }

      id = R.id.tv_item_live_num;
      TextView tvItemLiveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLiveNum == null) {
        break missingId;
      }

      id = R.id.tv_item_phone;
      TextView tvItemPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPhone == null) {
        break missingId;
      }

      id = R.id.tv_learn_tip;
      TextView tvLearnTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnTip == null) {
        break missingId;
      }

      // By this point all eleven lookups have returned views. The cast throws ClassCastException
      // if bind was given a root that is not a ConstraintLayout.
      return new ItemLearnBannerViewBinding((ConstraintLayout) rootView, ivBannerBg,
          tvBannerAddress, tvBannerClassName, tvBannerClassNum, tvBannerLiveNum, tvClassType,
          tvItemAddress, tvItemBannerTime, tvItemLiveNum, tvItemPhone, tvLearnTip);
    }
    // getResourceName turns the numeric id into package:id/name form, so a missing tv_learn_tip is
    // reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
