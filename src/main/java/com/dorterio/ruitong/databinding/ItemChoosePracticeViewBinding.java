/*
 * Gives typed access to the item_choose_practice_view layout: two choice image views and two text
 * views under a ConstraintLayout root. Either inflate overload builds the tree and passes its root
 * to bind. bind checks iv_choice_1, iv_choice_2, tv_choose and tv_item_ans in that order. It
 * returns a binding only when all four are found and otherwise throws at the first gap.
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

public final class ItemChoosePracticeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChoice1;

  @NonNull
  public final ImageView ivChoice2;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvItemAns;

  private ItemChoosePracticeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChoice1, @NonNull ImageView ivChoice2, @NonNull TextView tvChoose,
      @NonNull TextView tvItemAns) {
    this.rootView = rootView;
    this.ivChoice1 = ivChoice1;
    this.ivChoice2 = ivChoice2;
    this.tvChoose = tvChoose;
    this.tvItemAns = tvItemAns;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoosePracticeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout_ attributes are not applied until some
    // container sets layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoosePracticeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the layout root for bind; attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.item_choose_practice_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoosePracticeViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Because iv_choice_1 is checked first, it is the one reported when it and any later view
      // are absent together.
      id = R.id.iv_choice_1;
      ImageView ivChoice1 = ViewBindings.findChildViewById(rootView, id);
      if (ivChoice1 == null) {
        break missingId;
      }

      id = R.id.iv_choice_2;
      ImageView ivChoice2 = ViewBindings.findChildViewById(rootView, id);
      if (ivChoice2 == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_item_ans;
      TextView tvItemAns = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAns == null) {
        break missingId;
      }

      // The fields can be NonNull because this line runs only after every lookup returned a view;
      // a root that is not a ConstraintLayout fails the cast with ClassCastException.
      return new ItemChoosePracticeViewBinding((ConstraintLayout) rootView, ivChoice1, ivChoice2,
          tvChoose, tvItemAns);
    }
    // With tv_choose missing, the message ends in "com.dorterio.ruitong:id/tv_choose".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not a resource error, so callers catching missing-view
    // failures must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
