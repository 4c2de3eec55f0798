/*
 * Holds typed references to the views of the activity_course_detail layout, so callers can reach
 * them without doing their own id lookups. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or pass an already inflated tree straight to bind.
 * bind looks up each required view by id under the root, stops at the first one it cannot find,
 * and throws with that resource name. Only when all of them are found does it call the private
 * constructor. The resulting object keeps the views it was given in final fields, and getRoot
 * returns the CoordinatorLayout at the top of the tree.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Implements ViewBinding so that generic code can take any binding and ask for its root through
 * getRoot. Instances come only from bind, because the constructor is private.
 */
public final class ActivityCourseDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as the public conView field,
   * since bind passes the one root view for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clCourse;

  @NonNull
  public final ConstraintLayout clHaveClass;

  @NonNull
  public final ConstraintLayout clLive;

  @NonNull
  public final ConstraintLayout conLastVideo;

  @NonNull
  public final ConstraintLayout conTab;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so conView and getRoot()
   * return the same object for every instance.
   */
  @NonNull
  public final CoordinatorLayout conView;

  @NonNull
  public final FrameLayout fragmentContainerFeed;

  @NonNull
  public final HorizontalScrollView horizontal;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCourseLine;

  @NonNull
  public final ImageView ivLastVideoClose;

  @NonNull
  public final ImageView ivTabLeft;

  @NonNull
  public final ImageView ivTabRight;

  @NonNull
  public final ImageView ivTodayLine;

  @NonNull
  public final ImageView ivVideoDx;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleViewCourseType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBannerAddress;

  @NonNull
  public final TextView tvBannerLiveNum;

  @NonNull
  public final TextView tvBannerPhone;

  @NonNull
  public final TextView tvCourseBj;

  @NonNull
  public final TextView tvCourseCisp;

  @NonNull
  public final TextView tvCourseCp;

  @NonNull
  public final TextView tvCourseDownload;

  @NonNull
  public final TextView tvCourseJy;

  @NonNull
  public final TextView tvCourseLecturer;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseNum;

  @NonNull
  public final TextView tvCourseText;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvCourseTx;

  @NonNull
  public final TextView tvCourseWx;

  @NonNull
  public final TextView tvCourseZl;

  @NonNull
  public final TextView tvEmptyText;

  @NonNull
  public final TextView tvItemLiveNum;

  @NonNull
  public final TextView tvItemPhone;

  @NonNull
  public final TextView tvLastRight;

  @NonNull
  public final TextView tvLastVideo;

  @NonNull
  public final TextView tvLastVideoTime;

  @NonNull
  public final TextView tvLiveData;

  @NonNull
  public final TextView tvLiveNum;

  @NonNull
  public final TextView tvLiveNumText;

  @NonNull
  public final TextView tvLiveStart;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvLiveTip;

  @NonNull
  public final TextView tvShowPop;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTodayRw;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVideoEmpty;

  /**
   * Declared as the base View class, as are the two fields after it, so the binding offers only
   * View methods for them and code that needs a subclass must cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLiveLine;

  @NonNull
  public final View viewTop;

  private ActivityCourseDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clCourse, @NonNull ConstraintLayout clHaveClass,
      @NonNull ConstraintLayout clLive, @NonNull ConstraintLayout conLastVideo,
      @NonNull ConstraintLayout conTab, @NonNull CoordinatorLayout conView,
      @NonNull FrameLayout fragmentContainerFeed, @NonNull HorizontalScrollView horizontal,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivCourseLine,
      @NonNull ImageView ivLastVideoClose, @NonNull ImageView ivTabLeft,
      @NonNull ImageView ivTabRight, @NonNull ImageView ivTodayLine,
      @NonNull ImageView ivVideoDx, @NonNull LinearLayout llAddress,
      @NonNull RecyclerView recycleView, @NonNull RecyclerView recycleViewCourseType,
      @NonNull Toolbar toolbar, @NonNull TextView tvAddress, @NonNull TextView tvBannerAddress,
      @NonNull TextView tvBannerLiveNum, @NonNull TextView tvBannerPhone,
      @NonNull TextView tvCourseBj, @NonNull TextView tvCourseCisp, @NonNull TextView tvCourseCp,
      @NonNull TextView tvCourseDownload, @NonNull TextView tvCourseJy,
      @NonNull TextView tvCourseLecturer, @NonNull TextView tvCourseName,
      @NonNull TextView tvCourseNum, @NonNull TextView tvCourseText, @NonNull TextView tvCourseTime,
      @NonNull TextView tvCourseTx, @NonNull TextView tvCourseWx, @NonNull TextView tvCourseZl,
      @NonNull TextView tvEmptyText, @NonNull TextView tvItemLiveNum, @NonNull TextView tvItemPhone,
      @NonNull TextView tvLastRight, @NonNull TextView tvLastVideo,
      @NonNull TextView tvLastVideoTime, @NonNull TextView tvLiveData, @NonNull TextView tvLiveNum,
      @NonNull TextView tvLiveNumText, @NonNull TextView tvLiveStart, @NonNull TextView tvLiveTime,
      @NonNull TextView tvLiveTip, @NonNull TextView tvShowPop, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull TextView tvTodayRw, @NonNull TextView tvType,
      @NonNull TextView tvVideoEmpty, @NonNull View viewLine, @NonNull View viewLiveLine,
      @NonNull View viewTop) {
    // Plain assignments with no checks or copies. The binding shares the view objects with the
    // live view tree, so changes made through a field act on the views in that tree.
    this.rootView = rootView;
    this.appbar = appbar;
    this.clContent = clContent;
    this.clCourse = clCourse;
    this.clHaveClass = clHaveClass;
    this.clLive = clLive;
    this.conLastVideo = conLastVideo;
    this.conTab = conTab;
    this.conView = conView;
    this.fragmentContainerFeed = fragmentContainerFeed;
    this.horizontal = horizontal;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivCourseLine = ivCourseLine;
    this.ivLastVideoClose = ivLastVideoClose;
    this.ivTabLeft = ivTabLeft;
    this.ivTabRight = ivTabRight;
    this.ivTodayLine = ivTodayLine;
    this.ivVideoDx = ivVideoDx;
    this.llAddress = llAddress;
    this.recycleView = recycleView;
    this.recycleViewCourseType = recycleViewCourseType;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvBannerAddress = tvBannerAddress;
    this.tvBannerLiveNum = tvBannerLiveNum;
    this.tvBannerPhone = tvBannerPhone;
    this.tvCourseBj = tvCourseBj;
    this.tvCourseCisp = tvCourseCisp;
    this.tvCourseCp = tvCourseCp;
    this.tvCourseDownload = tvCourseDownload;
    this.tvCourseJy = tvCourseJy;
    this.tvCourseLecturer = tvCourseLecturer;
    this.tvCourseName = tvCourseName;
    this.tvCourseNum = tvCourseNum;
    this.tvCourseText = tvCourseText;
    this.tvCourseTime = tvCourseTime;
    this.tvCourseTx = tvCourseTx;
    this.tvCourseWx = tvCourseWx;
    this.tvCourseZl = tvCourseZl;
    this.tvEmptyText = tvEmptyText;
    this.tvItemLiveNum = tvItemLiveNum;
    this.tvItemPhone = tvItemPhone;
    this.tvLastRight = tvLastRight;
    this.tvLastVideo = tvLastVideo;
    this.tvLastVideoTime = tvLastVideoTime;
    this.tvLiveData = tvLiveData;
    this.tvLiveNum = tvLiveNum;
    this.tvLiveNumText = tvLiveNumText;
    this.tvLiveStart = tvLiveStart;
    this.tvLiveTime = tvLiveTime;
    this.tvLiveTip = tvLiveTip;
    this.tvShowPop = tvShowPop;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTodayRw = tvTodayRw;
    this.tvType = tvType;
    this.tvVideoEmpty = tvVideoEmpty;
    this.viewLine = viewLine;
    this.viewLiveLine = viewLiveLine;
    this.viewTop = viewTop;
  }

  /**
   * Returns the root stored at construction. For a binding from inflate this is the newly inflated
   * view; for one from bind it is the view passed in.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attach. The root therefore gets no
   * layout params from a parent, and the caller must place it in a window or container itself.
   */
  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false keeps the attach step from calling addView on the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * parent directly.
   */
  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asks to attach. Passing parent
    // still lets LayoutInflater build layout params of the parent's type for the new root. The
    // attach is done separately below so that root stays the inflated view, rather than the parent
    // that inflate returns when attaching.
    View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
    // Attaching after inflation keeps the returned binding rooted at the new view. When
    // attachToParent is false, the view is left detached for the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step, so if it throws for a missing id, the inflated view has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a view tree whose root is a CoordinatorLayout and whose descendants carry every id
   * looked up below. Neither inflate method checks anything itself; all validation happens here.
   */
  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step writes it before searching, so when a step
    // breaks out of the block, id names exactly the view that was missing.
    int id;
    // A labelled block takes the place of a flag: a successful pass ends in the return at its
    // bottom, so the code after the block runs only after a break. Lookups stop at the first
    // missing view, so the error reports a single id even if several are absent.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches. Its result is cast to the declared type at
      // the assignment, so a view of a different class under this id throws ClassCastException
      // instead of taking the missing-id path.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      // Every step below repeats this pattern: set id, look the view up, and break on null.
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_course;
      ConstraintLayout clCourse = ViewBindings.findChildViewById(rootView, id);
      if (clCourse == null) {
        break missingId;
      }

      id = R.id.cl_have_class;
      ConstraintLayout clHaveClass = ViewBindings.findChildViewById(rootView, id);
      if (clHaveClass == null) {
        break missingId;
      }

      id = R.id.cl_live;
      ConstraintLayout clLive = ViewBindings.findChildViewById(rootView, id);
      if (clLive == null) {
        break missingId;
      }

      id = R.id.con_last_video;
      ConstraintLayout conLastVideo = ViewBindings.findChildViewById(rootView, id);
      if (conLastVideo == null) {
        break missingId;
      }

      id = R.id.con_tab;
      ConstraintLayout conTab = ViewBindings.findChildViewById(rootView, id);
      if (conTab == null) {
        break missingId;
      }

      // The root is cast directly because findChildViewById never matches the root view. A root
      // that is not a CoordinatorLayout throws ClassCastException here rather than reporting a
      // missing id. This step has no break, so id still holds R.id.con_tab until the next lookup
      // sets it.
      CoordinatorLayout conView = (CoordinatorLayout) rootView;

      // The fragment container must exist at bind time like every other view here. This binding
      // only returns it and places nothing inside it.
      id = R.id.fragment_container_feed;
      FrameLayout fragmentContainerFeed = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerFeed == null) {
        break missingId;
      }

      id = R.id.horizontal;
      HorizontalScrollView horizontal = ViewBindings.findChildViewById(rootView, id);
      if (horizontal == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_course_line;
      ImageView ivCourseLine = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseLine == null) {
        break missingId;
      }

      id = R.id.iv_last_video_close;
      ImageView ivLastVideoClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLastVideoClose == null) {
        break missingId;
      }

      id = R.id.iv_tab_left;
      ImageView ivTabLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTabLeft == null) {
        break missingId;
      }

      id = R.id.iv_tab_right;
      ImageView ivTabRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTabRight == null) {
        break missingId;
      }

      id = R.id.iv_today_line;
      ImageView ivTodayLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTodayLine == null) {
        break missingId;
      }

      id = R.id.iv_video_dx;
      ImageView ivVideoDx = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDx == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      // Field names follow the ids with underscores dropped and the next letter capitalised. For
      // example, recycleView_course_type becomes recycleViewCourseType, which keeps the two
      // RecyclerView fields distinct.
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.recycleView_course_type;
      RecyclerView recycleViewCourseType = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewCourseType == null) {
        break missingId;
      }

      // The declared type is the AndroidX appcompat Toolbar, not android.widget.Toolbar, so a
      // platform toolbar under this id would fail the cast at this assignment.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_banner_address;
      TextView tvBannerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerAddress == null) {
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

      id = R.id.tv_course_bj;
      TextView tvCourseBj = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseBj == null) {
        break missingId;
      }

      id = R.id.tv_course_cisp;
      TextView tvCourseCisp = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCisp == null) {
        break missingId;
      }

      id = R.id.tv_course_cp;
      TextView tvCourseCp = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCp == null) {
        break missingId;
      }

      id = R.id.tv_course_download;
      TextView tvCourseDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDownload == null) {
        break missingId;
      }

      id = R.id.tv_course_jy;
      TextView tvCourseJy = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseJy == null) {
        break missingId;
      }

      id = R.id.tv_course_lecturer;
      TextView tvCourseLecturer = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseLecturer == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_num;
      TextView tvCourseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseNum == null) {
        break missingId;
      }

      id = R.id.tv_course_text;
      TextView tvCourseText = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseText == null) {
        break missingId;
      }

      id = R.id.tv_course_time;
      TextView tvCourseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTime == null) {
        break missingId;
      }

      id = R.id.tv_course_tx;
      TextView tvCourseTx = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTx == null) {
        break missingId;
      }

      id = R.id.tv_course_wx;
      TextView tvCourseWx = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseWx == null) {
        break missingId;
      }

      id = R.id.tv_course_zl;
      TextView tvCourseZl = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseZl == null) {
        break missingId;
      }

      id = R.id.tv_empty_text;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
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

      id = R.id.tv_last_right;
      TextView tvLastRight = ViewBindings.findChildViewById(rootView, id);
      if (tvLastRight == null) {
        break missingId;
      }

      id = R.id.tv_last_video;
      TextView tvLastVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvLastVideo == null) {
        break missingId;
      }

      id = R.id.tv_last_video_time;
      TextView tvLastVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastVideoTime == null) {
        break missingId;
      }

      id = R.id.tv_live_data;
      TextView tvLiveData = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveData == null) {
        break missingId;
      }

      id = R.id.tv_live_num;
      TextView tvLiveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveNum == null) {
        break missingId;
      }

      id = R.id.tv_live_num_text;
      TextView tvLiveNumText = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveNumText == null) {
        break missingId;
      }

      id = R.id.tv_live_start;
      TextView tvLiveStart = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStart == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      TextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_live_tip;
      TextView tvLiveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTip == null) {
        break missingId;
      }

      id = R.id.tv_show_pop;
      TextView tvShowPop = ViewBindings.findChildViewById(rootView, id);
      if (tvShowPop == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_today_rw;
      TextView tvTodayRw = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayRw == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_video_empty;
      TextView tvVideoEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoEmpty == null) {
        break missingId;
      }

      // The last three lookups accept any View subclass, so for these ids only their presence is
      // checked, not their class.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_live_line;
      View viewLiveLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveLine == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, once as rootView and
      // once inside conView, and both are the same CoordinatorLayout. The remaining arguments
      // follow the constructor's parameter order.
      return new ActivityCourseDetailBinding((CoordinatorLayout) rootView, appbar, clContent,
          clCourse, clHaveClass, clLive, conLastVideo, conTab, conView, fragmentContainerFeed,
          horizontal, ivBack, ivBg, ivCourseLine, ivLastVideoClose, ivTabLeft, ivTabRight,
          ivTodayLine, ivVideoDx, llAddress, recycleView, recycleViewCourseType, toolbar, tvAddress,
          tvBannerAddress, tvBannerLiveNum, tvBannerPhone, tvCourseBj, tvCourseCisp, tvCourseCp,
          tvCourseDownload, tvCourseJy, tvCourseLecturer, tvCourseName, tvCourseNum, tvCourseText,
          tvCourseTime, tvCourseTx, tvCourseWx, tvCourseZl, tvEmptyText, tvItemLiveNum, tvItemPhone,
          tvLastRight, tvLastVideo, tvLastVideoTime, tvLiveData, tvLiveNum, tvLiveNumText,
          tvLiveStart, tvLiveTime, tvLiveTip, tvShowPop, tvTip, tvTitle, tvTodayRw, tvType,
          tvVideoEmpty, viewLine, viewLiveLine, viewTop);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full
    // package:type/entry resource name, so the message shows which layout id was absent. For
    // example, a layout without tv_tip fails here with a name ending in id/tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException. Callers of either inflate
    // method see the same exception, since both end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
