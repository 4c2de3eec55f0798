/*
 * Binds activity_course_calendar, whose root is a CoordinatorLayout, to fifteen child views. These
 * include an AppBarLayout, a Miui9Calendar, a RecyclerViewHeader, a RecyclerView and a
 * CalenderDetailWeekBar. inflate builds the tree and passes its root to bind. bind checks each id
 * in turn and only then calls the private constructor, so a returned binding never holds a null
 * field. Unlike the ConstraintLayout-rooted bindings, getRoot and the cast in bind use
 * CoordinatorLayout, so the layout's root element must be of that type.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;
import com.dorterio.ruitong.paint.CalenderDetailWeekBar;
import com.dorterio.ruitong.widget.RecyclerViewHeader;
import com.google.android.material.appbar.AppBarLayout;
import com.necer.calendar.Miui9Calendar;

public final class ActivityCourseCalendarBinding implements ViewBinding {
  /**
   * Typed CoordinatorLayout. The cast in bind fails with ClassCastException if the layout's root
   * element is anything else.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Typed as a plain View, so the calendar_bg element can be any view class; callers get only View
   * methods through this field.
   */
  @NonNull
  public final View calendarBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Miui9Calendar miui9Calendar;

  @NonNull
  public final RecyclerViewHeader rcHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvEmptyText;

  @NonNull
  public final TextView tvFinish;

  /**
   * Typed ImageView. findChildViewById returns a generic type, so if the element with id tv_left
   * is not an ImageView, the assignment in bind throws ClassCastException instead of returning
   * null. The same holds for tvRight.
   */
  @NonNull
  public final ImageView tvLeft;

  @NonNull
  public final ImageView tvRight;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final CalenderDetailWeekBar weekbar;

  /**
   * Private, so instances only come from bind after all fifteen null checks have passed.
   */
  private ActivityCourseCalendarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull View calendarBg, @NonNull ImageView ivClose,
      @NonNull Miui9Calendar miui9Calendar, @NonNull RecyclerViewHeader rcHeader,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCenter,
      @NonNull TextView tvEmptyText, @NonNull TextView tvFinish, @NonNull ImageView tvLeft,
      @NonNull ImageView tvRight, @NonNull TextView tvStart, @NonNull TextView tvTime,
      @NonNull TextView tvToday, @NonNull CalenderDetailWeekBar weekbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.calendarBg = calendarBg;
    this.ivClose = ivClose;
    this.miui9Calendar = miui9Calendar;
    this.rcHeader = rcHeader;
    this.recyclerView = recyclerView;
    this.tvCenter = tvCenter;
    this.tvEmptyText = tvEmptyText;
    this.tvFinish = tvFinish;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
    this.tvToday = tvToday;
    this.weekbar = weekbar;
  }

  /**
   * Narrows ViewBinding.getRoot to CoordinatorLayout, so callers need no cast to use
   * coordinator-specific methods.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means LayoutInflater creates no layout parameters for the root, so the root's
   * layout_* attributes are not applied.
   */
  @NonNull
  public static ActivityCourseCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always told not to attach; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_course_calendar, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups follow the order appbar, calendar_bg, iv_close and so on down to weekbar. The first
    // null breaks out of the block with id still holding that view's id. Example: if appbar and
    // iv_close are present but calendar_bg is missing, id is R.id.calendar_bg and iv_close is
    // never looked up.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.calendar_bg;
      View calendarBg = ViewBindings.findChildViewById(rootView, id);
      if (calendarBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.miui9Calendar;
      Miui9Calendar miui9Calendar = ViewBindings.findChildViewById(rootView, id);
      if (miui9Calendar == null) {
        break missingId;
      }

      id = R.id.rc_header;
      // RecyclerViewHeader is a class from this app's widget package; it is found here by id only,
      // like the other views.
      RecyclerViewHeader rcHeader = ViewBindings.findChildViewById(rootView, id);
      if (rcHeader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_empty_text;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_left;
      ImageView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      ImageView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.weekbar;
      CalenderDetailWeekBar weekbar = ViewBindings.findChildViewById(rootView, id);
      if (weekbar == null) {
        break missingId;
      }

      // Reached only when every one of the fifteen lookups returned a view; the root is cast here,
      // after the child checks.
      return new ActivityCourseCalendarBinding((CoordinatorLayout) rootView, appbar, calendarBg,
          ivClose, miui9Calendar, rcHeader, recyclerView, tvCenter, tvEmptyText, tvFinish, tvLeft,
          tvRight, tvStart, tvTime, tvToday, weekbar);
    }
    // getResourceName converts the failing id into its package:type/entry name for the exception
    // message. It throws Resources.NotFoundException itself if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
