/*
 * Binds the success screen's layout. inflate builds the view tree from the layout resource and
 * passes it to bind. bind resolves each required child by id, wraps the header in
 * LayoutTitleBarCommonBinding, and hands everything to the private constructor. A missing child
 * stops bind with a NullPointerException naming its id, so a binding object exists only when every
 * field has been found.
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

public final class ActivityJwtSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  /**
   * Typed ConstraintLayout, and bind looks it up with that type; if the layout element under this
   * id is some other view type, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout ivSuccessBg;

  @NonNull
  public final ImageView ivWxCode;

  @NonNull
  public final TextView tvActivityAddress;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvActivityTime;

  @NonNull
  public final TextView tvAddWxText;

  @NonNull
  public final TextView tvAddressText;

  @NonNull
  public final TextView tvNameText;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTimeText;

  /**
   * Typed as a plain View, so any view class in the layout satisfies it.
   */
  @NonNull
  public final View viewLine;

  private ActivityJwtSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBarCommonBinding headerTitle, @NonNull ConstraintLayout ivSuccessBg,
      @NonNull ImageView ivWxCode, @NonNull TextView tvActivityAddress,
      @NonNull TextView tvActivityName, @NonNull TextView tvActivityTime,
      @NonNull TextView tvAddWxText, @NonNull TextView tvAddressText, @NonNull TextView tvNameText,
      @NonNull TextView tvSuccess, @NonNull TextView tvTimeText, @NonNull View viewLine) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.ivSuccessBg = ivSuccessBg;
    this.ivWxCode = ivWxCode;
    this.tvActivityAddress = tvActivityAddress;
    this.tvActivityName = tvActivityName;
    this.tvActivityTime = tvActivityTime;
    this.tvAddWxText = tvAddWxText;
    this.tvAddressText = tvAddressText;
    this.tvNameText = tvNameText;
    this.tvSuccess = tvSuccess;
    this.tvTimeText = tvTimeText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJwtSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJwtSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree; the code below adds root to parent only when asked, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_jwt_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJwtSuccessBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      // header_title is checked first, so if it and later views are all missing, the error names
      // header_title.
      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      // The header view is wrapped only after it is known to exist; failures reported by the
      // nested bind come from that call, not from the missingId path.
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      id = R.id.iv_success_bg;
      ConstraintLayout ivSuccessBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessBg == null) {
        break missingId;
      }

      id = R.id.iv_wx_code;
      ImageView ivWxCode = ViewBindings.findChildViewById(rootView, id);
      if (ivWxCode == null) {
        break missingId;
      }

      id = R.id.tv_activity_address;
      TextView tvActivityAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityAddress == null) {
        break missingId;
      }

      id = R.id.tv_activity_name;
      TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_activity_time;
      TextView tvActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTime == null) {
        break missingId;
      }

      id = R.id.tv_add_wx_text;
      TextView tvAddWxText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWxText == null) {
        break missingId;
      }

      id = R.id.tv_address_text;
      TextView tvAddressText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressText == null) {
        break missingId;
      }

      id = R.id.tv_name_text;
      TextView tvNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvNameText == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_time_text;
      TextView tvTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after all
      // the child lookups have succeeded.
      return new ActivityJwtSuccessBinding((ConstraintLayout) rootView, binding_headerTitle,
          ivSuccessBg, ivWxCode, tvActivityAddress, tvActivityName, tvActivityTime, tvAddWxText,
          tvAddressText, tvNameText, tvSuccess, tvTimeText, viewLine);
    }
    // id holds the last id assigned before the break; for example, it is tv_success if every view
    // up to tv_name_text was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
