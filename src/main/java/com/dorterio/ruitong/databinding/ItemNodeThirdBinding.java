/*
 * Wraps the item_node_third layout so callers reach its ConstraintLayout root and four child views
 * through typed final fields instead of repeated lookups. Both inflate overloads end in bind,
 * which resolves every child once and either returns a fully populated binding or throws naming
 * the first id it could not find. The private constructor is reached only from bind, so a returned
 * binding never has a null field.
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

public final class ItemNodeThirdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivVideoYy;

  @NonNull
  public final TextView tvTwoName;

  @NonNull
  public final View viewBg;

  /**
   * Stores references only; every presence and type check happens in bind before this runs.
   */
  private ItemNodeThirdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDown,
      @NonNull ImageView ivVideoYy, @NonNull TextView tvTwoName, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.ivVideoYy = ivVideoYy;
    this.tvTwoName = tvTwoName;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when a parent is given, so the returned view is the
    // layout's own root rather than the parent, while the parent still supplies layout parameters.
    // Attaching is then done by addView only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_node_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeThirdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id before searching, so a break leaves id holding the absent view's
    // id. For example, a missing iv_video_yy ends the block right after iv_down succeeded, and
    // iv_video_yy is the one reported.
    missingId: {
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_video_yy;
      ImageView ivVideoYy = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoYy == null) {
        break missingId;
      }

      id = R.id.tv_two_name;
      TextView tvTwoName = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoName == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new ItemNodeThirdBinding((ConstraintLayout) rootView, ivDown, ivVideoYy, tvTwoName,
          viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
