/*
 * Gives typed access to the activity_pay_success layout: an included title bar, exposed as a
 * LayoutTitleBarCommonBinding, one image and two text views. Both inflate methods end in bind.
 * bind checks the four children in order and builds the object only when all of them are found.
 * Otherwise it throws a NullPointerException naming the first missing one.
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

public final class ActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  @NonNull
  public final ImageView ivPayStatus;

  @NonNull
  public final TextView tvGoIndex;

  @NonNull
  public final TextView tvPayStatus;

  private ActivityPaySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBarCommonBinding headerTitle, @NonNull ImageView ivPayStatus,
      @NonNull TextView tvGoIndex, @NonNull TextView tvPayStatus) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.ivPayStatus = ivPayStatus;
    this.tvGoIndex = tvGoIndex;
    this.tvPayStatus = tvPayStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup so a break reports the right view. For example, if
    // tv_go_index is absent, header_title is found and bound, iv_pay_status is found, id is left
    // at R.id.tv_go_index, and tv_pay_status is never checked.
    missingId: {
      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      id = R.id.iv_pay_status;
      ImageView ivPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_go_index;
      TextView tvGoIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvGoIndex == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed; a root of
      // another type raises ClassCastException.
      return new ActivityPaySuccessBinding((ConstraintLayout) rootView, binding_headerTitle,
          ivPayStatus, tvGoIndex, tvPayStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
