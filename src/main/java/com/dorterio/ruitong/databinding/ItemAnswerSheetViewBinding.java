/*
 * Binds item_answer_sheet_view, whose root is itself the only view, a TextView. bind does no id
 * lookup: it casts the given root and stores it both as the root and as tvItemPo, so the two
 * fields refer to the same object.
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

public final class ItemAnswerSheetViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemPo;

  private ItemAnswerSheetViewBinding(@NonNull TextView rootView, @NonNull TextView tvItemPo) {
    this.rootView = rootView;
    this.tvItemPo = tvItemPo;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerSheetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_answer_sheet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerSheetViewBinding bind(@NonNull View rootView) {
    // Checks for null despite the annotation, so a null root fails with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here; the view's id is not checked,
    // so any TextView is accepted.
    TextView tvItemPo = (TextView) rootView;

    return new ItemAnswerSheetViewBinding((TextView) rootView, tvItemPo);
  }
}
