/*
 * Binds the item_exam_detail_view layout, a ConstraintLayout whose five required children are all
 * TextViews. Callers get a binding from either inflate overload, or from bind on a view that is
 * already inflated; both paths end in bind. bind checks each id in turn and builds the binding
 * only when all five views exist. Otherwise it throws a NullPointerException carrying the missing
 * id's resource name.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class ItemExamDetailViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvExamSee;

  @NonNull
  public final TextView tvItemExamCode;

  @NonNull
  public final TextView tvItemExamName;

  @NonNull
  public final TextView tvItemExamTip;

  @NonNull
  public final TextView tvKsZsText;

  private ItemExamDetailViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvExamSee, @NonNull TextView tvItemExamCode,
      @NonNull TextView tvItemExamName, @NonNull TextView tvItemExamTip,
      @NonNull TextView tvKsZsText) {
    this.rootView = rootView;
    this.tvExamSee = tvExamSee;
    this.tvItemExamCode = tvItemExamCode;
    this.tvItemExamName = tvItemExamName;
    this.tvItemExamTip = tvItemExamTip;
    this.tvKsZsText = tvKsZsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, so the root's
    // layout attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here for layout params only; when attachToParent is true, it must be non-null
    // for the addView call.
    View root = inflater.inflate(R.layout.item_exam_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamDetailViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The order of lookups decides which id is reported. If tv_item_exam_code is missing,
    // tv_exam_see has already passed, and id holds tv_item_exam_code when the block breaks.
    missingId: {
      id = R.id.tv_exam_see;
      TextView tvExamSee = ViewBindings.findChildViewById(rootView, id);
      if (tvExamSee == null) {
        break missingId;
      }

      id = R.id.tv_item_exam_code;
      TextView tvItemExamCode = ViewBindings.findChildViewById(rootView, id);
      if (tvItemExamCode == null) {
        break missingId;
      }

      id = R.id.tv_item_exam_name;
      TextView tvItemExamName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemExamName == null) {
        break missingId;
      }

      id = R.id.tv_item_exam_tip;
      TextView tvItemExamTip = ViewBindings.findChildViewById(rootView, id);
      if (tvItemExamTip == null) {
        break missingId;
      }

      id = R.id.tv_ks_zs_text;
      TextView tvKsZsText = ViewBindings.findChildViewById(rootView, id);
      if (tvKsZsText == null) {
        break missingId;
      }

      // All five views are non-null here; the root cast requires a ConstraintLayout.
      return new ItemExamDetailViewBinding((ConstraintLayout) rootView, tvExamSee, tvItemExamCode,
          tvItemExamName, tvItemExamTip, tvKsZsText);
    }
    // Only the first missing id appears in the message, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
