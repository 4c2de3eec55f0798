/*
 * Binds the activity_forget_pwd_second layout to typed fields. Either inflate overload builds the
 * tree and funnels into bind, or a caller passes an existing tree straight to bind. bind resolves
 * ten children in a fixed order, wraps the included header in its own binding, and calls the
 * private constructor only after every lookup has returned a view. The instance then just exposes
 * those references; getRoot returns the top-level ConstraintLayout.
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

public final class ActivityForgetPwdSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText etRegisterCode;

  @NonNull
  public final EditText etRegisterTel;

  /**
   * The nested binding built from the header_title view, so header children are reached through
   * this object.
   */
  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  @NonNull
  public final ImageView ivPwdHind;

  @NonNull
  public final ImageView ivPwdHind2;

  @NonNull
  public final ImageView ivSafeBg;

  @NonNull
  public final TextView tvCodeText;

  @NonNull
  public final TextView tvPhoneText;

  @NonNull
  public final View viewLineRegister1;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private ActivityForgetPwdSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOk, @NonNull EditText etRegisterCode, @NonNull EditText etRegisterTel,
      @NonNull LayoutTitleBarCommonBinding headerTitle, @NonNull ImageView ivPwdHind,
      @NonNull ImageView ivPwdHind2, @NonNull ImageView ivSafeBg, @NonNull TextView tvCodeText,
      @NonNull TextView tvPhoneText, @NonNull View viewLineRegister1) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etRegisterCode = etRegisterCode;
    this.etRegisterTel = etRegisterTel;
    this.headerTitle = headerTitle;
    this.ivPwdHind = ivPwdHind;
    this.ivPwdHind2 = ivPwdHind2;
    this.ivSafeBg = ivSafeBg;
    this.tvCodeText = tvCodeText;
    this.tvPhoneText = tvPhoneText;
    this.viewLineRegister1 = viewLineRegister1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout params are not derived from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded. parent is used only to build layout params,
    // and attaching happens in the addView call below. When attachToParent is true and parent is
    // null, that call throws.
    View root = inflater.inflate(R.layout.activity_forget_pwd_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdSecondBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that the code after the labeled block can name the missing
    // view.
    int id;
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_register_code;
      EditText etRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterCode == null) {
        break missingId;
      }

      id = R.id.et_register_tel;
      EditText etRegisterTel = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterTel == null) {
        break missingId;
      }

      id = R.id.header_title;
      // Located as a plain View because its field type is the nested LayoutTitleBarCommonBinding,
      // built on the next line.
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      id = R.id.iv_pwd_hind;
      ImageView ivPwdHind = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdHind == null) {
        break missingId;
      }

      // Looked up under its own id, iv_pwd_hind_2. Both this view and the one above must exist, or
      // bind fails.
      id = R.id.iv_pwd_hind_2;
      ImageView ivPwdHind2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdHind2 == null) {
        break missingId;
      }

      id = R.id.iv_safe_bg;
      ImageView ivSafeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSafeBg == null) {
        break missingId;
      }

      id = R.id.tv_code_text;
      TextView tvCodeText = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeText == null) {
        break missingId;
      }

      id = R.id.tv_phone_text;
      TextView tvPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneText == null) {
        break missingId;
      }

      id = R.id.view_line_register_1;
      View viewLineRegister1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRegister1 == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The root must be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new ActivityForgetPwdSecondBinding((ConstraintLayout) rootView, btnOk, etRegisterCode,
          etRegisterTel, binding_headerTitle, ivPwdHind, ivPwdHind2, ivSafeBg, tvCodeText,
          tvPhoneText, viewLineRegister1);
    }
    // Reached only through a break. For example, if iv_pwd_hind is found but iv_pwd_hind_2 is not,
    // id is R.id.iv_pwd_hind_2 and its resource name ends up in the NullPointerException message.
    // The remaining lookups are skipped, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
