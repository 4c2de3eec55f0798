/*
 * Connects the item_service_dir_child layout to an icon and a title. Inflation produces the root,
 * and bind looks up both children by id before building the binding. A missing child aborts the
 * binding with a NullPointerException that names the absent id.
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

public final class ItemServiceDirChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemPlay;

  @NonNull
  public final TextView tvPlayTitle;

  private ItemServiceDirChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemPlay, @NonNull TextView tvPlayTitle) {
    this.rootView = rootView;
    this.ivItemPlay = ivItemPlay;
    this.tvPlayTitle = tvPlayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceDirChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceDirChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params are generated for it. Attaching is a separate step
    // taken when attachToParent is true, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_service_dir_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceDirChildBinding bind(@NonNull View rootView) {
    // Records the id being looked up so a missing view can be named in the exception.
    int id;
    // If iv_item_play is missing, the block exits at once with id set to it, and tv_play_title is
    // never searched for.
    missingId: {
      id = R.id.iv_item_play;
      ImageView ivItemPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPlay == null) {
        break missingId;
      }

      id = R.id.tv_play_title;
      TextView tvPlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTitle == null) {
        break missingId;
      }

      // Both children were found by this point. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemServiceDirChildBinding((ConstraintLayout) rootView, ivItemPlay, tvPlayTitle);
    }
    // Converts the id left by the failed lookup into its resource name so the exception identifies
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
