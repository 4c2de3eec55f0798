/*
 * Binds the seven required views of the dialog_send_email_view layout, among them an EditText and
 * two ImageViews, to public final fields. The inflate methods produce the tree and pass its root
 * to bind. bind resolves each child by id in turn and builds the instance, or throws naming the
 * first id it could not resolve.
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

public final class DialogSendEmailViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The live EditText; its text is read on demand and is never stored in the binding.
   */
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
  public final TextView tvTestName;

  /**
   * A plain View; bind does not check its class, so any view with R.id.view_white satisfies the
   * lookup.
   */
  @NonNull
  public final View viewWhite;

  private DialogSendEmailViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etEmail, @NonNull ImageView ivClose, @NonNull ImageView ivSendEm,
      @NonNull TextView tvSendEmail, @NonNull TextView tvSendEmailText,
      @NonNull TextView tvTestName, @NonNull View viewWhite) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.ivClose = ivClose;
    this.ivSendEm = ivSendEm;
    this.tvSendEmail = tvSendEmail;
    this.tvSendEmailText = tvSendEmailText;
    this.tvTestName = tvTestName;
    this.viewWhite = viewWhite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendEmailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendEmailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root even when attaching, because attachToRoot is false and addView is
    // done separately; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_send_email_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendEmailViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go et_email, iv_close, iv_send_em, tv_send_email, tv_send_email_text, tv_test_name,
    // view_white. Example: with tv_send_email absent, the first three succeed, id is
    // R.id.tv_send_email at the break, and the message names it.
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

      id = R.id.tv_test_name;
      TextView tvTestName = ViewBindings.findChildViewById(rootView, id);
      if (tvTestName == null) {
        break missingId;
      }

      id = R.id.view_white;
      View viewWhite = ViewBindings.findChildViewById(rootView, id);
      if (viewWhite == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned views; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new DialogSendEmailViewBinding((ConstraintLayout) rootView, etEmail, ivClose, ivSendEm,
          tvSendEmail, tvSendEmailText, tvTestName, viewWhite);
    }
    // Turns the failed id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
