/*
 * Holds the seven text views of one course-plan row, found under a ConstraintLayout root, as final
 * fields. Callers inflate the layout through either overload, or pass an already inflated view to
 * bind. bind resolves every child before it constructs anything, so a returned instance always has
 * all seven references non-null. A missing child aborts with a NullPointerException naming its
 * resource id, and no binding is returned.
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

public final class ItemCoursePlanViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCourseLivePrice;

  @NonNull
  public final TextView tvItemPlanBm;

  @NonNull
  public final TextView tvItemPlanClass;

  @NonNull
  public final TextView tvItemPlanLive;

  @NonNull
  public final TextView tvItemPlanLocation;

  @NonNull
  public final TextView tvItemPlanMs;

  @NonNull
  public final TextView tvItemPlanTime;

  /**
   * The constructor is private, so instances come only from bind, which passes it views it has
   * already checked for null.
   */
  private ItemCoursePlanViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCourseLivePrice, @NonNull TextView tvItemPlanBm,
      @NonNull TextView tvItemPlanClass, @NonNull TextView tvItemPlanLive,
      @NonNull TextView tvItemPlanLocation, @NonNull TextView tvItemPlanMs,
      @NonNull TextView tvItemPlanTime) {
    this.rootView = rootView;
    this.tvCourseLivePrice = tvCourseLivePrice;
    this.tvItemPlanBm = tvItemPlanBm;
    this.tvItemPlanClass = tvItemPlanClass;
    this.tvItemPlanLive = tvItemPlanLive;
    this.tvItemPlanLocation = tvItemPlanLocation;
    this.tvItemPlanMs = tvItemPlanMs;
    this.tvItemPlanTime = tvItemPlanTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursePlanViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursePlanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added below only when asked, which keeps
    // the parent's layout params without attaching twice. A null parent combined with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_course_plan_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursePlanViewBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id at the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order from tv_course_live_price to tv_item_plan_time, and each one
      // reassigns id before searching. id therefore always names the view currently being looked
      // for.
      id = R.id.tv_course_live_price;
      TextView tvCourseLivePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseLivePrice == null) {
        break missingId;
      }

      id = R.id.tv_item_plan_bm;
      TextView tvItemPlanBm = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPlanBm == null) {
        break missingId;
      }

      id = R.id.tv_item_plan_class;
      TextView tvItemPlanClass = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPlanClass == null) {
        break missingId;
      }

      id = R.id.tv_item_plan_live;
      TextView tvItemPlanLive = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPlanLive == null) {
        break missingId;
      }

      id = R.id.tv_item_plan_location;
      TextView tvItemPlanLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPlanLocation == null) {
        break missingId;
      }

      id = R.id.tv_item_plan_ms;
      TextView tvItemPlanMs = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPlanMs == null) {
        break missingId;
      }

      id = R.id.tv_item_plan_time;
      TextView tvItemPlanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPlanTime == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is unchecked, so a layout whose root is another view type
      // fails here with ClassCastException rather than with the missing-view message.
      return new ItemCoursePlanViewBinding((ConstraintLayout) rootView, tvCourseLivePrice,
          tvItemPlanBm, tvItemPlanClass, tvItemPlanLive, tvItemPlanLocation, tvItemPlanMs,
          tvItemPlanTime);
    }
    // For example, if the first five lookups succeed and tv_item_plan_ms returns null, the break
    // leaves id at R.id.tv_item_plan_ms. getResourceName then turns it into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
