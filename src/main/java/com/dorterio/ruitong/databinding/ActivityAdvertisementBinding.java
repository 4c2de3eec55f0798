/*
 * View binding for the advertisement layout, holding its image and jump-text views. inflate
 * creates the view tree from R.layout.activity_advertisement, and bind finds both views by id
 * under the root and builds the binding; a missing view ends in a NullPointerException that names
 * its id.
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
 * Holds the views of R.layout.activity_advertisement.
 * Each one is found once in bind, and every one is required.
 */
public final class ActivityAdvertisementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvImg;

  @NonNull
  public final TextView tvAdJump;

  /**
   * Private constructor; bind passes in the ConstraintLayout root and the two views it found.
   */
  private ActivityAdvertisementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvImg, @NonNull TextView tvAdJump) {
    this.rootView = rootView;
    this.ivAvImg = ivAvImg;
    this.tvAdJump = tvAdJump;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; addView
    // then attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_advertisement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertisementBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so that a missing one can be named.
    int id;
    missingId: {
      id = R.id.iv_av_img;
      ImageView ivAvImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvImg == null) {
        break missingId;
      }

      id = R.id.tv_ad_jump;
      TextView tvAdJump = ViewBindings.findChildViewById(rootView, id);
      if (tvAdJump == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; a root that is not a ConstraintLayout
      // fails the cast.
      return new ActivityAdvertisementBinding((ConstraintLayout) rootView, ivAvImg, tvAdJump);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
