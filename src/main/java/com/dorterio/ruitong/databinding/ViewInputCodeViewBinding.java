/*
 * Holds a typed reference to the TextView tv_input_code in the view_input_code_view layout, whose
 * root is a ConstraintLayout. inflate builds the layout and passes its root to bind, which
 * resolves the TextView by id and throws a NullPointerException naming the id when it is absent.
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

public final class ViewInputCodeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInputCode;

  private ViewInputCodeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInputCode) {
    this.rootView = rootView;
    this.tvInputCode = tvInputCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching sizes the root for that parent; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_input_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputCodeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigning id first lets the code after the labeled block name the missing view in its
      // message.
      id = R.id.tv_input_code;
      TextView tvInputCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCode == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout.
      return new ViewInputCodeViewBinding((ConstraintLayout) rootView, tvInputCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
