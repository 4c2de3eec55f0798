/*
 * Binds the include_all_start layout: a ConstraintLayout root with seven required children, namely
 * four TextViews, a CheckBox, a plain View and a nested ConstraintLayout. inflate builds the tree
 * and passes its root to bind, which looks the children up in a fixed order. bind constructs the
 * binding only when all seven are present and otherwise throws a NullPointerException naming the
 * first missing id. Four ids are shared with IncludeBottomDeleteBinding: btn_delete, cb_delete,
 * tv_delete_text and tv_select_num. Each binding searches only below the root it is given.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class IncludeAllStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the layout may place any TextView subclass under btn_delete, including
   * Button.
   */
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final CheckBox cbDelete;

  /**
   * Typed as a plain View despite its prefix, so only View methods are available without a cast.
   */
  @NonNull
  public final View ivBottomBg;

  /**
   * A nested ConstraintLayout; the lookups in bind search every level below the root, so ids
   * nested inside this layout are found as well.
   */
  @NonNull
  public final ConstraintLayout llEdit;

  @NonNull
  public final TextView tvAllStart;

  @NonNull
  public final TextView tvDeleteText;

  @NonNull
  public final TextView tvSelectNum;

  private IncludeAllStartBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDelete,
      @NonNull CheckBox cbDelete, @NonNull View ivBottomBg, @NonNull ConstraintLayout llEdit,
      @NonNull TextView tvAllStart, @NonNull TextView tvDeleteText, @NonNull TextView tvSelectNum) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.cbDelete = cbDelete;
    this.ivBottomBg = ivBottomBg;
    this.llEdit = llEdit;
    this.tvAllStart = tvAllStart;
    this.tvDeleteText = tvDeleteText;
    this.tvSelectNum = tvSelectNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAllStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAllStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. When attaching is requested, the root is added to parent
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.include_all_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAllStartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // On any failed lookup, the break leaves id set to the resource being searched. For example,
    // it is cb_delete if the CheckBox is absent, even when later views are also missing.
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cb_delete;
      CheckBox cbDelete = ViewBindings.findChildViewById(rootView, id);
      if (cbDelete == null) {
        break missingId;
      }

      id = R.id.iv_bottom_bg;
      View ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      ConstraintLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.tv_all_start;
      TextView tvAllStart = ViewBindings.findChildViewById(rootView, id);
      if (tvAllStart == null) {
        break missingId;
      }

      id = R.id.tv_delete_text;
      TextView tvDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteText == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException.
      return new IncludeAllStartBinding((ConstraintLayout) rootView, btnDelete, cbDelete, ivBottomBg,
          llEdit, tvAllStart, tvDeleteText, tvSelectNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
