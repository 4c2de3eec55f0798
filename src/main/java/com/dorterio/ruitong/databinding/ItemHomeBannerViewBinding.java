/*
 * Binds the item_home_banner_view layout, a ConstraintLayout root with a single required
 * ImageView, iv_item_banner_img. Both inflate overloads end in bind, which returns the binding
 * when the image view is found and otherwise throws naming its id.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class ItemHomeBannerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemBannerImg;

  private ItemHomeBannerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemBannerImg) {
    this.rootView = rootView;
    this.ivItemBannerImg = ivItemBannerImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached; a true attachToParent adds it to parent afterwards, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_home_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // There is only one lookup, so a failure here always reports iv_item_banner_img.
    missingId: {
      id = R.id.iv_item_banner_img;
      ImageView ivItemBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBannerImg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new ItemHomeBannerViewBinding((ConstraintLayout) rootView, ivItemBannerImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
