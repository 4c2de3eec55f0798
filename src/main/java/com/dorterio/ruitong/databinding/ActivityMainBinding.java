/*
 * Binds the main screen's layout, which includes a BottomNavigationView. inflate creates the tree,
 * bind resolves the children by id, and the constructor stores them. Unlike the other child
 * fields, container is the root view itself, so it needs no lookup and can never be reported
 * missing.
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
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHomeLogin;

  /**
   * Same object as rootView; bind sets it from the root instead of finding it by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final TextView tvHomeLogin;

  @NonNull
  public final TextView tvHomeLoginText;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHomeLogin, @NonNull ConstraintLayout container,
      @NonNull ImageView ivClose, @NonNull BottomNavigationView navView,
      @NonNull TextView tvHomeLogin, @NonNull TextView tvHomeLoginText) {
    this.rootView = rootView;
    this.clHomeLogin = clHomeLogin;
    this.container = container;
    this.ivClose = ivClose;
    this.navView = navView;
    this.tvHomeLogin = tvHomeLogin;
    this.tvHomeLoginText = tvHomeLoginText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds root to parent only when attachToParent is true; in that
    // case parent must not be null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.cl_home_login;
      ConstraintLayout clHomeLogin = ViewBindings.findChildViewById(rootView, id);
      if (clHomeLogin == null) {
        break missingId;
      }

      // The root is reused here rather than searched for, so rootView and container point to one
      // ConstraintLayout; if the root is some other type, this cast throws a ClassCastException
      // after cl_home_login has been found but before iv_close is looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.nav_view;
      // A view of a different type under nav_view makes this assignment fail with a
      // ClassCastException rather than the missing-view error.
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.tv_home_login;
      TextView tvHomeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLogin == null) {
        break missingId;
      }

      id = R.id.tv_home_login_text;
      TextView tvHomeLoginText = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLoginText == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, clHomeLogin, container, ivClose,
          navView, tvHomeLogin, tvHomeLoginText);
    }
    // id is the last one tried before the break, so the error names the first missing view; for
    // example, tv_home_login when everything before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
