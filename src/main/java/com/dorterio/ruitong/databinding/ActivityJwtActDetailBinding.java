/*
 * Holds typed references to the child views of the activity_jwt_act_detail layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree with a LayoutInflater and hand its
 * root to bind. bind can also be called directly on a tree that already exists. bind looks up each
 * required child by resource ID in a fixed order and throws on the first one that is absent, so an
 * instance only exists once every child reference has been found. The object keeps no other state:
 * all fields are final and are set once by the private constructor.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class ActivityJwtActDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so a root of any other type fails with ClassCastException before an instance
   * exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTips;

  @NonNull
  public final ImageView ivActBack;

  @NonNull
  public final ImageView ivActShare;

  @NonNull
  public final ImageView ivActTimeBg;

  @NonNull
  public final ImageView ivBmBg;

  @NonNull
  public final ImageView ivJwtBg;

  @NonNull
  public final ImageView ivJwtBottom;

  @NonNull
  public final LinearLayout llActAddress;

  @NonNull
  public final LinearLayout llActCity;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvActAddress;

  @NonNull
  public final TextView tvActAddressText;

  @NonNull
  public final TextView tvActBm;

  @NonNull
  public final TextView tvActBmNum;

  @NonNull
  public final TextView tvActCity;

  @NonNull
  public final TextView tvActCityText;

  @NonNull
  public final TextView tvActDetail;

  @NonNull
  public final TextView tvActName;

  @NonNull
  public final TextView tvActPrice;

  @NonNull
  public final TextView tvActStartTimeText;

  @NonNull
  public final TextView tvActStatus;

  @NonNull
  public final TextView tvActType;

  @NonNull
  public final TextView tvBm;

  @NonNull
  public final TextView tvCountdownDay;

  @NonNull
  public final TextView tvCountdownDayText;

  @NonNull
  public final TextView tvCountdownH;

  @NonNull
  public final TextView tvCountdownHText;

  @NonNull
  public final TextView tvJwtSign;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvUseZxj;

  /**
   * Typed only as View, so any widget carrying the view_time ID satisfies the lookup.
   */
  @NonNull
  public final View viewTime;

  /**
   * The actual WebView instance from the layout. Any page loading or settings on it are left to
   * the caller.
   */
  @NonNull
  public final WebView webview;

  /**
   * Private, and called only from bind after every lookup has returned non-null. That is why each
   * field can carry NonNull without further checks.
   */
  private ActivityJwtActDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTips, @NonNull ImageView ivActBack, @NonNull ImageView ivActShare,
      @NonNull ImageView ivActTimeBg, @NonNull ImageView ivBmBg, @NonNull ImageView ivJwtBg,
      @NonNull ImageView ivJwtBottom, @NonNull LinearLayout llActAddress,
      @NonNull LinearLayout llActCity, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvActAddress, @NonNull TextView tvActAddressText, @NonNull TextView tvActBm,
      @NonNull TextView tvActBmNum, @NonNull TextView tvActCity, @NonNull TextView tvActCityText,
      @NonNull TextView tvActDetail, @NonNull TextView tvActName, @NonNull TextView tvActPrice,
      @NonNull TextView tvActStartTimeText, @NonNull TextView tvActStatus,
      @NonNull TextView tvActType, @NonNull TextView tvBm, @NonNull TextView tvCountdownDay,
      @NonNull TextView tvCountdownDayText, @NonNull TextView tvCountdownH,
      @NonNull TextView tvCountdownHText, @NonNull TextView tvJwtSign, @NonNull TextView tvStartTime,
      @NonNull TextView tvUseZxj, @NonNull View viewTime, @NonNull WebView webview) {
    this.rootView = rootView;
    this.clTips = clTips;
    this.ivActBack = ivActBack;
    this.ivActShare = ivActShare;
    this.ivActTimeBg = ivActTimeBg;
    this.ivBmBg = ivBmBg;
    this.ivJwtBg = ivJwtBg;
    this.ivJwtBottom = ivJwtBottom;
    this.llActAddress = llActAddress;
    this.llActCity = llActCity;
    this.scrollView = scrollView;
    this.tvActAddress = tvActAddress;
    this.tvActAddressText = tvActAddressText;
    this.tvActBm = tvActBm;
    this.tvActBmNum = tvActBmNum;
    this.tvActCity = tvActCity;
    this.tvActCityText = tvActCityText;
    this.tvActDetail = tvActDetail;
    this.tvActName = tvActName;
    this.tvActPrice = tvActPrice;
    this.tvActStartTimeText = tvActStartTimeText;
    this.tvActStatus = tvActStatus;
    this.tvActType = tvActType;
    this.tvBm = tvBm;
    this.tvCountdownDay = tvCountdownDay;
    this.tvCountdownDayText = tvCountdownDayText;
    this.tvCountdownH = tvCountdownH;
    this.tvCountdownHText = tvCountdownHText;
    this.tvJwtSign = tvJwtSign;
    this.tvStartTime = tvStartTime;
    this.tvUseZxj = tvUseZxj;
    this.viewTime = viewTime;
    this.webview = webview;
  }

  /**
   * Satisfies ViewBinding by exposing the root with its concrete ConstraintLayout type, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   * The caller must place getRoot() itself, for example by passing it to setContentView.
   */
  @NonNull
  public static ActivityJwtActDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJwtActDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. The parent is still
    // used to build the root's layout params. With true, the inflater would return the parent
    // rather than the new root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_jwt_act_detail, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs. If a child is missing, the root has already been added
      // to parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJwtActDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after any break, it still holds the resource ID
    // whose lookup just failed.
    int id;
    // Each step sets id, searches below rootView for that ID and breaks out on null. Falling
    // through every step reaches the constructor. Only the first missing view in this order is
    // reported, even if several are absent.
    missingId: {
      id = R.id.cl_tips;
      ConstraintLayout clTips = ViewBindings.findChildViewById(rootView, id);
      if (clTips == null) {
        break missingId;
      }

      id = R.id.iv_act_back;
      ImageView ivActBack = ViewBindings.findChildViewById(rootView, id);
      if (ivActBack == null) {
        break missingId;
      }

      id = R.id.iv_act_share;
      ImageView ivActShare = ViewBindings.findChildViewById(rootView, id);
      if (ivActShare == null) {
        break missingId;
      }

      id = R.id.iv_act_time_bg;
      ImageView ivActTimeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivActTimeBg == null) {
        break missingId;
      }

      id = R.id.iv_bm_bg;
      ImageView ivBmBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBmBg == null) {
        break missingId;
      }

      id = R.id.iv_jwt_bg;
      ImageView ivJwtBg = ViewBindings.findChildViewById(rootView, id);
      if (ivJwtBg == null) {
        break missingId;
      }

      id = R.id.iv_jwt_bottom;
      ImageView ivJwtBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivJwtBottom == null) {
        break missingId;
      }

      id = R.id.ll_act_address;
      LinearLayout llActAddress = ViewBindings.findChildViewById(rootView, id);
      if (llActAddress == null) {
        break missingId;
      }

      id = R.id.ll_act_city;
      LinearLayout llActCity = ViewBindings.findChildViewById(rootView, id);
      if (llActCity == null) {
        break missingId;
      }

      // The ID here is camelCase (scrollView) unlike the snake_case IDs around it, so it must be
      // matched exactly when the layout changes.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_act_address;
      TextView tvActAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvActAddress == null) {
        break missingId;
      }

      id = R.id.tv_act_address_text;
      TextView tvActAddressText = ViewBindings.findChildViewById(rootView, id);
      if (tvActAddressText == null) {
        break missingId;
      }

      id = R.id.tv_act_bm;
      TextView tvActBm = ViewBindings.findChildViewById(rootView, id);
      if (tvActBm == null) {
        break missingId;
      }

      id = R.id.tv_act_bm_num;
      TextView tvActBmNum = ViewBindings.findChildViewById(rootView, id);
      if (tvActBmNum == null) {
        break missingId;
      }

      id = R.id.tv_act_city;
      TextView tvActCity = ViewBindings.findChildViewById(rootView, id);
      if (tvActCity == null) {
        break missingId;
      }

      id = R.id.tv_act_city_text;
      TextView tvActCityText = ViewBindings.findChildViewById(rootView, id);
      if (tvActCityText == null) {
        break missingId;
      }

      id = R.id.tv_act_detail;
      TextView tvActDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvActDetail == null) {
        break missingId;
      }

      id = R.id.tv_act_name;
      TextView tvActName = ViewBindings.findChildViewById(rootView, id);
      if (tvActName == null) {
        break missingId;
      }

      id = R.id.tv_act_price;
      TextView tvActPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActPrice == null) {
        break missingId;
      }

      id = R.id.tv_act_start_time_text;
      TextView tvActStartTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvActStartTimeText == null) {
        break missingId;
      }

      id = R.id.tv_act_status;
      TextView tvActStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvActStatus == null) {
        break missingId;
      }

      id = R.id.tv_act_type;
      TextView tvActType = ViewBindings.findChildViewById(rootView, id);
      if (tvActType == null) {
        break missingId;
      }

      id = R.id.tv_bm;
      TextView tvBm = ViewBindings.findChildViewById(rootView, id);
      if (tvBm == null) {
        break missingId;
      }

      id = R.id.tv_countdown_day;
      TextView tvCountdownDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownDay == null) {
        break missingId;
      }

      id = R.id.tv_countdown_day_text;
      TextView tvCountdownDayText = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownDayText == null) {
        break missingId;
      }

      id = R.id.tv_countdown_h;
      TextView tvCountdownH = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownH == null) {
        break missingId;
      }

      id = R.id.tv_countdown_h_text;
      TextView tvCountdownHText = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownHText == null) {
        break missingId;
      }

      id = R.id.tv_jwt_sign;
      TextView tvJwtSign = ViewBindings.findChildViewById(rootView, id);
      if (tvJwtSign == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_use_zxj;
      TextView tvUseZxj = ViewBindings.findChildViewById(rootView, id);
      if (tvUseZxj == null) {
        break missingId;
      }

      // A lookup typed as View accepts any view class, unlike the typed lookups above, where a
      // view of the wrong class would fail the assignment with a cast error.
      id = R.id.view_time;
      View viewTime = ViewBindings.findChildViewById(rootView, id);
      if (viewTime == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast checks the passed root itself, which
      // none of the lookups above inspect.
      return new ActivityJwtActDetailBinding((ConstraintLayout) rootView, clTips, ivActBack,
          ivActShare, ivActTimeBg, ivBmBg, ivJwtBg, ivJwtBottom, llActAddress, llActCity,
          scrollView, tvActAddress, tvActAddressText, tvActBm, tvActBmNum, tvActCity,
          tvActCityText, tvActDetail, tvActName, tvActPrice, tvActStartTimeText, tvActStatus,
          tvActType, tvBm, tvCountdownDay, tvCountdownDayText, tvCountdownH, tvCountdownHText,
          tvJwtSign, tvStartTime, tvUseZxj, viewTime, webview);
    }
    // Turns the saved ID into its full resource name for the message. For example, if iv_act_share
    // is absent, the first two lookups pass, id holds R.id.iv_act_share and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so neither inflate nor bind ever hands back a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
