/*
 * Binds ten required children of dialog_live_view to final fields under a ConstraintLayout root,
 * for callers that either inflate the layout here or already hold its view tree. Both inflate
 * methods end in bind. bind looks the ids up in a fixed order, iv_circle first and view_bg last.
 * It throws a NullPointerException carrying the resource name of the first missing id, so a
 * returned binding holds every view.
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

import com.dorterio.ruitong.R;

public final class DialogLiveViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so the lookup succeeds for any view type carrying iv_circle. Callers
   * need a cast to use methods specific to a view type.
   */
  @NonNull
  public final View ivCircle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDialogPlay;

  @NonNull
  public final ImageView ivGray;

  @NonNull
  public final TextView tvDialogCourseName;

  @NonNull
  public final TextView tvDialogLiveNum;

  @NonNull
  public final TextView tvDialogLiveNumText;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvLiveTip;

  @NonNull
  public final View viewBg;

  /**
   * Reachable only from bind, after all ten lookups have succeeded.
   */
  private DialogLiveViewBinding(@NonNull ConstraintLayout rootView, @NonNull View ivCircle,
      @NonNull ImageView ivClose, @NonNull ImageView ivDialogPlay, @NonNull ImageView ivGray,
      @NonNull TextView tvDialogCourseName, @NonNull TextView tvDialogLiveNum,
      @NonNull TextView tvDialogLiveNumText, @NonNull TextView tvLive, @NonNull TextView tvLiveTip,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.ivClose = ivClose;
    this.ivDialogPlay = ivDialogPlay;
    this.ivGray = ivGray;
    this.tvDialogCourseName = tvDialogCourseName;
    this.tvDialogLiveNum = tvDialogLiveNum;
    this.tvDialogLiveNumText = tvDialogLiveNumText;
    this.tvLive = tvLive;
    this.tvLiveTip = tvLiveTip;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout's root-level layout attributes
   * have no parent to be resolved against.
   */
  @NonNull
  public static DialogLiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so it returns the layout's own root. Attaching is done afterwards
   * with addView when attachToParent is true, and a null parent in that case throws
   * NullPointerException.
   */
  @NonNull
  public static DialogLiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the constructor. Control cannot fall off the block's end
    // because the block ends in return.
    missingId: {
      id = R.id.iv_circle;
      View ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_dialog_play;
      ImageView ivDialogPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogPlay == null) {
        break missingId;
      }

      id = R.id.iv_gray;
      ImageView ivGray = ViewBindings.findChildViewById(rootView, id);
      if (ivGray == null) {
        break missingId;
      }

      id = R.id.tv_dialog_course_name;
      TextView tvDialogCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCourseName == null) {
        break missingId;
      }

      id = R.id.tv_dialog_live_num;
      TextView tvDialogLiveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLiveNum == null) {
        break missingId;
      }

      id = R.id.tv_dialog_live_num_text;
      TextView tvDialogLiveNumText = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLiveNumText == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_live_tip;
      TextView tvLiveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTip == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. A root of another type fails with
      // ClassCastException.
      return new DialogLiveViewBinding((ConstraintLayout) rootView, ivCircle, ivClose, ivDialogPlay,
          ivGray, tvDialogCourseName, tvDialogLiveNum, tvDialogLiveNumText, tvLive, tvLiveTip,
          viewBg);
    }
    // For example, if the first six lookups succeed and tv_dialog_live_num_text is absent, the
    // message ends with that id's resource name and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
