/*
 * Holds typed references to the views of the activity_home_course_detail layout, so callers reach
 * them as fields instead of repeated lookups. An instance comes from inflate, which builds the
 * layout and passes its root to bind, or from bind called directly on a tree already inflated from
 * that layout. bind resolves every field by ID and constructs the object only when all of them are
 * found, so every public field is non-null once an instance exists. The object keeps no other
 * state, and getRoot returns the same ConstraintLayout each time as the view to display.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorterio.ruitong.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityHomeCourseDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is private and exposed only through getRoot, typed as the
   * layout's ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final FrameLayout frameVideoView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final ImageView ivPriceBg;

  @NonNull
  public final TabLayout tabClass;

  @NonNull
  public final TextView tvCourseCode;

  @NonNull
  public final TextView tvCourseLivePrice;

  @NonNull
  public final TextView tvCourseMsPrice;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseRecordPrice;

  /**
   * Typed as an ImageView despite its tv prefix, matching how bind looks up tv_customer, so
   * callers must treat it as an image view rather than text.
   */
  @NonNull
  public final ImageView tvCustomer;

  @NonNull
  public final TextView tvDetailBg;

  @NonNull
  public final TextView tvDetailDy;

  @NonNull
  public final TextView tvDetailFd;

  @NonNull
  public final TextView tvDetailFw;

  @NonNull
  public final TextView tvDetailLive;

  @NonNull
  public final TextView tvDetailMs;

  @NonNull
  public final TextView tvDetailRecord;

  @NonNull
  public final TextView tvDetailSt;

  @NonNull
  public final TextView tvDetailTf;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewDetailLine;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 vpClassContent;

  /**
   * Private, so instances only come from bind, which has already null-checked every argument; the
   * constructor just stores the references.
   */
  private ActivityHomeCourseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clCenter,
      @NonNull CoordinatorLayout clContent, @NonNull FrameLayout frameVideoView,
      @NonNull ImageView ivBack, @NonNull ImageView ivBottomBg, @NonNull ImageView ivPlayIcon,
      @NonNull ImageView ivPriceBg, @NonNull TabLayout tabClass, @NonNull TextView tvCourseCode,
      @NonNull TextView tvCourseLivePrice, @NonNull TextView tvCourseMsPrice,
      @NonNull TextView tvCourseName, @NonNull TextView tvCourseRecordPrice,
      @NonNull ImageView tvCustomer, @NonNull TextView tvDetailBg, @NonNull TextView tvDetailDy,
      @NonNull TextView tvDetailFd, @NonNull TextView tvDetailFw, @NonNull TextView tvDetailLive,
      @NonNull TextView tvDetailMs, @NonNull TextView tvDetailRecord, @NonNull TextView tvDetailSt,
      @NonNull TextView tvDetailTf, @NonNull View viewBottom, @NonNull View viewDetailLine,
      @NonNull View viewLine, @NonNull ViewPager2 vpClassContent) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clCenter = clCenter;
    this.clContent = clContent;
    this.frameVideoView = frameVideoView;
    this.ivBack = ivBack;
    this.ivBottomBg = ivBottomBg;
    this.ivPlayIcon = ivPlayIcon;
    this.ivPriceBg = ivPriceBg;
    this.tabClass = tabClass;
    this.tvCourseCode = tvCourseCode;
    this.tvCourseLivePrice = tvCourseLivePrice;
    this.tvCourseMsPrice = tvCourseMsPrice;
    this.tvCourseName = tvCourseName;
    this.tvCourseRecordPrice = tvCourseRecordPrice;
    this.tvCustomer = tvCustomer;
    this.tvDetailBg = tvDetailBg;
    this.tvDetailDy = tvDetailDy;
    this.tvDetailFd = tvDetailFd;
    this.tvDetailFw = tvDetailFw;
    this.tvDetailLive = tvDetailLive;
    this.tvDetailMs = tvDetailMs;
    this.tvDetailRecord = tvDetailRecord;
    this.tvDetailSt = tvDetailSt;
    this.tvDetailTf = tvDetailTf;
    this.viewBottom = viewBottom;
    this.viewDetailLine = viewDetailLine;
    this.viewLine = viewLine;
    this.vpClassContent = vpClassContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only so the root gets matching layout params, with
   * attachToRoot fixed to false; the root is then added by hand when attachToParent is true. In
   * that case parent must be non-null or addView throws NullPointerException. The new tree always
   * goes through bind, so a layout lacking any required ID fails here as well.
   */
  @NonNull
  public static ActivityHomeCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all 28 child views of rootView by ID, in field order, and returns a binding holding
   * them. rootView must be the root of this layout and a ConstraintLayout, or the final cast
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityHomeCourseDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, id holds its ID.
    int id;
    // Labeled block: a failed lookup breaks out to the error path below with id still set, while
    // success returns from inside, so the code after the block runs only for a missing view. For
    // example, if tv_course_name is absent, the checks stop there, id equals R.id.tv_course_name
    // and the views after it are never searched.
    missingId: {
      id = R.id.cl_bottom;
      // findChildViewById returns null when no descendant has the ID; the result is assigned to
      // the declared type, so a view of another class under the same ID throws ClassCastException
      // instead of taking the missing-view path.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_center;
      ConstraintLayout clCenter = ViewBindings.findChildViewById(rootView, id);
      if (clCenter == null) {
        break missingId;
      }

      id = R.id.cl_content;
      CoordinatorLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.frame_video_view;
      FrameLayout frameVideoView = ViewBindings.findChildViewById(rootView, id);
      if (frameVideoView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bottom_bg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.iv_price_bg;
      ImageView ivPriceBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceBg == null) {
        break missingId;
      }

      id = R.id.tab_class;
      TabLayout tabClass = ViewBindings.findChildViewById(rootView, id);
      if (tabClass == null) {
        break missingId;
      }

      id = R.id.tv_course_code;
      TextView tvCourseCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCode == null) {
        break missingId;
      }

      id = R.id.tv_course_live_price;
      TextView tvCourseLivePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseLivePrice == null) {
        break missingId;
      }

      id = R.id.tv_course_ms_price;
      TextView tvCourseMsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseMsPrice == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_record_price;
      TextView tvCourseRecordPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseRecordPrice == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      // tv_customer is read as an ImageView, so the layout must declare an image view under this
      // ID.
      ImageView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_detail_bg;
      TextView tvDetailBg = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBg == null) {
        break missingId;
      }

      id = R.id.tv_detail_dy;
      TextView tvDetailDy = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDy == null) {
        break missingId;
      }

      id = R.id.tv_detail_fd;
      TextView tvDetailFd = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailFd == null) {
        break missingId;
      }

      id = R.id.tv_detail_fw;
      TextView tvDetailFw = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailFw == null) {
        break missingId;
      }

      id = R.id.tv_detail_live;
      TextView tvDetailLive = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailLive == null) {
        break missingId;
      }

      id = R.id.tv_detail_ms;
      TextView tvDetailMs = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailMs == null) {
        break missingId;
      }

      id = R.id.tv_detail_record;
      TextView tvDetailRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailRecord == null) {
        break missingId;
      }

      id = R.id.tv_detail_st;
      TextView tvDetailSt = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSt == null) {
        break missingId;
      }

      id = R.id.tv_detail_tf;
      TextView tvDetailTf = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTf == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_detail_line;
      View viewDetailLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailLine == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.vp_class_content;
      ViewPager2 vpClassContent = ViewBindings.findChildViewById(rootView, id);
      if (vpClassContent == null) {
        break missingId;
      }

      // Reached only after all 28 lookups have succeeded.
      return new ActivityHomeCourseDetailBinding((ConstraintLayout) rootView, clBottom, clCenter,
          clContent, frameVideoView, ivBack, ivBottomBg, ivPlayIcon, ivPriceBg, tabClass,
          tvCourseCode, tvCourseLivePrice, tvCourseMsPrice, tvCourseName, tvCourseRecordPrice,
          tvCustomer, tvDetailBg, tvDetailDy, tvDetailFd, tvDetailFw, tvDetailLive, tvDetailMs,
          tvDetailRecord, tvDetailSt, tvDetailTf, viewBottom, viewDetailLine, viewLine,
          vpClassContent);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message
    // identifies the view; it throws Resources.NotFoundException if the ID is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException carrying that name, and no partly filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
