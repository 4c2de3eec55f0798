/*
 * Gives typed access to the item_course_calendar_view layout: a ConstraintLayout root, a nested
 * ConstraintLayout and twelve text views. Both inflate overloads build the tree and pass the
 * layout's own root to bind. bind looks up each of the thirteen ids in a fixed order and stops at
 * the first one that is absent. It either returns a binding where every field is set or throws a
 * NullPointerException naming that id.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class ItemCourseCalendarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a ConstraintLayout despite its prefix, so the view with this id must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout ivBannerBg;

  @NonNull
  public final TextView tvBannerAddress;

  @NonNull
  public final TextView tvBannerClass;

  @NonNull
  public final TextView tvBannerClassName;

  @NonNull
  public final TextView tvBannerClassNum;

  @NonNull
  public final TextView tvBannerLiveNum;

  @NonNull
  public final TextView tvBannerPhone;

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
   * The constructor is private, so instances come only from bind, after every view has been
   * checked.
   */
  private ItemCourseCalendarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ivBannerBg, @NonNull TextView tvBannerAddress,
      @NonNull TextView tvBannerClass, @NonNull TextView tvBannerClassName,
      @NonNull TextView tvBannerClassNum, @NonNull TextView tvBannerLiveNum,
      @NonNull TextView tvBannerPhone, @NonNull TextView tvClassType,
      @NonNull TextView tvItemAddress, @NonNull TextView tvItemBannerTime,
      @NonNull TextView tvItemLiveNum, @NonNull TextView tvItemPhone,
      @NonNull TextView tvLearnTip) {
    this.rootView = rootView;
    this.ivBannerBg = ivBannerBg;
    this.tvBannerAddress = tvBannerAddress;
    this.tvBannerClass = tvBannerClass;
    this.tvBannerClassName = tvBannerClassName;
    this.tvBannerClassNum = tvBannerClassNum;
    this.tvBannerLiveNum = tvBannerLiveNum;
    this.tvBannerPhone = tvBannerPhone;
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
  public static ItemCourseCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that inflate returns the layout root, which bind casts; a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_course_calendar_view, parent, false);
    // attachToParent true with a null parent throws on addView before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCalendarViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup's type comes from its variable, so a view with this id that is not a
      // ConstraintLayout fails with ClassCastException instead of the missing-view error.
      id = R.id.iv_banner_bg;
      ConstraintLayout ivBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerBg == null) {
        break missingId;
      }

      id = R.id.tv_banner_address;
      TextView tvBannerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerAddress == null) {
        break missingId;
      }

      // Order decides the reported id. If tv_banner_class and tv_learn_tip are both absent, the
      // break at tv_banner_class leaves id there, and tv_learn_tip is never looked up.
      id = R.id.tv_banner_class;
      TextView tvBannerClass = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerClass == null) {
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

      id = R.id.tv_banner_phone;
      TextView tvBannerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerPhone == null) {
        break missingId;
      }

      id = R.id.tv_class_type;
      TextView tvClassType = ViewBindings.findChildViewById(rootView, id);
      if (tvClassType == null) {
        break missingId;
      }

      // R.id values are shared across the app's layouts, so this same id is used in
      // item_city_view; the lookup is scoped to this root, so the two layouts do not interfere.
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

      // Reached only after all thirteen lookups return views; the root itself must be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new ItemCourseCalendarViewBinding((ConstraintLayout) rootView, ivBannerBg,
          tvBannerAddress, tvBannerClass, tvBannerClassName, tvBannerClassNum, tvBannerLiveNum,
          tvBannerPhone, tvClassType, tvItemAddress, tvItemBannerTime, tvItemLiveNum, tvItemPhone,
          tvLearnTip);
    }
    // id holds the value from the last assignment before the break, so the message names exactly
    // the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
