/*
 * Binds the activity_custom_key_login layout, one ImageView and four TextViews under a
 * ConstraintLayout root, to typed fields. The inflate overloads create the view tree and defer to
 * bind. bind finds each view by id in a fixed order and either builds the instance or throws a
 * NullPointerException naming the first id it could not find.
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

public final class ActivityCustomKeyLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLoginClose;

  @NonNull
  public final TextView tvKeyCarrierName;

  @NonNull
  public final TextView tvOneKeyText;

  @NonNull
  public final TextView tvOneKeyText1;

  @NonNull
  public final TextView tvOtherLogin;

  private ActivityCustomKeyLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLoginClose, @NonNull TextView tvKeyCarrierName,
      @NonNull TextView tvOneKeyText, @NonNull TextView tvOneKeyText1,
      @NonNull TextView tvOtherLogin) {
    this.rootView = rootView;
    this.ivLoginClose = ivLoginClose;
    this.tvKeyCarrierName = tvKeyCarrierName;
    this.tvOneKeyText = tvOneKeyText;
    this.tvOneKeyText1 = tvOneKeyText1;
    this.tvOtherLogin = tvOtherLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it only supplies layout params during inflation; attaching happens
   * through addView afterwards and needs parent to be non-null.
   */
  @NonNull
  public static ActivityCustomKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_custom_key_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all five ids; R.id.tv_one_key_text and
   * R.id.tv_one_key_text_1 are separate lookups, so both views must exist.
   */
  @NonNull
  public static ActivityCustomKeyLoginBinding bind(@NonNull View rootView) {
    int id;
    // A null result at any step jumps past the return to the error path, with id still holding the
    // id of the failed lookup.
    missingId: {
      id = R.id.iv_login_close;
      ImageView ivLoginClose = ViewBindings.findChildViewById(rootView, R.id.iv_login_close);
      if (ivLoginClose == null) {
        break missingId;
      }

      id = R.id.tv_key_carrier_name;
      TextView tvKeyCarrierName = ViewBindings.findChildViewById(rootView, R.id.tv_key_carrier_name);
      if (tvKeyCarrierName == null) {
        break missingId;
      }

      id = R.id.tv_one_key_text;
      TextView tvOneKeyText = ViewBindings.findChildViewById(rootView, R.id.tv_one_key_text);
      if (tvOneKeyText == null) {
        break missingId;
      }

      id = R.id.tv_one_key_text_1;
      TextView tvOneKeyText1 = ViewBindings.findChildViewById(rootView, R.id.tv_one_key_text_1);
      if (tvOneKeyText1 == null) {
        break missingId;
      }

      id = R.id.tv_other_login;
      TextView tvOtherLogin = ViewBindings.findChildViewById(rootView, R.id.tv_other_login);
      if (tvOtherLogin == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException even though every child was found.
      return new ActivityCustomKeyLoginBinding((ConstraintLayout) rootView, ivLoginClose,
          tvKeyCarrierName, tvOneKeyText, tvOneKeyText1, tvOtherLogin);
    }
    // Produces a message such as "Missing required view with ID:
    // com.dorterio.ruitong:id/tv_other_login".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
