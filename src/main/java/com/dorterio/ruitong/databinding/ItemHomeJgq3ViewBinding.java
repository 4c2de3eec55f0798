/*
 * Binds the item_home_jgq_3_view layout to typed fields: either inflate overload inflates it and
 * hands the root to bind, which looks up the icon ImageView, treats the root itself as a
 * RoundView, and builds the instance through the private constructor. A missing icon makes bind
 * throw instead of returning a partial binding.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;
import com.kongzue.dialogx.util.views.RoundView;

public final class ItemHomeJgq3ViewBinding implements ViewBinding {
  @NonNull
  private final RoundView rootView;

  @NonNull
  public final ImageView ivItemIcon;

  /**
   * Holds the same object as rootView, since bind casts the root rather than searching for a
   * child.
   */
  @NonNull
  public final RoundView rView;

  private ItemHomeJgq3ViewBinding(@NonNull RoundView rootView, @NonNull ImageView ivItemIcon,
      @NonNull RoundView rView) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
    this.rView = rView;
  }

  @Override
  @NonNull
  public RoundView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeJgq3ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeJgq3ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params; attaching is done
    // separately below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_jgq_3_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeJgq3ViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_item_icon;
      ImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      RoundView rView = (RoundView) rootView;

      return new ItemHomeJgq3ViewBinding((RoundView) rootView, ivItemIcon, rView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
