/*
 * Gives typed access to the nine child views of the dialog_customer_view layout under a
 * ConstraintLayout root: five text views and four image views. Both inflate overloads create the
 * layout and send it through bind, which is also the entry point for a view inflated elsewhere.
 * bind looks up the children in a fixed order and returns an instance only when all nine exist.
 * Otherwise it throws and names the first missing id, so a constructed binding never holds a null
 * field.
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

public final class DialogCustomerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCustomerImg;

  @NonNull
  public final ImageView ivCustomerText;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvCustomerHint;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerText;

  @NonNull
  public final TextView tvDialogCustomerTitle;

  /**
   * Typed as ImageView, matching the lookup of tv_get_phone in bind; calling TextView methods on
   * it will not compile.
   */
  @NonNull
  public final ImageView tvGetPhone;

  private DialogCustomerViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivCustomerImg, @NonNull ImageView ivCustomerText,
      @NonNull TextView tvCallPhone, @NonNull TextView tvCustomerHint,
      @NonNull TextView tvCustomerName, @NonNull TextView tvCustomerText,
      @NonNull TextView tvDialogCustomerTitle, @NonNull ImageView tvGetPhone) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCustomerImg = ivCustomerImg;
    this.ivCustomerText = ivCustomerText;
    this.tvCallPhone = tvCallPhone;
    this.tvCustomerHint = tvCustomerHint;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerText = tvCustomerText;
    this.tvDialogCustomerTitle = tvDialogCustomerTitle;
    this.tvGetPhone = tvGetPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. When attachToParent is true the root is
    // added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_customer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view, which
    // skips the constructor.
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

      id = R.id.iv_customer_text;
      ImageView ivCustomerText = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerText == null) {
        break missingId;
      }

      id = R.id.tv_call_phone;
      TextView tvCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_customer_hint;
      TextView tvCustomerHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerHint == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_customer_text;
      TextView tvCustomerText = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerText == null) {
        break missingId;
      }

      id = R.id.tv_dialog_customer_title;
      TextView tvDialogCustomerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCustomerTitle == null) {
        break missingId;
      }

      id = R.id.tv_get_phone;
      // findChildViewById is generic, and the assignment casts its result to ImageView; a view of
      // an unrelated class under this id would throw ClassCastException instead of reaching the
      // null check.
      ImageView tvGetPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPhone == null) {
        break missingId;
      }

      return new DialogCustomerViewBinding((ConstraintLayout) rootView, ivClose, ivCustomerImg,
          ivCustomerText, tvCallPhone, tvCustomerHint, tvCustomerName, tvCustomerText,
          tvDialogCustomerTitle, tvGetPhone);
    }
    // Turns the numeric id into its full resource name, so the exception message shows the
    // layout's id; if the first lookup fails, that name contains iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
