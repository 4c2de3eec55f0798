/*
 * Holds typed references to the view_exercise_answer_card layout: a RelativeLayout root with a
 * close ImageView, a RecyclerView, six TextViews, two plain Views and a LinearLayout. inflate
 * creates the layout from the inflater and passes its root to bind, which checks all eleven
 * children by id and constructs the binding only if each is present. Because construction is
 * private and goes through bind alone, callers can use every public field without null checks.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class ViewExerciseAnswerCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCardClose;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvAnsCard;

  @NonNull
  public final TextView tvPostAnswer;

  @NonNull
  public final TextView tvSheetZt;

  @NonNull
  public final TextView tvStatusDd;

  @NonNull
  public final TextView tvStatusWd;

  @NonNull
  public final TextView tvStatusXz;

  /**
   * Declared as plain View, so the view_bottom child may be any View subclass in the layout.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Also typed as plain View, so any widget carrying the view_card id satisfies the lookup.
   */
  @NonNull
  public final View viewCard;

  @NonNull
  public final LinearLayout viewSheet;

  private ViewExerciseAnswerCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCardClose, @NonNull RecyclerView recycleView,
      @NonNull TextView tvAnsCard, @NonNull TextView tvPostAnswer, @NonNull TextView tvSheetZt,
      @NonNull TextView tvStatusDd, @NonNull TextView tvStatusWd, @NonNull TextView tvStatusXz,
      @NonNull View viewBottom, @NonNull View viewCard, @NonNull LinearLayout viewSheet) {
    this.rootView = rootView;
    this.ivCardClose = ivCardClose;
    this.recycleView = recycleView;
    this.tvAnsCard = tvAnsCard;
    this.tvPostAnswer = tvPostAnswer;
    this.tvSheetZt = tvSheetZt;
    this.tvStatusDd = tvStatusDd;
    this.tvStatusWd = tvStatusWd;
    this.tvStatusXz = tvStatusXz;
    this.viewBottom = viewBottom;
    this.viewCard = viewCard;
    this.viewSheet = viewSheet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExerciseAnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent yields a root that has no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExerciseAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params because attachToRoot is false;
    // attachment happens through addView below, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_exercise_answer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExerciseAnswerCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each writes id first; a break leaves id at the earliest
    // missing child, so with tv_post_answer and view_card both absent the exception names
    // tv_post_answer.
    missingId: {
      id = R.id.iv_card_close;
      ImageView ivCardClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCardClose == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_ans_card;
      TextView tvAnsCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAnsCard == null) {
        break missingId;
      }

      id = R.id.tv_post_answer;
      TextView tvPostAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvPostAnswer == null) {
        break missingId;
      }

      id = R.id.tv_sheet_zt;
      TextView tvSheetZt = ViewBindings.findChildViewById(rootView, id);
      if (tvSheetZt == null) {
        break missingId;
      }

      id = R.id.tv_status_dd;
      TextView tvStatusDd = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDd == null) {
        break missingId;
      }

      id = R.id.tv_status_wd;
      TextView tvStatusWd = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusWd == null) {
        break missingId;
      }

      id = R.id.tv_status_xz;
      TextView tvStatusXz = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusXz == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_card;
      View viewCard = ViewBindings.findChildViewById(rootView, id);
      if (viewCard == null) {
        break missingId;
      }

      id = R.id.view_sheet;
      LinearLayout viewSheet = ViewBindings.findChildViewById(rootView, id);
      if (viewSheet == null) {
        break missingId;
      }

      // Only reached when all eleven lookups returned non-null views; the cast requires the root
      // to be a RelativeLayout.
      return new ViewExerciseAnswerCardBinding((RelativeLayout) rootView, ivCardClose, recycleView,
          tvAnsCard, tvPostAnswer, tvSheetZt, tvStatusDd, tvStatusWd, tvStatusXz, viewBottom,
          viewCard, viewSheet);
    }
    // The numeric id is turned into its package-qualified resource name so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
