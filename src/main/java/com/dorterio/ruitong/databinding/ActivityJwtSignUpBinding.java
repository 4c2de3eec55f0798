/*
 * Binds the sign-up screen's layout to typed view references. inflate turns the layout resource
 * into a view tree and hands it to bind, which finds each required child by id and passes them all
 * to the private constructor. Callers then read each child from a final field and get the root
 * through getRoot. If any required view is absent, no binding object is created and bind throws a
 * NullPointerException naming that id. The header is wrapped in its own
 * LayoutTitleBarCommonBinding rather than kept as a plain view.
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

public final class ActivityJwtSignUpBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot; bind fills it by casting the
   * view it was given, so it is the same object the caller passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clActAddress;

  @NonNull
  public final ConstraintLayout clInfo;

  /**
   * Holds a nested binding rather than a view, so callers reach the header's own children through
   * it; bind builds it from the header_title view.
   */
  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  @NonNull
  public final ImageView ivActBuyBg;

  @NonNull
  public final ImageView ivActImg;

  @NonNull
  public final ImageView ivActMesBg;

  @NonNull
  public final TextView tvActAddressText;

  @NonNull
  public final TextView tvActBm;

  @NonNull
  public final TextView tvActBuyText;

  @NonNull
  public final TextView tvActCity;

  @NonNull
  public final TextView tvActCityText;

  @NonNull
  public final TextView tvActInfoText;

  @NonNull
  public final TextView tvActName;

  @NonNull
  public final TextView tvActPrice;

  @NonNull
  public final TextView tvActType;

  @NonNull
  public final TextView tvActTypeText;

  @NonNull
  public final TextView tvBuyName;

  @NonNull
  public final TextView tvBuyNameText;

  @NonNull
  public final TextView tvBuyPhone;

  @NonNull
  public final TextView tvBuyPhoneText;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvDetailAddressText;

  @NonNull
  public final TextView tvSignUpTip;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeText;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null before calling it; the constructor only stores them.
   */
  private ActivityJwtSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActAddress, @NonNull ConstraintLayout clInfo,
      @NonNull LayoutTitleBarCommonBinding headerTitle, @NonNull ImageView ivActBuyBg,
      @NonNull ImageView ivActImg, @NonNull ImageView ivActMesBg, @NonNull TextView tvActAddressText,
      @NonNull TextView tvActBm, @NonNull TextView tvActBuyText, @NonNull TextView tvActCity,
      @NonNull TextView tvActCityText, @NonNull TextView tvActInfoText,
      @NonNull TextView tvActName, @NonNull TextView tvActPrice, @NonNull TextView tvActType,
      @NonNull TextView tvActTypeText, @NonNull TextView tvBuyName,
      @NonNull TextView tvBuyNameText, @NonNull TextView tvBuyPhone,
      @NonNull TextView tvBuyPhoneText, @NonNull TextView tvDetailAddress,
      @NonNull TextView tvDetailAddressText, @NonNull TextView tvSignUpTip,
      @NonNull TextView tvStartTime, @NonNull TextView tvStartTimeText) {
    this.rootView = rootView;
    this.clActAddress = clActAddress;
    this.clInfo = clInfo;
    this.headerTitle = headerTitle;
    this.ivActBuyBg = ivActBuyBg;
    this.ivActImg = ivActImg;
    this.ivActMesBg = ivActMesBg;
    this.tvActAddressText = tvActAddressText;
    this.tvActBm = tvActBm;
    this.tvActBuyText = tvActBuyText;
    this.tvActCity = tvActCity;
    this.tvActCityText = tvActCityText;
    this.tvActInfoText = tvActInfoText;
    this.tvActName = tvActName;
    this.tvActPrice = tvActPrice;
    this.tvActType = tvActType;
    this.tvActTypeText = tvActTypeText;
    this.tvBuyName = tvBuyName;
    this.tvBuyNameText = tvBuyNameText;
    this.tvBuyPhone = tvBuyPhone;
    this.tvBuyPhoneText = tvBuyPhoneText;
    this.tvDetailAddress = tvDetailAddress;
    this.tvDetailAddressText = tvDetailAddressText;
    this.tvSignUpTip = tvSignUpTip;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeText = tvStartTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJwtSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJwtSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below; passing
    // parent still lets the inflater build layout params that suit that parent.
    View root = inflater.inflate(R.layout.activity_jwt_sign_up, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing the exception is thrown
    // after root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityJwtSignUpBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id so the error can name it.
    int id;
    // Lookups run in the order of the fields, and only the first missing view is reported; for
    // example, if both cl_info and tv_act_bm are absent, the message names cl_info.
    missingId: {
      id = R.id.cl_act_address;
      ConstraintLayout clActAddress = ViewBindings.findChildViewById(rootView, id);
      if (clActAddress == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so LayoutTitleBarCommonBinding.bind never
      // receives null, and any failure it reports comes from that call rather than from the
      // missingId path below.
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      id = R.id.iv_act_buy_bg;
      ImageView ivActBuyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivActBuyBg == null) {
        break missingId;
      }

      id = R.id.iv_act_img;
      ImageView ivActImg = ViewBindings.findChildViewById(rootView, id);
      if (ivActImg == null) {
        break missingId;
      }

      id = R.id.iv_act_mes_bg;
      ImageView ivActMesBg = ViewBindings.findChildViewById(rootView, id);
      if (ivActMesBg == null) {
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

      id = R.id.tv_act_buy_text;
      TextView tvActBuyText = ViewBindings.findChildViewById(rootView, id);
      if (tvActBuyText == null) {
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

      id = R.id.tv_act_info_text;
      TextView tvActInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvActInfoText == null) {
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

      id = R.id.tv_act_type;
      TextView tvActType = ViewBindings.findChildViewById(rootView, id);
      if (tvActType == null) {
        break missingId;
      }

      id = R.id.tv_act_type_text;
      TextView tvActTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvActTypeText == null) {
        break missingId;
      }

      id = R.id.tv_buy_name;
      TextView tvBuyName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyName == null) {
        break missingId;
      }

      id = R.id.tv_buy_name_text;
      TextView tvBuyNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNameText == null) {
        break missingId;
      }

      id = R.id.tv_buy_phone;
      TextView tvBuyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPhone == null) {
        break missingId;
      }

      id = R.id.tv_buy_phone_text;
      TextView tvBuyPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPhoneText == null) {
        break missingId;
      }

      id = R.id.tv_detail_address;
      TextView tvDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAddress == null) {
        break missingId;
      }

      id = R.id.tv_detail_address_text;
      TextView tvDetailAddressText = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAddressText == null) {
        break missingId;
      }

      id = R.id.tv_sign_up_tip;
      TextView tvSignUpTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpTip == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time_text;
      TextView tvStartTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeText == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type fails
      // here with a ClassCastException, even after every child lookup has passed.
      return new ActivityJwtSignUpBinding((ConstraintLayout) rootView, clActAddress, clInfo,
          binding_headerTitle, ivActBuyBg, ivActImg, ivActMesBg, tvActAddressText, tvActBm,
          tvActBuyText, tvActCity, tvActCityText, tvActInfoText, tvActName, tvActPrice, tvActType,
          tvActTypeText, tvBuyName, tvBuyNameText, tvBuyPhone, tvBuyPhoneText, tvDetailAddress,
          tvDetailAddressText, tvSignUpTip, tvStartTime, tvStartTimeText);
    }
    // Reached only through a break, so id still holds the last id tried, which is the missing one;
    // getResourceName turns it into a readable name of the form package:id/tv_act_price.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is the same whichever view is missing, and the message is "Missing
    // required view with ID: " followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
