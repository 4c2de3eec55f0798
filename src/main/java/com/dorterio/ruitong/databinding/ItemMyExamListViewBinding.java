/*
 * Binds the views of the item_my_exam_list_view layout, whose root is a RelativeLayout, so that
 * code filling this list item can use typed fields instead of searching by id. Both inflate
 * overloads build the view tree and pass its root to bind. Callers with a root that is already
 * inflated can call bind directly. bind looks up nine required children and stores them in final
 * fields. If any child is absent, it throws a NullPointerException that names the first absent id,
 * so no partly filled binding is returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class ItemMyExamListViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivExamLogo;

  @NonNull
  public final ImageView ivItemExamStatus;

  @NonNull
  public final RelativeLayout relExamYq;

  @NonNull
  public final TextView tvItemDetail;

  @NonNull
  public final TextView tvItemExamName;

  @NonNull
  public final TextView tvItemExamTime;

  @NonNull
  public final TextView tvItemExamTip;

  @NonNull
  public final TextView tvItemYy;

  /**
   * Private, so instances come only from bind, and bind calls this only after every lookup has
   * returned a non-null view.
   */
  private ItemMyExamListViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView ivExamLogo,
      @NonNull ImageView ivItemExamStatus, @NonNull RelativeLayout relExamYq,
      @NonNull TextView tvItemDetail, @NonNull TextView tvItemExamName,
      @NonNull TextView tvItemExamTime, @NonNull TextView tvItemExamTip,
      @NonNull TextView tvItemYy) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivExamLogo = ivExamLogo;
    this.ivItemExamStatus = ivItemExamStatus;
    this.relExamYq = relExamYq;
    this.tvItemDetail = tvItemDetail;
    this.tvItemExamName = tvItemExamName;
    this.tvItemExamTime = tvItemExamTime;
    this.tvItemExamTip = tvItemExamTip;
    this.tvItemYy = tvItemYy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyExamListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the returned root stays detached and its XML
    // layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyExamListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach (third argument false). The parent, when given, still
    // lets the root get layout params suited to it. Attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.item_my_exam_list_view, parent, false);
    // When attachToParent is true, parent must be non-null, or parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyExamListViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The lookups run in the order written and stop at the first null. Breaking out of this block
    // skips the return, and id is left holding the view that was not found.
    missingId: {
      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.iv_exam_logo;
      ImageView ivExamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivExamLogo == null) {
        break missingId;
      }

      id = R.id.iv_item_exam_status;
      ImageView ivItemExamStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivItemExamStatus == null) {
        break missingId;
      }

      id = R.id.rel_exam_yq;
      RelativeLayout relExamYq = ViewBindings.findChildViewById(rootView, id);
      if (relExamYq == null) {
        break missingId;
      }

      id = R.id.tv_item_detail;
      TextView tvItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDetail == null) {
        break missingId;
      }

      id = R.id.tv_item_exam_name;
      TextView tvItemExamName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemExamName == null) {
        break missingId;
      }

      id = R.id.tv_item_exam_time;
      TextView tvItemExamTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemExamTime == null) {
        break missingId;
      }

      id = R.id.tv_item_exam_tip;
      TextView tvItemExamTip = ViewBindings.findChildViewById(rootView, id);
      if (tvItemExamTip == null) {
        break missingId;
      }

      id = R.id.tv_item_yy;
      TextView tvItemYy = ViewBindings.findChildViewById(rootView, id);
      if (tvItemYy == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root type fails here
      // with a ClassCastException, after all nine children were already found.
      return new ItemMyExamListViewBinding((RelativeLayout) rootView, clBg, ivExamLogo,
          ivItemExamStatus, relExamYq, tvItemDetail, tvItemExamName, tvItemExamTime, tvItemExamTip,
          tvItemYy);
    }
    // getResourceName turns the int id into a readable name of the form package:type/entry. For
    // example, if tv_item_exam_tip is absent, the first seven lookups succeed, id stays at
    // R.id.tv_item_exam_tip, and the message ends with id/tv_item_exam_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
