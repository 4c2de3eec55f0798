/*
 * Binds the popup_note_pic layout, exposing its LinearLayout root plus a content LinearLayout, a
 * plain View and two TextViews. bind looks up animContentView, transparent_view, tv_cancel and
 * tv_save in order, and between the first two it takes popLayout straight from the root. Only when
 * all lookups succeed does the private constructor store the six references, so callers can use
 * every field without null checks.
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

public final class PopupNotePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout animContentView;

  /**
   * Holds the same object as rootView; it is a second name for the root, not a separate child.
   */
  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final View transparentView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  private PopupNotePicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout animContentView, @NonNull LinearLayout popLayout,
      @NonNull View transparentView, @NonNull TextView tvCancel, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.animContentView = animContentView;
    this.popLayout = popLayout;
    this.transparentView = transparentView;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNotePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNotePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; the parent only informs
    // layout params.
    View root = inflater.inflate(R.layout.popup_note_pic, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNotePicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.animContentView;
      LinearLayout animContentView = ViewBindings.findChildViewById(rootView, id);
      if (animContentView == null) {
        break missingId;
      }

      // The root itself, so there is nothing to look up and it can never be the id reported
      // missing; the cast throws ClassCastException for a non-LinearLayout root.
      LinearLayout popLayout = (LinearLayout) rootView;

      id = R.id.transparent_view;
      View transparentView = ViewBindings.findChildViewById(rootView, id);
      if (transparentView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new PopupNotePicBinding((LinearLayout) rootView, animContentView, popLayout,
          transparentView, tvCancel, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
