/*
 * Turns the verification-code login layout into a typed holder for its root and seventeen child
 * views. Callers start at either inflate overload, which inflates the layout detached, adds it to
 * the parent when asked, and then hands the root to bind. bind can also be called directly on a
 * tree that is already inflated. It looks up each child by id in a fixed order and then either
 * builds the holder through the private constructor or throws on the first id it cannot find. All
 * fields are final, so a built holder never changes.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

/**
 * Implementing ViewBinding lets generic code reach the layout root through getRoot without knowing
 * this class's fields.
 */
public final class ActivityVerificationCodeLoginBinding implements ViewBinding {
  /**
   * The inflated root, kept private and reached only through getRoot; the cast in bind guarantees
   * it is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final EditText etLoginAccount;

  @NonNull
  public final EditText etLoginCode;

  @NonNull
  public final EditText etLoginPwd;

  @NonNull
  public final ImageView ivLoginClose;

  @NonNull
  public final ImageView ivPwdClear;

  @NonNull
  public final ImageView ivPwdHind;

  @NonNull
  public final ImageView ivTextClear;

  @NonNull
  public final TextView tvAgree1;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLoginForgetPwd;

  @NonNull
  public final TextView tvLoginMode;

  @NonNull
  public final TextView tvLoginText;

  @NonNull
  public final TextView tvLoginTip;

  @NonNull
  public final View viewLineLogin1;

  @NonNull
  public final View viewLineLogin2;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; each argument is stored unchanged in the field of the same name.
   */
  private ActivityVerificationCodeLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLogin, @NonNull ImageView checkbox, @NonNull EditText etLoginAccount,
      @NonNull EditText etLoginCode, @NonNull EditText etLoginPwd, @NonNull ImageView ivLoginClose,
      @NonNull ImageView ivPwdClear, @NonNull ImageView ivPwdHind, @NonNull ImageView ivTextClear,
      @NonNull TextView tvAgree1, @NonNull TextView tvGetCode, @NonNull TextView tvLoginForgetPwd,
      @NonNull TextView tvLoginMode, @NonNull TextView tvLoginText, @NonNull TextView tvLoginTip,
      @NonNull View viewLineLogin1, @NonNull View viewLineLogin2) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.checkbox = checkbox;
    this.etLoginAccount = etLoginAccount;
    this.etLoginCode = etLoginCode;
    this.etLoginPwd = etLoginPwd;
    this.ivLoginClose = ivLoginClose;
    this.ivPwdClear = ivPwdClear;
    this.ivPwdHind = ivPwdHind;
    this.ivTextClear = ivTextClear;
    this.tvAgree1 = tvAgree1;
    this.tvGetCode = tvGetCode;
    this.tvLoginForgetPwd = tvLoginForgetPwd;
    this.tvLoginMode = tvLoginMode;
    this.tvLoginText = tvLoginText;
    this.tvLoginTip = tvLoginTip;
    this.viewLineLogin1 = viewLineLogin1;
    this.viewLineLogin2 = viewLineLogin2;
  }

  /**
   * Returns the same view that was inflated or passed to bind, typed as ConstraintLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller must place getRoot() into a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityVerificationCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while inflating with attach set to false lets LayoutInflater build layout
    // parameters from the parent without adding the view yet.
    View root = inflater.inflate(R.layout.activity_verification_code_login, parent, false);
    // parent must be non-null when attachToParent is true; the view is added before bind runs, so
    // it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every needed child from an already inflated tree; the root must be a
   * ConstraintLayout, or the final cast fails with ClassCastException.
   */
  @NonNull
  public static ActivityVerificationCodeLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that failed,
    // and checks run top to bottom, so only the first missing view is reported. For example, if
    // btn_login is present but checkbox is absent, the break happens while id equals R.id.checkbox
    // and no later id is looked up.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_login_account;
      EditText etLoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (etLoginAccount == null) {
        break missingId;
      }

      id = R.id.et_login_code;
      EditText etLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (etLoginCode == null) {
        break missingId;
      }

      id = R.id.et_login_pwd;
      EditText etLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPwd == null) {
        break missingId;
      }

      id = R.id.iv_login_close;
      ImageView ivLoginClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginClose == null) {
        break missingId;
      }

      id = R.id.iv_pwd_clear;
      ImageView ivPwdClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdClear == null) {
        break missingId;
      }

      id = R.id.iv_pwd_hind;
      ImageView ivPwdHind = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdHind == null) {
        break missingId;
      }

      id = R.id.iv_text_clear;
      ImageView ivTextClear = ViewBindings.findChildViewById(rootView, id);
      if (ivTextClear == null) {
        break missingId;
      }

      id = R.id.tv_agree_1;
      TextView tvAgree1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree1 == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login_forget_pwd;
      TextView tvLoginForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_login_mode;
      TextView tvLoginMode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginMode == null) {
        break missingId;
      }

      id = R.id.tv_login_text;
      TextView tvLoginText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginText == null) {
        break missingId;
      }

      id = R.id.tv_login_tip;
      TextView tvLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTip == null) {
        break missingId;
      }

      id = R.id.view_line_login_1;
      View viewLineLogin1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLogin1 == null) {
        break missingId;
      }

      id = R.id.view_line_login_2;
      View viewLineLogin2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLogin2 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view, so every constructor argument is
      // non-null.
      return new ActivityVerificationCodeLoginBinding((ConstraintLayout) rootView, btnLogin,
          checkbox, etLoginAccount, etLoginCode, etLoginPwd, ivLoginClose, ivPwdClear, ivPwdHind,
          ivTextClear, tvAgree1, tvGetCode, tvLoginForgetPwd, tvLoginMode, tvLoginText, tvLoginTip,
          viewLineLogin1, viewLineLogin2);
    }
    // Runs only after a break and turns the numeric id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if btn_login were absent the message would read "Missing required view with ID:
    // com.dorterio.ruitong:id/btn_login".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
