/*
 * Holds typed references to the child views of the activity_jwt_detail layout, whose root is a
 * LinearLayout. The inflate overloads create the view tree and pass its root to bind. bind
 * resolves each required child by ID in a fixed order and throws on the first one missing. As a
 * result, a returned instance always has every reference set. The fields are final and are
 * assigned once by the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class ActivityJwtDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the received view to LinearLayout, so a layout with another
   * root class fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivJwtBg;

  @NonNull
  public final ImageView ivJwtTitleBg;

  /**
   * Despite its iv prefix this is a ConstraintLayout. The view with the iv_time_bg ID must be of
   * that class, or the typed assignment in bind fails with a cast error.
   */
  @NonNull
  public final ConstraintLayout ivTimeBg;

  @NonNull
  public final TextView tvActivityLive;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvActivityNum;

  @NonNull
  public final TextView tvActivityPrice;

  @NonNull
  public final TextView tvActivityTime;

  @NonNull
  public final TextView tvActivityTimeText;

  @NonNull
  public final TextView tvActivityTip;

  @NonNull
  public final TextView tvActivityType;

  @NonNull
  public final TextView tvBm;

  @NonNull
  public final TextView tvCourseText;

  @NonNull
  public final View viewActivity;

  @NonNull
  public final WebView webview;

  /**
   * Only bind calls this, and only after all lookups succeeded.
   */
  private ActivityJwtDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivJwtBg, @NonNull ImageView ivJwtTitleBg,
      @NonNull ConstraintLayout ivTimeBg, @NonNull TextView tvActivityLive,
      @NonNull TextView tvActivityName, @NonNull TextView tvActivityNum,
      @NonNull TextView tvActivityPrice, @NonNull TextView tvActivityTime,
      @NonNull TextView tvActivityTimeText, @NonNull TextView tvActivityTip,
      @NonNull TextView tvActivityType, @NonNull TextView tvBm, @NonNull TextView tvCourseText,
      @NonNull View viewActivity, @NonNull WebView webview) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivJwtBg = ivJwtBg;
    this.ivJwtTitleBg = ivJwtTitleBg;
    this.ivTimeBg = ivTimeBg;
    this.tvActivityLive = tvActivityLive;
    this.tvActivityName = tvActivityName;
    this.tvActivityNum = tvActivityNum;
    this.tvActivityPrice = tvActivityPrice;
    this.tvActivityTime = tvActivityTime;
    this.tvActivityTimeText = tvActivityTimeText;
    this.tvActivityTip = tvActivityTip;
    this.tvActivityType = tvActivityType;
    this.tvBm = tvBm;
    this.tvCourseText = tvCourseText;
    this.viewActivity = viewActivity;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment. The caller is responsible for placing getRoot() in a window or
   * container.
   */
  @NonNull
  public static ActivityJwtDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJwtDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true the inflater returns the parent
    // instead of the new root. The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_jwt_detail, parent, false);
    if (attachToParent) {
      // Done before bind, so the root stays attached to parent if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJwtDetailBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the exception path can still name the ID that failed.
    int id;
    // Each lookup records its ID before searching. The first null breaks out, so only that one ID
    // is reported. Success falls through to the constructor.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_jwt_bg;
      ImageView ivJwtBg = ViewBindings.findChildViewById(rootView, id);
      if (ivJwtBg == null) {
        break missingId;
      }

      id = R.id.iv_jwt_title_bg;
      ImageView ivJwtTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivJwtTitleBg == null) {
        break missingId;
      }

      id = R.id.iv_time_bg;
      ConstraintLayout ivTimeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeBg == null) {
        break missingId;
      }

      id = R.id.tv_activity_live;
      TextView tvActivityLive = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityLive == null) {
        break missingId;
      }

      id = R.id.tv_activity_name;
      TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_activity_num;
      TextView tvActivityNum = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityNum == null) {
        break missingId;
      }

      id = R.id.tv_activity_price;
      TextView tvActivityPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityPrice == null) {
        break missingId;
      }

      id = R.id.tv_activity_time;
      TextView tvActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTime == null) {
        break missingId;
      }

      id = R.id.tv_activity_time_text;
      TextView tvActivityTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTimeText == null) {
        break missingId;
      }

      id = R.id.tv_activity_tip;
      TextView tvActivityTip = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTip == null) {
        break missingId;
      }

      id = R.id.tv_activity_type;
      TextView tvActivityType = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityType == null) {
        break missingId;
      }

      id = R.id.tv_bm;
      TextView tvBm = ViewBindings.findChildViewById(rootView, id);
      if (tvBm == null) {
        break missingId;
      }

      id = R.id.tv_course_text;
      TextView tvCourseText = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseText == null) {
        break missingId;
      }

      // Typed as plain View, so any view class with this ID passes.
      id = R.id.view_activity;
      View viewActivity = ViewBindings.findChildViewById(rootView, id);
      if (viewActivity == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast checks the passed root, which no lookup above covers.
      return new ActivityJwtDetailBinding((LinearLayout) rootView, ivBack, ivJwtBg, ivJwtTitleBg,
          ivTimeBg, tvActivityLive, tvActivityName, tvActivityNum, tvActivityPrice, tvActivityTime,
          tvActivityTimeText, tvActivityTip, tvActivityType, tvBm, tvCourseText, viewActivity,
          webview);
    }
    // For example, if tv_bm is absent, the preceding twelve lookups pass, id holds R.id.tv_bm and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
