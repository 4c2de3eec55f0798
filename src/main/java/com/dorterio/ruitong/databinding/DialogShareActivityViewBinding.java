/*
 * Binds the dialog_share_activity_view layout. Its bottom_share child is itself the root of the
 * share layout, so it is exposed as a nested DialogShareViewBinding rather than a plain View. bind
 * first resolves and binds that child, then looks up iv_activity_img and builds the instance.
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

public final class DialogShareActivityViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding whose getRoot is the view with id bottom_share; its fields reach the children
   * inside that embedded tree.
   */
  @NonNull
  public final DialogShareViewBinding bottomShare;

  @NonNull
  public final ImageView ivActivityImg;

  private DialogShareActivityViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull DialogShareViewBinding bottomShare, @NonNull ImageView ivActivityImg) {
    this.rootView = rootView;
    this.bottomShare = bottomShare;
    this.ivActivityImg = ivActivityImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareActivityViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareActivityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as this layout's root; attaching, if asked, is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_activity_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareActivityViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottom_share;
      View bottomShare = ViewBindings.findChildViewById(rootView, id);
      if (bottomShare == null) {
        break missingId;
      }
      // Binding the nested tree here means its own failures surface first. A missing child inside
      // bottom_share throws from DialogShareViewBinding.bind with that child's id, before
      // iv_activity_img is looked up. bottom_share must also be a ConstraintLayout or the nested
      // cast fails.
      DialogShareViewBinding binding_bottomShare = DialogShareViewBinding.bind(bottomShare);

      id = R.id.iv_activity_img;
      ImageView ivActivityImg = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityImg == null) {
        break missingId;
      }

      return new DialogShareActivityViewBinding((ConstraintLayout) rootView, binding_bottomShare,
          ivActivityImg);
    }
    // Covers only bottom_share and iv_activity_img; missing children of the nested tree throw
    // inside the nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
