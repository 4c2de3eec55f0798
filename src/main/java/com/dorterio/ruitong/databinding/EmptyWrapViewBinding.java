/*
 * Binds the empty_wrap_view layout, which uses the same two child IDs as empty_view, so both
 * holders have matching field names while each inflates its own resource. inflate produces a
 * detached root, optionally adds it to a parent, and passes it to bind. bind either returns a
 * holder with both views or throws naming the first ID not found.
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
public final class EmptyWrapViewBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ConstraintLayout so callers avoid a cast.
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

  private EmptyWrapViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmptyImg,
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
  public static EmptyWrapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyWrapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as this layout's root, while a given
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.empty_wrap_view, parent, false);
    // Only valid with a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyWrapViewBinding bind(@NonNull View rootView) {
    int id;
    // With iv_empty_img present and tv_empty_text absent, id holds R.id.tv_empty_text at the
    // break, and that name appears in the message.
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

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new EmptyWrapViewBinding((ConstraintLayout) rootView, ivEmptyImg, tvEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
