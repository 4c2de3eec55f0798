/*
 * Binds the views of the activity_technology_type layout to typed fields. inflate loads the layout
 * and passes its root to bind. bind looks up each required child by id and either builds the
 * binding or throws, naming the first absent id. Callers use getRoot() as the content view and
 * reach one ImageView, three RecyclerViews, three TextViews and one plain View through public
 * fields that are fixed at construction.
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

public final class ActivityTechnologyTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recycleTypeChoice;

  @NonNull
  public final RecyclerView recycleTypeLeft;

  @NonNull
  public final RecyclerView recycleTypeRight;

  @NonNull
  public final TextView tvStartLearn;

  @NonNull
  public final TextView tvTypeTips;

  @NonNull
  public final TextView tvTypeTitle;

  @NonNull
  public final View viewTypeLine;

  private ActivityTechnologyTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView recycleTypeChoice,
      @NonNull RecyclerView recycleTypeLeft, @NonNull RecyclerView recycleTypeRight,
      @NonNull TextView tvStartLearn, @NonNull TextView tvTypeTips, @NonNull TextView tvTypeTitle,
      @NonNull View viewTypeLine) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recycleTypeChoice = recycleTypeChoice;
    this.recycleTypeLeft = recycleTypeLeft;
    this.recycleTypeRight = recycleTypeRight;
    this.tvStartLearn = tvStartLearn;
    this.tvTypeTips = tvTypeTips;
    this.tvTypeTitle = tvTypeTitle;
    this.viewTypeLine = viewTypeLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTechnologyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTechnologyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params from it; attaching
    // happens separately below. With attachToParent true, parent must be non-null, since addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.activity_technology_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTechnologyTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The check order fixes which id is reported. For example, if iv_close exists but
    // recycle_type_choice does not, id is left as R.id.recycle_type_choice, and the message ends
    // with a resource name of the form <package>:id/recycle_type_choice.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycle_type_choice;
      RecyclerView recycleTypeChoice = ViewBindings.findChildViewById(rootView, id);
      if (recycleTypeChoice == null) {
        break missingId;
      }

      id = R.id.recycle_type_left;
      RecyclerView recycleTypeLeft = ViewBindings.findChildViewById(rootView, id);
      if (recycleTypeLeft == null) {
        break missingId;
      }

      id = R.id.recycle_type_right;
      RecyclerView recycleTypeRight = ViewBindings.findChildViewById(rootView, id);
      if (recycleTypeRight == null) {
        break missingId;
      }

      id = R.id.tv_start_learn;
      TextView tvStartLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLearn == null) {
        break missingId;
      }

      id = R.id.tv_type_tips;
      TextView tvTypeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTips == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      id = R.id.view_type_line;
      View viewTypeLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTypeLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with ClassCastException rather than the missing-view error.
      return new ActivityTechnologyTypeBinding((ConstraintLayout) rootView, ivClose,
          recycleTypeChoice, recycleTypeLeft, recycleTypeRight, tvStartLearn, tvTypeTips,
          tvTypeTitle, viewTypeLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException even though nothing was dereferenced; the message carries
    // the full resource name that getResourceName gives for the id left in the variable.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
