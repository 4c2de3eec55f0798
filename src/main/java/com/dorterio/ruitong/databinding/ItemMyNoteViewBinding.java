/*
 * Holds the views of the item_my_note_view layout, whose root is a ConstraintLayout, as public
 * final fields. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or hand an already inflated root straight to bind. bind fetches the eight
 * required children in a fixed order. It returns a complete binding or throws a
 * NullPointerException naming the first id it could not find.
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

public final class ItemMyNoteViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVideoJd;

  @NonNull
  public final TextView tvVideoZj;

  /**
   * viewOne and viewTwo are typed as plain View, so any view class placed at view_one or view_two
   * satisfies the lookup.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  /**
   * Only bind calls this, and only once all eight lookups have returned non-null views.
   */
  private ItemMyNoteViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvCreateTime, @NonNull TextView tvInfo, @NonNull TextView tvName,
      @NonNull TextView tvVideoJd, @NonNull TextView tvVideoZj, @NonNull View viewOne,
      @NonNull View viewTwo) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCreateTime = tvCreateTime;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvVideoJd = tvVideoJd;
    this.tvVideoZj = tvVideoZj;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyNoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyNoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. A given parent still shapes the root's
    // layout params, and the manual addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.item_my_note_view, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyNoteViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A null lookup jumps past the return to the throw below, and later views are never searched.
    // For example, if tv_info is absent, ivIcon and tvCreateTime are found, id holds R.id.tv_info,
    // and the message names tv_info.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_video_jd;
      TextView tvVideoJd = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoJd == null) {
        break missingId;
      }

      id = R.id.tv_video_zj;
      TextView tvVideoZj = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoZj == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass; otherwise a ClassCastException
      // is thrown.
      return new ItemMyNoteViewBinding((ConstraintLayout) rootView, ivIcon, tvCreateTime, tvInfo,
          tvName, tvVideoJd, tvVideoZj, viewOne, viewTwo);
    }
    // This local String is separate from the block label of the same name, because Java keeps
    // labels and variables in different namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
