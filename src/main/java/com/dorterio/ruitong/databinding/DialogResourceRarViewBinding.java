/*
 * Gives typed, non-null references to the six required views of the dialog_resource_rar_view
 * layout, so callers reach them without their own lookups. Both inflate methods build the view
 * tree and end in bind. bind can also wrap a tree inflated elsewhere: it resolves each child by id
 * in a fixed order and either returns a finished instance or throws naming the first absent view.
 * Every field is set once in the private constructor and never reassigned.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class DialogResourceRarViewBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it with that type, so
   * callers can add the whole tree to a container without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field, this is never null on a constructed instance, because bind
   * throws instead of constructing when any lookup returns null.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivChooseClose;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvResourceAddress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLineDialog;

  private DialogResourceRarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ImageView ivChooseClose, @NonNull TextView tvOk,
      @NonNull TextView tvResourceAddress, @NonNull TextView tvTitle,
      @NonNull View viewLineDialog) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivChooseClose = ivChooseClose;
    this.tvOk = tvOk;
    this.tvResourceAddress = tvResourceAddress;
    this.tvTitle = tvTitle;
    this.viewLineDialog = viewLineDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResourceRarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout params from any container and
    // is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResourceRarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. That way inflate returns the layout's own root, not the
    // parent, and bind receives the right view. Attaching happens by hand below. Passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_resource_rar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResourceRarViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks to the code after this block while id still holds the identifier
    // just tried, so the error names the first missing view in lookup order. Example: if checkbox
    // and iv_choose_close are found but tv_ok is not, id is R.id.tv_ok at the break and the last
    // three ids are never searched.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_choose_close;
      ImageView ivChooseClose = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseClose == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_resource_address;
      TextView tvResourceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvResourceAddress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line_dialog;
      View viewLineDialog = ViewBindings.findChildViewById(rootView, id);
      if (viewLineDialog == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new DialogResourceRarViewBinding((ConstraintLayout) rootView, checkbox, ivChooseClose,
          tvOk, tvResourceAddress, tvTitle, viewLineDialog);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing tv_ok
    // yields a message ending in id/tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
