/*
 * Binds the empty_view layout to a holder exposing its ImageView and TextView. inflate and bind
 * share one path: the layout is inflated detached and optionally added to the given parent. bind
 * then finds both children by ID and returns a holder, or throws naming the first missing ID.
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

/**
 * 通用空页面
 */
public final class EmptyViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 图标ID：iv_empty_img
   */
  @NonNull
  public final ImageView ivEmptyImg;

  /**
   * 文字ID: tv_empty_text
   */
  @NonNull
  public final TextView tvEmptyText;

  private EmptyViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmptyImg,
      @NonNull TextView tvEmptyText) {
    this.rootView = rootView;
    this.ivEmptyImg = ivEmptyImg;
    this.tvEmptyText = tvEmptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root returned is this layout's own view and not the parent; the
    // parent only shapes layout params.
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // iv_empty_img is searched first. If it is missing, the message names it even when
    // tv_empty_text is also missing.
    missingId: {
      id = R.id.iv_empty_img;
      ImageView ivEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyImg == null) {
        break missingId;
      }

      id = R.id.tv_empty_text;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a ConstraintLayout; otherwise
      // ClassCastException is thrown.
      return new EmptyViewBinding((ConstraintLayout) rootView, ivEmptyImg, tvEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
