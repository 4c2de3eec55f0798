/*
 * Wraps the dialog_download_pop layout and exposes only its ConstraintLayout root, with no child
 * view fields. inflate creates the layout, and bind checks the root for null and casts it, so
 * nothing here can fail on a missing child id.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorterio.ruitong.R;

public final class DialogDownloadPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogDownloadPopBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_download_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadPopBinding bind(@NonNull View rootView) {
    // A null root would pass the cast unnoticed, so it is refused here with the parameter name as
    // the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the layout's root to be a ConstraintLayout, or this cast throws ClassCastException.
    return new DialogDownloadPopBinding((ConstraintLayout) rootView);
  }
}
