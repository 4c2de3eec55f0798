/*
 * Connects the item_rxrw_view layout to code. The inflate methods build the view tree and pass its
 * root to bind, which finds five child views by id and stores them, with the root, in final
 * fields. A binding exists only after every lookup succeeds, so callers can read the public fields
 * without null checks.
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

public final class ItemRxrwViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemRwIcon;

  @NonNull
  public final TextView tvItemText;

  @NonNull
  public final TextView tvItemText1;

  @NonNull
  public final TextView tvItemTx;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewRwLine;

  private ItemRxrwViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivItemRwIcon,
      @NonNull TextView tvItemText, @NonNull TextView tvItemText1, @NonNull TextView tvItemTx,
      @NonNull View viewRwLine) {
    this.rootView = rootView;
    this.ivItemRwIcon = ivItemRwIcon;
    this.tvItemText = tvItemText;
    this.tvItemText1 = tvItemText1;
    this.tvItemTx = tvItemTx;
    this.viewRwLine = viewRwLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the row with no parent, so the inflater has no parent to take layout params from and
   * the root is never attached.
   */
  @NonNull
  public static ItemRxrwViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRxrwViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params that suit it. Passing false defers
    // attaching, so the root is added below only when asked. With attachToParent true, parent must
    // be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_rxrw_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRxrwViewBinding bind(@NonNull View rootView) {
    // Records the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order, and the first null one breaks out with id still holding that
    // view's id. For example, if tv_item_text is absent, id equals R.id.tv_item_text and the three
    // later lookups never run.
    missingId: {
      id = R.id.iv_item_rw_icon;
      ImageView ivItemRwIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRwIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_text;
      TextView tvItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemText == null) {
        break missingId;
      }

      id = R.id.tv_item_text_1;
      TextView tvItemText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemText1 == null) {
        break missingId;
      }

      id = R.id.tv_item_tx;
      TextView tvItemTx = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTx == null) {
        break missingId;
      }

      id = R.id.view_rw_line;
      View viewRwLine = ViewBindings.findChildViewById(rootView, id);
      if (viewRwLine == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root type
      // fails here with a ClassCastException instead of the missing-view error.
      return new ItemRxrwViewBinding((ConstraintLayout) rootView, ivItemRwIcon, tvItemText,
          tvItemText1, tvItemTx, viewRwLine);
    }
    // Reached only through a break, and getResourceName turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
