/*
 * Turns the activity_event_details layout into a typed holder of a title bar, an ImageView, a
 * RecyclerView, three TextViews and a plain View. Each inflate call hands the new root to bind,
 * which finds those seven views by id in that order and wraps the title bar in its own binding.
 * The holder is built only if every lookup succeeds; otherwise the first missing view is named in
 * a NullPointerException.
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

public final class ActivityEventDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvCourseText;

  @NonNull
  public final TextView tvLearnTip;

  @NonNull
  public final View viewTop;

  private ActivityEventDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBarCommonBinding headerTitle, @NonNull ImageView ivBg,
      @NonNull RecyclerView recycleView, @NonNull TextView tvActivityName,
      @NonNull TextView tvCourseText, @NonNull TextView tvLearnTip, @NonNull View viewTop) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.ivBg = ivBg;
    this.recycleView = recycleView;
    this.tvActivityName = tvActivityName;
    this.tvCourseText = tvCourseText;
    this.tvLearnTip = tvLearnTip;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; doing it by hand below keeps the layout root, not the parent,
    // as what bind receives.
    View root = inflater.inflate(R.layout.activity_event_details, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventDetailsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      // The nested bind can throw on its own missing children before iv_bg is looked up.
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_activity_name;
      TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_course_text;
      TextView tvCourseText = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseText == null) {
        break missingId;
      }

      id = R.id.tv_learn_tip;
      TextView tvLearnTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnTip == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityEventDetailsBinding((ConstraintLayout) rootView, binding_headerTitle, ivBg,
          recycleView, tvActivityName, tvCourseText, tvLearnTip, viewTop);
    }
    // If only tv_learn_tip is missing, id still holds R.id.tv_learn_tip and the message ends with
    // that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
