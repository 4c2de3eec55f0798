/*
 * Binds the dialog_save layout to four typed fields beside its root: a nested ConstraintLayout and
 * three TextViews. The inflate methods create the tree and delegate to bind, which resolves the
 * children in order and throws on the first one it cannot find. A returned instance is immutable.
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

public final class DialogSaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView; bind finds it by
   * R.id.con_tip below the root.
   */
  @NonNull
  public final ConstraintLayout conTip;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private DialogSaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conTip, @NonNull TextView tvCancel, @NonNull TextView tvInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.conTip = conTip;
    this.tvCancel = tvCancel;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree whose root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's root, which bind
    // needs; the parent is used only for layout params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.dialog_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run as con_tip, tv_cancel, tv_info, tv_title, and id is reassigned before each.
    // After a break, id identifies exactly the view that came back null.
    missingId: {
      id = R.id.con_tip;
      ConstraintLayout conTip = ViewBindings.findChildViewById(rootView, id);
      if (conTip == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four children were found; the root itself must be a ConstraintLayout or this cast
      // throws.
      return new DialogSaveBinding((ConstraintLayout) rootView, conTip, tvCancel, tvInfo, tvTitle);
    }
    // Builds the message from the failed id's resource name; if only tv_info is absent, the text
    // ends in id/tv_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
