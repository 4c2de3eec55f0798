/*
 * Binds the empty_no_network_layout layout, whose ConstraintLayout root holds three TextViews:
 * tv_check_net, tv_net_icon and tv_reload. inflate produces the view tree detached, adds it to a
 * parent only on request, and passes it to bind. bind requires all three children and throws on
 * the first one absent. The holder only exposes views; text changes and click handling are left to
 * whoever holds the fields.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class EmptyNoNetworkLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCheckNet;

  @NonNull
  public final TextView tvNetIcon;

  @NonNull
  public final TextView tvReload;

  /**
   * Private, so every instance comes from bind with all three text views already found.
   */
  private EmptyNoNetworkLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCheckNet, @NonNull TextView tvNetIcon, @NonNull TextView tvReload) {
    this.rootView = rootView;
    this.tvCheckNet = tvCheckNet;
    this.tvNetIcon = tvNetIcon;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyNoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyNoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets this layout's root; the optional parent only shapes the
    // layout params.
    View root = inflater.inflate(R.layout.empty_no_network_layout, parent, false);
    // attachToParent true with a null parent fails at addView, so the flag assumes a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyNoNetworkLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order is tv_check_net, tv_net_icon, tv_reload. If tv_net_icon is absent, the message
    // names it and tv_reload is never searched.
    missingId: {
      id = R.id.tv_check_net;
      TextView tvCheckNet = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNet == null) {
        break missingId;
      }

      id = R.id.tv_net_icon;
      TextView tvNetIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvNetIcon == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new EmptyNoNetworkLayoutBinding((ConstraintLayout) rootView, tvCheckNet, tvNetIcon,
          tvReload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
