/*
 * Binds the item_node_fourth_new layout: a ConstraintLayout root with a LinearLayout and three
 * TextViews. It uses the ids tv_lb, tv_learn_status and tv_video_name, as ItemNodeFourthBinding
 * does, but searches them in a different layout's tree. inflate creates the tree and calls bind.
 * bind returns a full binding or throws a NullPointerException naming the first absent id.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class ItemNodeFourthNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * llContent is typed LinearLayout, so a view of an unrelated class at ll_content fails with a
   * ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvLb;

  @NonNull
  public final TextView tvLearnStatus;

  @NonNull
  public final TextView tvVideoName;

  private ItemNodeFourthNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvLb, @NonNull TextView tvLearnStatus,
      @NonNull TextView tvVideoName) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvLb = tvLb;
    this.tvLearnStatus = tvLearnStatus;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeFourthNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeFourthNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A given parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_node_fourth_new, parent, false);
    // attachToParent true needs a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeFourthNewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // ll_content is checked first. For example, if it and tv_lb are both absent, id stays at
    // R.id.ll_content, and only that id appears in the error.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_lb;
      TextView tvLb = ViewBindings.findChildViewById(rootView, id);
      if (tvLb == null) {
        break missingId;
      }

      id = R.id.tv_learn_status;
      TextView tvLearnStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnStatus == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws a ClassCastException for any other
      // type.
      return new ItemNodeFourthNewBinding((ConstraintLayout) rootView, llContent, tvLb,
          tvLearnStatus, tvVideoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
