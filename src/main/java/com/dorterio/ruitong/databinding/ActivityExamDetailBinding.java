/*
 * View binding for the exam detail layout with 23 views. inflate builds
 * R.layout.activity_exam_detail and passes the root to bind, which looks up each id under the root
 * in declaration order. On the first null it leaves for a single error path; otherwise it
 * constructs the binding from the found views, with the title bar wrapped in its own binding.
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

/**
 * Holds the views of R.layout.activity_exam_detail.
 * Each one is found once in bind, and every one is required.
 */
public final class ActivityExamDetailBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clExamYy and clVocher are ConstraintLayouts nested under the root, separate from rootView, and
   * are found like any other child.
   */
  @NonNull
  public final ConstraintLayout clExamYy;

  @NonNull
  public final ConstraintLayout clVocher;

  /**
   * Held as a nested binding, not as the header_title view itself.
   */
  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  @NonNull
  public final ImageView ivExamCode;

  @NonNull
  public final ImageView ivExamStatus;

  /**
   * Only the RecyclerView itself is kept; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recycleDesc;

  /**
   * The tvExamKs and tvExam text views are plain fields; nothing in this class writes text to
   * them.
   */
  @NonNull
  public final TextView tvExamKsBm;

  @NonNull
  public final TextView tvExamKsDm;

  @NonNull
  public final TextView tvExamKsMc;

  @NonNull
  public final TextView tvExamKsName;

  @NonNull
  public final TextView tvExamKsStatus;

  @NonNull
  public final TextView tvExamKsVoucher;

  @NonNull
  public final TextView tvExamKsYxq;

  @NonNull
  public final TextView tvExamNum;

  @NonNull
  public final TextView tvExamTime;

  @NonNull
  public final TextView tvExamVoucher;

  /**
   * The tvYy views are likewise only held here, and this class sets none of their content.
   */
  @NonNull
  public final TextView tvYy;

  @NonNull
  public final TextView tvYyCity;

  @NonNull
  public final TextView tvYyEmail;

  @NonNull
  public final TextView tvYyKm;

  @NonNull
  public final TextView tvYyName;

  @NonNull
  public final TextView tvYyPhone;

  @NonNull
  public final TextView tvYyTime;

  /**
   * Takes the 23 found views in field order; it is private, so only bind creates an instance.
   */
  private ActivityExamDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clExamYy, @NonNull ConstraintLayout clVocher,
      @NonNull LayoutTitleBarCommonBinding headerTitle, @NonNull ImageView ivExamCode,
      @NonNull ImageView ivExamStatus, @NonNull RecyclerView recycleDesc,
      @NonNull TextView tvExamKsBm, @NonNull TextView tvExamKsDm, @NonNull TextView tvExamKsMc,
      @NonNull TextView tvExamKsName, @NonNull TextView tvExamKsStatus,
      @NonNull TextView tvExamKsVoucher, @NonNull TextView tvExamKsYxq, @NonNull TextView tvExamNum,
      @NonNull TextView tvExamTime, @NonNull TextView tvExamVoucher, @NonNull TextView tvYy,
      @NonNull TextView tvYyCity, @NonNull TextView tvYyEmail, @NonNull TextView tvYyKm,
      @NonNull TextView tvYyName, @NonNull TextView tvYyPhone, @NonNull TextView tvYyTime) {
    this.rootView = rootView;
    this.clExamYy = clExamYy;
    this.clVocher = clVocher;
    this.headerTitle = headerTitle;
    this.ivExamCode = ivExamCode;
    this.ivExamStatus = ivExamStatus;
    this.recycleDesc = recycleDesc;
    this.tvExamKsBm = tvExamKsBm;
    this.tvExamKsDm = tvExamKsDm;
    this.tvExamKsMc = tvExamKsMc;
    this.tvExamKsName = tvExamKsName;
    this.tvExamKsStatus = tvExamKsStatus;
    this.tvExamKsVoucher = tvExamKsVoucher;
    this.tvExamKsYxq = tvExamKsYxq;
    this.tvExamNum = tvExamNum;
    this.tvExamTime = tvExamTime;
    this.tvExamVoucher = tvExamVoucher;
    this.tvYy = tvYy;
    this.tvYyCity = tvYyCity;
    this.tvYyEmail = tvYyEmail;
    this.tvYyKm = tvYyKm;
    this.tvYyName = tvYyName;
    this.tvYyPhone = tvYyPhone;
    this.tvYyTime = tvYyTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout root typed as ConstraintLayout, the type bind cast it to.
    return rootView;
  }

  @NonNull
  public static ActivityExamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root rather than the parent; a given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_exam_detail, parent, false);
    if (attachToParent) {
      // Runs only when asked, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamDetailBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so that a missing one can be named.
    int id;
    // Every null check breaks out of this labeled block, skipping the return and reaching the
    // throw after it.
    missingId: {
      id = R.id.cl_exam_yy;
      ConstraintLayout clExamYy = ViewBindings.findChildViewById(rootView, id);
      if (clExamYy == null) {
        break missingId;
      }

      id = R.id.cl_vocher;
      ConstraintLayout clVocher = ViewBindings.findChildViewById(rootView, id);
      if (clVocher == null) {
        break missingId;
      }

      id = R.id.header_title;
      // At this point the raw header_title view is only checked for presence; its inner views are
      // resolved in the next step.
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      // The title bar is bound right after its own lookup, so its binding exists before later ids
      // are checked; a failure further on throws it away.
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      // findChildViewById returns the view as the declared type, so a view of another class under
      // this id fails the assignment with ClassCastException.
      id = R.id.iv_exam_code;
      ImageView ivExamCode = ViewBindings.findChildViewById(rootView, id);
      if (ivExamCode == null) {
        break missingId;
      }

      id = R.id.iv_exam_status;
      ImageView ivExamStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivExamStatus == null) {
        break missingId;
      }

      id = R.id.recycle_desc;
      RecyclerView recycleDesc = ViewBindings.findChildViewById(rootView, id);
      if (recycleDesc == null) {
        break missingId;
      }

      id = R.id.tv_exam_ks_bm;
      TextView tvExamKsBm = ViewBindings.findChildViewById(rootView, id);
      if (tvExamKsBm == null) {
        break missingId;
      }

      id = R.id.tv_exam_ks_dm;
      TextView tvExamKsDm = ViewBindings.findChildViewById(rootView, id);
      if (tvExamKsDm == null) {
        break missingId;
      }

      id = R.id.tv_exam_ks_mc;
      TextView tvExamKsMc = ViewBindings.findChildViewById(rootView, id);
      if (tvExamKsMc == null) {
        break missingId;
      }

      id = R.id.tv_exam_ks_name;
      TextView tvExamKsName = ViewBindings.findChildViewById(rootView, id);
      if (tvExamKsName == null) {
        break missingId;
      }

      id = R.id.tv_exam_ks_status;
      TextView tvExamKsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvExamKsStatus == null) {
        break missingId;
      }

      id = R.id.tv_exam_ks_voucher;
      TextView tvExamKsVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvExamKsVoucher == null) {
        break missingId;
      }

      id = R.id.tv_exam_ks_yxq;
      TextView tvExamKsYxq = ViewBindings.findChildViewById(rootView, id);
      if (tvExamKsYxq == null) {
        break missingId;
      }

      id = R.id.tv_exam_num;
      TextView tvExamNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExamNum == null) {
        break missingId;
      }

      id = R.id.tv_exam_time;
      TextView tvExamTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExamTime == null) {
        break missingId;
      }

      id = R.id.tv_exam_voucher;
      TextView tvExamVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvExamVoucher == null) {
        break missingId;
      }

      // The tv_yy ids are checked from here on, and the first missing one in this order is the one
      // reported; for example, tv_yy_city is named before tv_yy_email.
      id = R.id.tv_yy;
      TextView tvYy = ViewBindings.findChildViewById(rootView, id);
      if (tvYy == null) {
        break missingId;
      }

      id = R.id.tv_yy_city;
      TextView tvYyCity = ViewBindings.findChildViewById(rootView, id);
      if (tvYyCity == null) {
        break missingId;
      }

      id = R.id.tv_yy_email;
      TextView tvYyEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvYyEmail == null) {
        break missingId;
      }

      id = R.id.tv_yy_km;
      TextView tvYyKm = ViewBindings.findChildViewById(rootView, id);
      if (tvYyKm == null) {
        break missingId;
      }

      id = R.id.tv_yy_name;
      TextView tvYyName = ViewBindings.findChildViewById(rootView, id);
      if (tvYyName == null) {
        break missingId;
      }

      id = R.id.tv_yy_phone;
      TextView tvYyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvYyPhone == null) {
        break missingId;
      }

      // Last lookup; passing it means every required view was present.
      id = R.id.tv_yy_time;
      TextView tvYyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvYyTime == null) {
        break missingId;
      }

      // All 23 lookups succeeded; the arguments follow the constructor's order, and a root that is
      // not a ConstraintLayout throws ClassCastException at the cast.
      return new ActivityExamDetailBinding((ConstraintLayout) rootView, clExamYy, clVocher,
          binding_headerTitle, ivExamCode, ivExamStatus, recycleDesc, tvExamKsBm, tvExamKsDm,
          tvExamKsMc, tvExamKsName, tvExamKsStatus, tvExamKsVoucher, tvExamKsYxq, tvExamNum,
          tvExamTime, tvExamVoucher, tvYy, tvYyCity, tvYyEmail, tvYyKm, tvYyName, tvYyPhone,
          tvYyTime);
    }
    // getResourceName gives the full name, such as com.dorterio.ruitong:id/tv_yy_time, which goes
    // into the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
