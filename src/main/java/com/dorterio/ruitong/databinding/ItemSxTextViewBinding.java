/*
 * Connects the item_sx_text_view layout, a selection image next to a text view, to a binding
 * object. inflate creates the tree from the layout and bind resolves both children by id. A
 * missing child stops binding with a NullPointerException that names it.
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

public final class ItemSxTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemSxSelect;

  @NonNull
  public final TextView tvItemText;

  private ItemSxTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemSxSelect, @NonNull TextView tvItemText) {
    this.rootView = rootView;
    this.ivItemSxSelect = ivItemSxSelect;
    this.tvItemText = tvItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSxTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSxTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent lets the inflater pick matching layout params without attaching. The
    // explicit addView follows only on request, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.item_sx_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSxTextViewBinding bind(@NonNull View rootView) {
    // Records the id being looked up so a missing view can be named in the exception.
    int id;
    // iv_item_sx_select is resolved before tv_item_text. A missing image is therefore reported
    // even when the text view is also absent.
    missingId: {
      id = R.id.iv_item_sx_select;
      ImageView ivItemSxSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSxSelect == null) {
        break missingId;
      }

      id = R.id.tv_item_text;
      TextView tvItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // type.
      return new ItemSxTextViewBinding((ConstraintLayout) rootView, ivItemSxSelect, tvItemText);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
