/*
 * Gives typed access to the close image and the customer image of an ad dialog layout. inflate
 * builds the view tree and passes its root to bind, and bind can also be called on a tree that
 * already exists. Both paths reach the private constructor only after every lookup has succeeded.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

/**
 * Holds the views of R.layout.dialog_adver_view.
 * Each one is found once in bind, and every one is required.
 */
public final class DialogAdverViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCustomerImg;

  private DialogAdverViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivCustomerImg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCustomerImg = ivCustomerImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, and attaching is done by addView
    // afterwards. So attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_adver_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdverViewBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so that a missing one can be named.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_customer_img;
      ImageView ivCustomerImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerImg == null) {
        break missingId;
      }

      return new DialogAdverViewBinding((ConstraintLayout) rootView, ivClose, ivCustomerImg);
    }
    // Example: if iv_close is found but iv_customer_img is not, id still holds
    // R.id.iv_customer_img, and the message ends with its full name in package:id/iv_customer_img
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
