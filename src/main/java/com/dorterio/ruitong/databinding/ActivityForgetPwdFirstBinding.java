/*
 * Binds the activity_forget_pwd_first layout to typed fields. inflate builds the View tree and
 * passes its root to bind, which looks up each required child by id and only then calls the
 * private constructor. Callers that already hold an inflated tree can call bind directly. Apart
 * from the views it found, the object keeps no state. A missing child stops construction with a
 * NullPointerException, so every field on a returned instance is non-null.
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

public final class ActivityForgetPwdFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnStep;

  @NonNull
  public final EditText etRegisterCode;

  @NonNull
  public final EditText etRegisterTel;

  /**
   * Holds the nested binding for the included header, not the raw View found under header_title.
   */
  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  @NonNull
  public final ImageView ivSafeBg;

  @NonNull
  public final TextView tvCodeText;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhoneText;

  @NonNull
  public final View viewLineRegister1;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument.
   */
  private ActivityForgetPwdFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnStep, @NonNull EditText etRegisterCode, @NonNull EditText etRegisterTel,
      @NonNull LayoutTitleBarCommonBinding headerTitle, @NonNull ImageView ivSafeBg,
      @NonNull TextView tvCodeText, @NonNull TextView tvGetCode, @NonNull TextView tvPhoneText,
      @NonNull View viewLineRegister1) {
    this.rootView = rootView;
    this.btnStep = btnStep;
    this.etRegisterCode = etRegisterCode;
    this.etRegisterTel = etRegisterTel;
    this.headerTitle = headerTitle;
    this.ivSafeBg = ivSafeBg;
    this.tvCodeText = tvCodeText;
    this.tvGetCode = tvGetCode;
    this.tvPhoneText = tvPhoneText;
    this.viewLineRegister1 = viewLineRegister1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, even when attachToParent is true. parent only supplies layout
    // params, and the explicit addView below does the attaching. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_forget_pwd_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdFirstBinding bind(@NonNull View rootView) {
    // Holds the id tried most recently. When a lookup fails, the break leaves it set to the
    // missing view's id for the error message.
    int id;
    missingId: {
      id = R.id.btn_step;
      TextView btnStep = ViewBindings.findChildViewById(rootView, id);
      if (btnStep == null) {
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
      // Found as a plain View and handed to LayoutTitleBarCommonBinding.bind; the field keeps that
      // result, not the View.
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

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

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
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

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // root of the bound tree is not a ConstraintLayout.
      return new ActivityForgetPwdFirstBinding((ConstraintLayout) rootView, btnStep, etRegisterCode,
          etRegisterTel, binding_headerTitle, ivSafeBg, tvCodeText, tvGetCode, tvPhoneText,
          viewLineRegister1);
    }
    // Reached only through a break. For example, if btn_step and et_register_code are found but
    // et_register_tel is not, id equals R.id.et_register_tel and its resource name goes into the
    // message. Only the first missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
