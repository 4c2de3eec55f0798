/*
 * Binds a layout with one required text view under a ConstraintLayout root. inflate loads the
 * layout and optionally adds it to a parent, then calls bind. bind either returns a holder with
 * the text view or throws naming the missing id.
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

public final class ItemDetailTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDetailFd;

  private ItemDetailTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDetailFd) {
    this.rootView = rootView;
    this.tvDetailFd = tvDetailFd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the parent's layout params without an automatic attach; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_detail_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailTextBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id at the first missing view.
    int id;
    missingId: {
      // With a single child, the only id this method can report missing is tv_detail_fd.
      id = R.id.tv_detail_fd;
      TextView tvDetailFd = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailFd == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemDetailTextBinding((ConstraintLayout) rootView, tvDetailFd);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message reads
    // as a resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
