/*
 * Binds a question-detail row made of two choice images, an error image and an answer text under a
 * ConstraintLayout root. Either inflate overload loads the layout and passes the root to bind.
 * bind looks up the four children in a fixed order and builds the holder only when all are found.
 * Otherwise it throws a NullPointerException naming the first absent id, and callers then read the
 * public final fields instead of calling findViewById.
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

public final class ItemDetailQuestionsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChoice1;

  @NonNull
  public final ImageView ivChoice2;

  @NonNull
  public final ImageView ivItemError;

  @NonNull
  public final TextView tvItemAns;

  private ItemDetailQuestionsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChoice1, @NonNull ImageView ivChoice2, @NonNull ImageView ivItemError,
      @NonNull TextView tvItemAns) {
    this.rootView = rootView;
    this.ivChoice1 = ivChoice1;
    this.ivChoice2 = ivChoice2;
    this.ivItemError = ivItemError;
    this.tvItemAns = tvItemAns;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailQuestionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailQuestionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards only when asked, so the parent supplies
    // layout params either way. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_detail_questions_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailQuestionsViewBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id at the first missing view.
    int id;
    missingId: {
      // id is reassigned before every lookup, so the exception after the block always reports the
      // view being searched when the chain stopped.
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

      id = R.id.iv_item_error;
      ImageView ivItemError = ViewBindings.findChildViewById(rootView, id);
      if (ivItemError == null) {
        break missingId;
      }

      id = R.id.tv_item_ans;
      TextView tvItemAns = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAns == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemDetailQuestionsViewBinding((ConstraintLayout) rootView, ivChoice1, ivChoice2,
          ivItemError, tvItemAns);
    }
    // For example, if both choice images are present but iv_item_error is not, id holds
    // R.id.iv_item_error and the message names it, not tv_item_ans, which was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
