/*
 * Wraps item_permission_layout, exposing its ConstraintLayout root and four children as typed
 * fields. The inflate overloads create the view tree and hand it to bind, which looks up each
 * child by id in a fixed order and throws on the first absent one. clContent is never looked up:
 * it is the root itself, so clContent and getRoot return the same view.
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

public final class ItemPermissionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind sets it from the root cast, not from a search among the
   * children.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView tvPermissionInfo;

  @NonNull
  public final TextView tvPermissionName;

  @NonNull
  public final TextView tvPermissionStatus;

  private ItemPermissionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView imageView5,
      @NonNull TextView tvPermissionInfo, @NonNull TextView tvPermissionName,
      @NonNull TextView tvPermissionStatus) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.imageView5 = imageView5;
    this.tvPermissionInfo = tvPermissionInfo;
    this.tvPermissionName = tvPermissionName;
    this.tvPermissionStatus = tvPermissionStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later keeps the parent's layout parameters but still returns
    // the item's own root; attachToParent true with a null parent cannot reach addView
    // successfully.
    View root = inflater.inflate(R.layout.item_permission_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Because the root doubles as clContent, this cast needs no id and cannot take the
      // missing-view path. If the root is not a ConstraintLayout, it throws ClassCastException
      // here, before any child lookup.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.tv_permission_info;
      TextView tvPermissionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionInfo == null) {
        break missingId;
      }

      id = R.id.tv_permission_name;
      TextView tvPermissionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionName == null) {
        break missingId;
      }

      id = R.id.tv_permission_status;
      TextView tvPermissionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionStatus == null) {
        break missingId;
      }

      return new ItemPermissionLayoutBinding((ConstraintLayout) rootView, clContent, imageView5,
          tvPermissionInfo, tvPermissionName, tvPermissionStatus);
    }
    // getResourceName turns the integer id left by the last failed lookup into its
    // package:type/name form, so an absent tv_permission_status is reported by that name rather
    // than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
