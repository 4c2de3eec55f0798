/*
 * Holds typed references to the view_dialog_answer_card layout: a RelativeLayout root with a close
 * ImageView, a RecyclerView, four TextViews and a LinearLayout. Both inflate overloads end in
 * bind, which looks up all seven children by id in a fixed order and builds the instance only when
 * every one is found. A returned binding therefore always has non-null fields, and a layout
 * lacking any id fails in bind instead of later at a field access.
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

public final class ViewDialogAnswerCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCardClose;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvAnsCard;

  @NonNull
  public final TextView tvSheetZt;

  @NonNull
  public final TextView tvStatusDd;

  @NonNull
  public final TextView tvStatusXz;

  @NonNull
  public final LinearLayout viewSheet;

  private ViewDialogAnswerCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCardClose, @NonNull RecyclerView recycleView,
      @NonNull TextView tvAnsCard, @NonNull TextView tvSheetZt, @NonNull TextView tvStatusDd,
      @NonNull TextView tvStatusXz, @NonNull LinearLayout viewSheet) {
    this.rootView = rootView;
    this.ivCardClose = ivCardClose;
    this.recycleView = recycleView;
    this.tvAnsCard = tvAnsCard;
    this.tvSheetZt = tvSheetZt;
    this.tvStatusDd = tvStatusDd;
    this.tvStatusXz = tvStatusXz;
    this.viewSheet = viewSheet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogAnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is created without parent-derived layout params and stays
    // detached from any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params that suit parent
    // without adding it; the addView below then attaches it only on request, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_dialog_answer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogAnswerCardBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so breaking out leaves id at the first missing view
    // in this order; if tv_sheet_zt and view_sheet are both absent, the message names tv_sheet_zt.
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

      id = R.id.tv_status_xz;
      TextView tvStatusXz = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusXz == null) {
        break missingId;
      }

      id = R.id.view_sheet;
      LinearLayout viewSheet = ViewBindings.findChildViewById(rootView, id);
      if (viewSheet == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast needs the root to be a
      // RelativeLayout.
      return new ViewDialogAnswerCardBinding((RelativeLayout) rootView, ivCardClose, recycleView,
          tvAnsCard, tvSheetZt, tvStatusDd, tvStatusXz, viewSheet);
    }
    // getResourceName turns the int id into its package-qualified resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
