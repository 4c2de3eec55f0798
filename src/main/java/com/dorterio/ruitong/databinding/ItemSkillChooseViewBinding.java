/*
 * Connects the item_skill_choose_view layout to a name label and a selection label. inflate builds
 * the view tree from that layout and delegates to bind, which finds both labels by id and wraps
 * them with the root. If either label is missing, bind throws a NullPointerException naming that
 * id.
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

public final class ItemSkillChooseViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemChooseName;

  @NonNull
  public final TextView tvItemSelect;

  private ItemSkillChooseViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemChooseName, @NonNull TextView tvItemSelect) {
    this.rootView = rootView;
    this.tvItemChooseName = tvItemChooseName;
    this.tvItemSelect = tvItemSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillChooseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillChooseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false yields layout params for that parent without
    // attaching. The root is attached afterwards only if requested, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_skill_choose_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillChooseViewBinding bind(@NonNull View rootView) {
    // Records the id being looked up so a missing view can be named in the exception.
    int id;
    // tv_item_choose_name is checked first. If it is missing, id keeps its value and
    // tv_item_select is never looked up.
    missingId: {
      id = R.id.tv_item_choose_name;
      TextView tvItemChooseName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChooseName == null) {
        break missingId;
      }

      id = R.id.tv_item_select;
      TextView tvItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSelect == null) {
        break missingId;
      }

      // Reached only when both labels were found. The root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new ItemSkillChooseViewBinding((ConstraintLayout) rootView, tvItemChooseName,
          tvItemSelect);
    }
    // Names the first missing view by resource name in the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
