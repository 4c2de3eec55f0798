/*
 * Binds the fragment_home layout, whose root is a LinearLayout. bind performs no id lookups: it
 * rejects a null root and exposes that same LinearLayout both as the root and as wvContent. It can
 * therefore fail only on a null root or on a root that is not a LinearLayout.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorterio.ruitong.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout wvContent;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout wvContent) {
    this.rootView = rootView;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A null root is rejected up front with the parameter name as the message; with no child
    // lookups, this is the only NullPointerException bind raises.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // wvContent is the root itself, so both fields always refer to one object.
    LinearLayout wvContent = (LinearLayout) rootView;

    return new FragmentHomeBinding((LinearLayout) rootView, wvContent);
  }
}
