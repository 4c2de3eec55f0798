/*
 * Binds the item_exercise_answer_card_view layout, whose root is itself a TextView, so there are
 * no children to search. bind casts the given view and stores the same object as both the root and
 * tvItemCardNum.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorterio.ruitong.R;

public final class ItemExerciseAnswerCardViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView instance that getRoot returns.
   */
  @NonNull
  public final TextView tvItemCardNum;

  private ItemExerciseAnswerCardViewBinding(@NonNull TextView rootView,
      @NonNull TextView tvItemCardNum) {
    this.rootView = rootView;
    this.tvItemCardNum = tvItemCardNum;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExerciseAnswerCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExerciseAnswerCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exercise_answer_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExerciseAnswerCardViewBinding bind(@NonNull View rootView) {
    // There is no id lookup that could fail, so this explicit check is the only guard, and its
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView, or this cast throws ClassCastException.
    TextView tvItemCardNum = (TextView) rootView;

    return new ItemExerciseAnswerCardViewBinding((TextView) rootView, tvItemCardNum);
  }
}
