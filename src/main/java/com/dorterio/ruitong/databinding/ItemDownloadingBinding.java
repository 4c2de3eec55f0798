/*
 * Holds typed references to the six child views of the item_downloading layout, whose root is a
 * ConstraintLayout, so callers need no findViewById calls. Both inflate overloads build the view
 * tree and hand it to bind. bind looks up each child by id in a fixed order and either builds the
 * binding or throws naming the first id it could not find. The fields are final and are set once
 * in the private constructor, so a binding refers to the same views for its whole life.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class ItemDownloadingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its static type is ConstraintLayout because bind
   * casts the given root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivDownloadBg;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvPlayTitle;

  @NonNull
  public final TextView tvProgressText;

  @NonNull
  public final View viewItem1;

  private ItemDownloadingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivDownloadBg, @NonNull ProgressBar pbProgress,
      @NonNull TextView tvPlayTitle, @NonNull TextView tvProgressText, @NonNull View viewItem1) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivDownloadBg = ivDownloadBg;
    this.pbProgress = pbProgress;
    this.tvPlayTitle = tvPlayTitle;
    this.tvProgressText = tvProgressText;
    this.viewItem1 = viewItem1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so no parent turns the root's layout
    // attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params; attaching is done by hand
    // below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadingBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup breaks out of this labelled block at the first null, skipping the constructor.
    // For example, if tv_play_title is absent, id still holds that id when control reaches the
    // throw below.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_download_bg;
      ImageView ivDownloadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadBg == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_play_title;
      TextView tvPlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTitle == null) {
        break missingId;
      }

      id = R.id.tv_progress_text;
      TextView tvProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressText == null) {
        break missingId;
      }

      id = R.id.view_item_1;
      View viewItem1 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem1 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the given root to be a
      // ConstraintLayout, otherwise ClassCastException is thrown.
      return new ItemDownloadingBinding((ConstraintLayout) rootView, ivCheck, ivDownloadBg,
          pbProgress, tvPlayTitle, tvProgressText, viewItem1);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
