/*
 * Binds the dialog_update_app_view layout, exposing two TextView buttons, two nested
 * ConstraintLayout sections, an image, a progress bar, a scroll view and four text views as final
 * fields. Inflation always ends in bind, which resolves all eleven children by ID before the
 * constructor runs. As a result, a holder either has every field set or is never created. The two
 * inflate overloads differ only in parent handling, so callers needing layout params from a
 * container pass it even when not attaching.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class DialogUpdateAppViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnUpdate;

  /**
   * ctDownload and ctUpdate are held as separate nested sections inside the root. The binding only
   * exposes them and does not decide which one is visible.
   */
  @NonNull
  public final ConstraintLayout ctDownload;

  @NonNull
  public final ConstraintLayout ctUpdate;

  @NonNull
  public final ImageView ivUpdateImg;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvDialogDownloadTitle;

  @NonNull
  public final TextView tvDialogUpdateContent;

  @NonNull
  public final TextView tvDialogUpdateTitle;

  @NonNull
  public final TextView tvUpdateVersion;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private DialogUpdateAppViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnUpdate,
      @NonNull ConstraintLayout ctDownload, @NonNull ConstraintLayout ctUpdate,
      @NonNull ImageView ivUpdateImg, @NonNull ProgressBar pbProgress,
      @NonNull ScrollView svContent, @NonNull TextView tvDialogDownloadTitle,
      @NonNull TextView tvDialogUpdateContent, @NonNull TextView tvDialogUpdateTitle,
      @NonNull TextView tvUpdateVersion) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpdate = btnUpdate;
    this.ctDownload = ctDownload;
    this.ctUpdate = ctUpdate;
    this.ivUpdateImg = ivUpdateImg;
    this.pbProgress = pbProgress;
    this.svContent = svContent;
    this.tvDialogDownloadTitle = tvDialogDownloadTitle;
    this.tvDialogUpdateContent = tvDialogUpdateContent;
    this.tvDialogUpdateTitle = tvDialogUpdateTitle;
    this.tvUpdateVersion = tvUpdateVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAppViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent: the root gets no layout params from any container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching happens in the next step so the returned root is the
    // layout's own view.
    View root = inflater.inflate(R.layout.dialog_update_app_view, parent, false);
    // A true flag with a null parent reaches addView on null, so callers must pair true with a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppViewBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so its last assigned value survives the break and
    // identifies which lookup failed.
    int id;
    missingId: {
      // Lookups run in field order; the first absent ID ends the chain, and later IDs are not
      // searched.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_update;
      TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.ct_download;
      ConstraintLayout ctDownload = ViewBindings.findChildViewById(rootView, id);
      if (ctDownload == null) {
        break missingId;
      }

      id = R.id.ct_update;
      ConstraintLayout ctUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ctUpdate == null) {
        break missingId;
      }

      id = R.id.iv_update_img;
      ImageView ivUpdateImg = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateImg == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_download_title;
      TextView tvDialogDownloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDownloadTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_update_content;
      TextView tvDialogUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_update_title;
      TextView tvDialogUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogUpdateTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_version;
      TextView tvUpdateVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateVersion == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException here
      // instead of the missing-view error.
      return new DialogUpdateAppViewBinding((ConstraintLayout) rootView, btnCancel, btnUpdate,
          ctDownload, ctUpdate, ivUpdateImg, pbProgress, svContent, tvDialogDownloadTitle,
          tvDialogUpdateContent, tvDialogUpdateTitle, tvUpdateVersion);
    }
    // getResourceName yields the full "package:type/entry" form, for example
    // "com.dorterio.ruitong:id/btn_cancel", which is what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than returning null, so callers never receive
    // a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
