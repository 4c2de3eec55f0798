/*
 * Gives typed access to the dialog_exam_yy_success_view layout: an image, three text views and two
 * plain views under a ConstraintLayout root. Both inflate overloads end in bind, which can also
 * wrap a root inflated elsewhere. bind looks up the six children one by one in a fixed order and
 * throws on the first missing id, so a returned binding has every field set.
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

public final class DialogExamYySuccessViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSuccessImg;

  @NonNull
  public final TextView tvSuccessOk;

  @NonNull
  public final TextView tvSuccessText;

  /**
   * Maps to the id tv_success_text_1; the field name drops the underscore before the digit.
   */
  @NonNull
  public final TextView tvSuccessText1;

  @NonNull
  public final View viewBg;

  /**
   * A plain View, offering only View methods without a cast.
   */
  @NonNull
  public final View viewTub;

  private DialogExamYySuccessViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSuccessImg, @NonNull TextView tvSuccessOk,
      @NonNull TextView tvSuccessText, @NonNull TextView tvSuccessText1, @NonNull View viewBg,
      @NonNull View viewTub) {
    this.rootView = rootView;
    this.ivSuccessImg = ivSuccessImg;
    this.tvSuccessOk = tvSuccessOk;
    this.tvSuccessText = tvSuccessText;
    this.tvSuccessText1 = tvSuccessText1;
    this.viewBg = viewBg;
    this.viewTub = viewTub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExamYySuccessViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExamYySuccessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exam_yy_success_view, parent, false);
    // Added to parent here because the inflater call above never attaches; parent must be non-null
    // when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExamYySuccessViewBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor and carries the id of the missing view to
    // the throw below.
    missingId: {
      id = R.id.iv_success_img;
      ImageView ivSuccessImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessImg == null) {
        break missingId;
      }

      id = R.id.tv_success_ok;
      TextView tvSuccessOk = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessOk == null) {
        break missingId;
      }

      id = R.id.tv_success_text;
      TextView tvSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessText == null) {
        break missingId;
      }

      id = R.id.tv_success_text_1;
      TextView tvSuccessText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessText1 == null) {
        break missingId;
      }

      // view_bg is looked up before view_tub, so if both are absent the error names view_bg.
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_tub;
      View viewTub = ViewBindings.findChildViewById(rootView, id);
      if (viewTub == null) {
        break missingId;
      }

      // All six lookups succeeded; the root must still be a ConstraintLayout for this cast.
      return new DialogExamYySuccessViewBinding((ConstraintLayout) rootView, ivSuccessImg,
          tvSuccessOk, tvSuccessText, tvSuccessText1, viewBg, viewTub);
    }
    // getResourceName turns the int id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
