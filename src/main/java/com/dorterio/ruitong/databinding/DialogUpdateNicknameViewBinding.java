/*
 * Binds the dialog_update_nickname_view layout: an EditText, two ImageViews, two TextViews and a
 * plain View under a ConstraintLayout root. inflate creates the view tree and hands it to bind.
 * bind checks the six children in declaration order and builds the holder only when all exist;
 * otherwise it throws naming the first ID it could not find.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class DialogUpdateNicknameViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSendEm;

  @NonNull
  public final TextView tvSendEmail;

  @NonNull
  public final TextView tvSendEmailText;

  @NonNull
  public final View viewWhite;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already checked that
   * each view is present.
   */
  private DialogUpdateNicknameViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etEmail, @NonNull ImageView ivClose, @NonNull ImageView ivSendEm,
      @NonNull TextView tvSendEmail, @NonNull TextView tvSendEmailText, @NonNull View viewWhite) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.ivClose = ivClose;
    this.ivSendEm = ivSendEm;
    this.tvSendEmail = tvSendEmail;
    this.tvSendEmailText = tvSendEmailText;
    this.viewWhite = viewWhite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateNicknameViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateNicknameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching here would make inflate return the parent
    // rather than this layout's root.
    View root = inflater.inflate(R.layout.dialog_update_nickname_view, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateNicknameViewBinding bind(@NonNull View rootView) {
    int id;
    // If et_email is present but iv_close is absent, id still holds R.id.iv_close when the break
    // runs. The exception then names iv_close, and later IDs such as view_white are never looked
    // up.
    missingId: {
      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_send_em;
      ImageView ivSendEm = ViewBindings.findChildViewById(rootView, id);
      if (ivSendEm == null) {
        break missingId;
      }

      id = R.id.tv_send_email;
      TextView tvSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSendEmail == null) {
        break missingId;
      }

      id = R.id.tv_send_email_text;
      TextView tvSendEmailText = ViewBindings.findChildViewById(rootView, id);
      if (tvSendEmailText == null) {
        break missingId;
      }

      id = R.id.view_white;
      View viewWhite = ViewBindings.findChildViewById(rootView, id);
      if (viewWhite == null) {
        break missingId;
      }

      // Succeeds only when the layout root is a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new DialogUpdateNicknameViewBinding((ConstraintLayout) rootView, etEmail, ivClose,
          ivSendEm, tvSendEmail, tvSendEmailText, viewWhite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
