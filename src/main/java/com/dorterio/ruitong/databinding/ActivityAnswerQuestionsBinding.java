/*
 * Holds typed references to the views of the activity_answer_questions layout, so callers use
 * fields instead of looking each view up. Either inflate variant builds the view tree and hands it
 * to bind. bind finds each required child by id, wraps the included drawer view in its own
 * FragmentAnswerSheetBinding, and creates the instance only when every view is found. The first
 * required view that is missing ends binding with a NullPointerException naming its resource, so a
 * returned instance never holds a null field. getRoot returns the DrawerLayout at the top of the
 * tree.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorterio.ruitong.R;
import com.mackhartley.roundedprogressbar.RoundedProgressBar;

public final class ActivityAnswerQuestionsBinding implements ViewBinding {
  /**
   * Same object as drawerLayout, because bind passes the one root view for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout headerTitle;

  /**
   * Held as the included layout's binding rather than a View, so the included children are reached
   * through its own fields.
   */
  @NonNull
  public final FragmentAnswerSheetBinding includeDrawer;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQueBottom;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final RoundedProgressBar pbProgress;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvPostLs;

  @NonNull
  public final TextView tvPostQue;

  @NonNull
  public final TextView tvPostSee;

  @NonNull
  public final TextView tvQueTime;

  @NonNull
  public final View viewDe;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind. Each field is set once here and never reassigned.
   */
  private ActivityAnswerQuestionsBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull RelativeLayout headerTitle,
      @NonNull FragmentAnswerSheetBinding includeDrawer, @NonNull ImageView ivBottomBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivQueBottom, @NonNull ImageView ivRight,
      @NonNull ImageView ivSet, @NonNull RoundedProgressBar pbProgress, @NonNull TextView tvCenter,
      @NonNull TextView tvPostLs, @NonNull TextView tvPostQue, @NonNull TextView tvPostSee,
      @NonNull TextView tvQueTime, @NonNull View viewDe, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.headerTitle = headerTitle;
    this.includeDrawer = includeDrawer;
    this.ivBottomBg = ivBottomBg;
    this.ivClose = ivClose;
    this.ivQueBottom = ivQueBottom;
    this.ivRight = ivRight;
    this.ivSet = ivSet;
    this.pbProgress = pbProgress;
    this.tvCenter = tvCenter;
    this.tvPostLs = tvPostLs;
    this.tvPostQue = tvPostQue;
    this.tvPostSee = tvPostSee;
    this.tvQueTime = tvQueTime;
    this.viewDe = viewDe;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attachToParent false still lets the root get layout
    // params from parent without being added to it. Adding happens below only on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_answer_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerQuestionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break out of this labeled block leaves id holding the
    // view that was not found, and the code after the block reports it. The lookups run in this
    // fixed order, so when several views are missing only the first is named.
    missingId: {
      // The root itself must be a DrawerLayout. Any other root type throws ClassCastException
      // here, before any child is looked up, instead of producing the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.header_title;
      RelativeLayout headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.include_drawer;
      View includeDrawer = ViewBindings.findChildViewById(rootView, id);
      if (includeDrawer == null) {
        break missingId;
      }
      // The found view becomes the root of the nested binding. The parent binding keeps only that
      // nested binding, not the raw view.
      FragmentAnswerSheetBinding includeDrawerBinding = FragmentAnswerSheetBinding.bind(includeDrawer);

      id = R.id.iv_bottom_bg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_que_bottom;
      ImageView ivQueBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivQueBottom == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      RoundedProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_post_ls;
      TextView tvPostLs = ViewBindings.findChildViewById(rootView, id);
      if (tvPostLs == null) {
        break missingId;
      }

      id = R.id.tv_post_que;
      TextView tvPostQue = ViewBindings.findChildViewById(rootView, id);
      if (tvPostQue == null) {
        break missingId;
      }

      id = R.id.tv_post_see;
      TextView tvPostSee = ViewBindings.findChildViewById(rootView, id);
      if (tvPostSee == null) {
        break missingId;
      }

      id = R.id.tv_que_time;
      TextView tvQueTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQueTime == null) {
        break missingId;
      }

      id = R.id.view_de;
      View viewDe = ViewBindings.findChildViewById(rootView, id);
      if (viewDe == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView and drawerLayout are the same
      // object.
      return new ActivityAnswerQuestionsBinding((DrawerLayout) rootView, drawerLayout, headerTitle,
          includeDrawerBinding, ivBottomBg, ivClose, ivQueBottom, ivRight, ivSet, pbProgress,
          tvCenter, tvPostLs, tvPostQue, tvPostSee, tvQueTime, viewDe, viewPager);
    }
    // getResourceName gives the full name, for example com.dorterio.ruitong:id/tv_center when
    // tv_center is absent, and the message appends it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
