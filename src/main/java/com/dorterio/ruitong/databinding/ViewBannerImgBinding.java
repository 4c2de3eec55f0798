/*
 * Holds typed references to the view_banner_img layout, whose root is a LinearLayout holding two
 * TextViews. inflate builds the layout and hands its root to bind, or callers pass an existing
 * root to bind directly. bind finds both TextViews before the private constructor runs, so every
 * field of a returned instance is non-null.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class ViewBannerImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClassType;

  @NonNull
  public final TextView tvLearnTip;

  private ViewBannerImgBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClassType,
      @NonNull TextView tvLearnTip) {
    this.rootView = rootView;
    this.tvClassType = tvClassType;
    this.tvLearnTip = tvLearnTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false defers
    // attaching; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_banner_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerImgBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing view: if
    // tv_class_type is found but tv_learn_tip is not, the message names tv_learn_tip.
    missingId: {
      id = R.id.tv_class_type;
      TextView tvClassType = ViewBindings.findChildViewById(rootView, id);
      if (tvClassType == null) {
        break missingId;
      }

      id = R.id.tv_learn_tip;
      TextView tvLearnTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnTip == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout, otherwise a ClassCastException is
      // thrown.
      return new ViewBannerImgBinding((LinearLayout) rootView, tvClassType, tvLearnTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
