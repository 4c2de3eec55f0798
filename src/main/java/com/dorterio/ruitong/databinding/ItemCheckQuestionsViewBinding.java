/*
 * Binds the item_check_questions_view layout: a ConstraintLayout root with three image views and
 * one answer text view, exposed as final fields. The inflate overloads create the tree and
 * delegate to bind, which resolves each id in turn. A returned binding holds all four views;
 * otherwise bind throws a NullPointerException naming the earliest absent id in the order
 * iv_check, iv_choice_1, iv_choice_2, tv_item_ans.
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

public final class ItemCheckQuestionsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivChoice1;

  @NonNull
  public final ImageView ivChoice2;

  @NonNull
  public final TextView tvItemAns;

  private ItemCheckQuestionsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull ImageView ivChoice1, @NonNull ImageView ivChoice2,
      @NonNull TextView tvItemAns) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivChoice1 = ivChoice1;
    this.ivChoice2 = ivChoice2;
    this.tvItemAns = tvItemAns;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckQuestionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckQuestionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so that the returned view is the layout root; the parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_check_questions_view, parent, false);
    // A true flag needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckQuestionsViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If iv_check exists but iv_choice_1 and iv_choice_2 do not, the break at iv_choice_1 leaves
      // id there, and the message names only that view.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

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

      id = R.id.tv_item_ans;
      TextView tvItemAns = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAns == null) {
        break missingId;
      }

      // The root cast succeeds only for a ConstraintLayout; any other root gives
      // ClassCastException at this point.
      return new ItemCheckQuestionsViewBinding((ConstraintLayout) rootView, ivCheck, ivChoice1,
          ivChoice2, tvItemAns);
    }
    // The name comes from the root's Resources, so an id unknown to them would throw instead of
    // producing the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
