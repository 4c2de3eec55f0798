/*
 * Binds the views of the exam appointment layout to typed fields so screen code can reach them
 * without repeated id lookups. inflate builds the view tree from the layout resource and hands its
 * root to bind. bind finds each required child by id, wraps the included header in its own
 * binding, and passes everything to the private constructor. getRoot returns the top
 * ConstraintLayout for use as content or for attachment. A missing id makes bind throw a
 * NullPointerException naming it, so no binding is ever created with a null field.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class ActivityExamAppointmentBinding implements ViewBinding {
  /**
   * Set from the View given to bind through a cast, so the layout's root element must be a
   * ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etKsEmail;

  /**
   * Typed as TextView although its name starts like the EditText fields; bind assigns it from a
   * generic lookup, so the view under this id must be a TextView or subclass, or the assignment
   * fails with ClassCastException.
   */
  @NonNull
  public final TextView etKsKm;

  @NonNull
  public final EditText etKsName;

  @NonNull
  public final TextView etKsPhone;

  /**
   * Nested binding for the included title bar, built over the include's root so its own child
   * views are reachable through this field.
   */
  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  @NonNull
  public final ImageView ivYyBg;

  @NonNull
  public final TextView tvGoSubmit;

  @NonNull
  public final TextView tvKsCity;

  @NonNull
  public final TextView tvKsCityText;

  @NonNull
  public final TextView tvKsEmailText;

  @NonNull
  public final TextView tvKsKmText;

  @NonNull
  public final TextView tvKsNameText;

  @NonNull
  public final TextView tvKsPhoneText;

  @NonNull
  public final TextView tvKsTime;

  @NonNull
  public final TextView tvKsTimeText;

  @NonNull
  public final TextView tvYyTop;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup; the same holds
   * for the four fields below.
   */
  @NonNull
  public final View viewYy1;

  @NonNull
  public final View viewYy2;

  @NonNull
  public final View viewYy3;

  @NonNull
  public final View viewYy4;

  @NonNull
  public final View viewYy5;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field refers
   * to a view of the same inflated tree.
   */
  private ActivityExamAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etKsEmail, @NonNull TextView etKsKm, @NonNull EditText etKsName,
      @NonNull TextView etKsPhone, @NonNull LayoutTitleBarCommonBinding headerTitle,
      @NonNull ImageView ivYyBg, @NonNull TextView tvGoSubmit, @NonNull TextView tvKsCity,
      @NonNull TextView tvKsCityText, @NonNull TextView tvKsEmailText,
      @NonNull TextView tvKsKmText, @NonNull TextView tvKsNameText,
      @NonNull TextView tvKsPhoneText, @NonNull TextView tvKsTime, @NonNull TextView tvKsTimeText,
      @NonNull TextView tvYyTop, @NonNull View viewYy1, @NonNull View viewYy2,
      @NonNull View viewYy3, @NonNull View viewYy4, @NonNull View viewYy5) {
    this.rootView = rootView;
    this.etKsEmail = etKsEmail;
    this.etKsKm = etKsKm;
    this.etKsName = etKsName;
    this.etKsPhone = etKsPhone;
    this.headerTitle = headerTitle;
    this.ivYyBg = ivYyBg;
    this.tvGoSubmit = tvGoSubmit;
    this.tvKsCity = tvKsCity;
    this.tvKsCityText = tvKsCityText;
    this.tvKsEmailText = tvKsEmailText;
    this.tvKsKmText = tvKsKmText;
    this.tvKsNameText = tvKsNameText;
    this.tvKsPhoneText = tvKsPhoneText;
    this.tvKsTime = tvKsTime;
    this.tvKsTimeText = tvKsTimeText;
    this.tvYyTop = tvYyTop;
    this.viewYy1 = viewYy1;
    this.viewYy2 = viewYy2;
    this.viewYy3 = viewYy3;
    this.viewYy4 = viewYy4;
    this.viewYy5 = viewYy5;
  }

  /**
   * Required by ViewBinding; the returned root is the view to pass to setContentView or to add to
   * a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes have no parent to resolve against and the
   * caller must attach the root itself.
   */
  @NonNull
  public static ActivityExamAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, because attaching here would make inflate
    // return the parent instead of the layout root; the parent is still passed so matching layout
    // params are created. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_exam_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamAppointmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A break leaves this labeled block, skips the constructor call and reaches the throw below
    // with id still holding the failed lookup; lookups follow field order, so if et_ks_email is
    // found but et_ks_km is not, the message names et_ks_km.
    missingId: {
      id = R.id.et_ks_email;
      EditText etKsEmail = ViewBindings.findChildViewById(rootView, id);
      if (etKsEmail == null) {
        break missingId;
      }

      id = R.id.et_ks_km;
      TextView etKsKm = ViewBindings.findChildViewById(rootView, id);
      if (etKsKm == null) {
        break missingId;
      }

      id = R.id.et_ks_name;
      EditText etKsName = ViewBindings.findChildViewById(rootView, id);
      if (etKsName == null) {
        break missingId;
      }

      id = R.id.et_ks_phone;
      TextView etKsPhone = ViewBindings.findChildViewById(rootView, id);
      if (etKsPhone == null) {
        break missingId;
      }

      id = R.id.header_title;
      // The include is found as a plain View first; its null check must precede the nested bind,
      // which does its own lookups inside that subtree.
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      id = R.id.iv_yy_bg;
      ImageView ivYyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivYyBg == null) {
        break missingId;
      }

      id = R.id.tv_go_submit;
      TextView tvGoSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSubmit == null) {
        break missingId;
      }

      id = R.id.tv_ks_city;
      TextView tvKsCity = ViewBindings.findChildViewById(rootView, id);
      if (tvKsCity == null) {
        break missingId;
      }

      id = R.id.tv_ks_city_text;
      TextView tvKsCityText = ViewBindings.findChildViewById(rootView, id);
      if (tvKsCityText == null) {
        break missingId;
      }

      id = R.id.tv_ks_email_text;
      TextView tvKsEmailText = ViewBindings.findChildViewById(rootView, id);
      if (tvKsEmailText == null) {
        break missingId;
      }

      id = R.id.tv_ks_km_text;
      TextView tvKsKmText = ViewBindings.findChildViewById(rootView, id);
      if (tvKsKmText == null) {
        break missingId;
      }

      id = R.id.tv_ks_name_text;
      TextView tvKsNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvKsNameText == null) {
        break missingId;
      }

      id = R.id.tv_ks_phone_text;
      TextView tvKsPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (tvKsPhoneText == null) {
        break missingId;
      }

      id = R.id.tv_ks_time;
      TextView tvKsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvKsTime == null) {
        break missingId;
      }

      id = R.id.tv_ks_time_text;
      TextView tvKsTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvKsTimeText == null) {
        break missingId;
      }

      id = R.id.tv_yy_top;
      TextView tvYyTop = ViewBindings.findChildViewById(rootView, id);
      if (tvYyTop == null) {
        break missingId;
      }

      id = R.id.view_yy_1;
      View viewYy1 = ViewBindings.findChildViewById(rootView, id);
      if (viewYy1 == null) {
        break missingId;
      }

      id = R.id.view_yy_2;
      View viewYy2 = ViewBindings.findChildViewById(rootView, id);
      if (viewYy2 == null) {
        break missingId;
      }

      id = R.id.view_yy_3;
      View viewYy3 = ViewBindings.findChildViewById(rootView, id);
      if (viewYy3 == null) {
        break missingId;
      }

      id = R.id.view_yy_4;
      View viewYy4 = ViewBindings.findChildViewById(rootView, id);
      if (viewYy4 == null) {
        break missingId;
      }

      id = R.id.view_yy_5;
      View viewYy5 = ViewBindings.findChildViewById(rootView, id);
      if (viewYy5 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast to ConstraintLayout can still
      // fail if the layout root is of another type.
      return new ActivityExamAppointmentBinding((ConstraintLayout) rootView, etKsEmail, etKsKm,
          etKsName, etKsPhone, binding_headerTitle, ivYyBg, tvGoSubmit, tvKsCity, tvKsCityText,
          tvKsEmailText, tvKsKmText, tvKsNameText, tvKsPhoneText, tvKsTime, tvKsTimeText, tvYyTop,
          viewYy1, viewYy2, viewYy3, viewYy4, viewYy5);
    }
    // getResourceName yields the full package:type/entry form, for example
    // com.dorterio.ruitong:id/tv_ks_time, which makes the missing view easy to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
