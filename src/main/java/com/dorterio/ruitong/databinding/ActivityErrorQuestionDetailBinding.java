/*
 * Turns the activity_error_question_detail layout into a typed holder of its required views.
 * inflate hands the new root to bind, which takes the root itself as drawerLayout. bind then finds
 * the title bar, two ImageViews, three TextViews, a ViewPager2 and a plain View by id, in that
 * order. The title bar is wrapped in its own binding, and the first view not found ends the search
 * with a NullPointerException naming its resource.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dorterio.ruitong.R;

public final class ActivityErrorQuestionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  @NonNull
  public final ImageView ivQueBg;

  @NonNull
  public final ImageView ivQueBottom;

  @NonNull
  public final TextView tvAccuracyRate;

  @NonNull
  public final TextView tvRateDoNum;

  @NonNull
  public final TextView tvRateDuiNum;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewRateLine;

  private ActivityErrorQuestionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout drawerLayout, @NonNull LayoutTitleBarCommonBinding headerTitle,
      @NonNull ImageView ivQueBg, @NonNull ImageView ivQueBottom, @NonNull TextView tvAccuracyRate,
      @NonNull TextView tvRateDoNum, @NonNull TextView tvRateDuiNum, @NonNull ViewPager2 viewPager,
      @NonNull View viewRateLine) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.headerTitle = headerTitle;
    this.ivQueBg = ivQueBg;
    this.ivQueBottom = ivQueBottom;
    this.tvAccuracyRate = tvAccuracyRate;
    this.tvRateDoNum = tvRateDoNum;
    this.tvRateDuiNum = tvRateDuiNum;
    this.viewPager = viewPager;
    this.viewRateLine = viewRateLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so bind always receives the layout root, which it also
    // uses as drawerLayout.
    View root = inflater.inflate(R.layout.activity_error_question_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorQuestionDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast comes before any id is set, so a root that is not a ConstraintLayout fails here
      // with ClassCastException rather than with the missing-view message.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      // The nested bind applies its own checks and may throw before iv_que_bg is looked up.
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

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

      id = R.id.tv_accuracy_rate;
      TextView tvAccuracyRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracyRate == null) {
        break missingId;
      }

      id = R.id.tv_rate_do_num;
      TextView tvRateDoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRateDoNum == null) {
        break missingId;
      }

      id = R.id.tv_rate_dui_num;
      TextView tvRateDuiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRateDuiNum == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_rate_line;
      View viewRateLine = ViewBindings.findChildViewById(rootView, id);
      if (viewRateLine == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as drawerLayout, so getRoot() and drawerLayout
      // return the same object.
      return new ActivityErrorQuestionDetailBinding((ConstraintLayout) rootView, drawerLayout,
          binding_headerTitle, ivQueBg, ivQueBottom, tvAccuracyRate, tvRateDoNum, tvRateDuiNum,
          viewPager, viewRateLine);
    }
    // For example, if only tv_rate_dui_num is absent, id still holds that value here and the
    // message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
