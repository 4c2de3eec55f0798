/*
 * Binds the view_activity_type layout, exposing its LinearLayout root and the TextView
 * tvActivityTip. inflate builds the layout detached, adds it to the parent only when
 * attachToParent is true, and passes the root to bind. bind looks up tvActivityTip by id and
 * throws a NullPointerException naming that id if it is absent.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class ViewActivityTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvActivityTip;

  private ViewActivityTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvActivityTip) {
    this.rootView = rootView;
    this.tvActivityTip = tvActivityTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActivityTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActivityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so bind receives the layout's own root. A true
    // attachToParent requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_activity_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActivityTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The id is set before the lookup so the exception below can name the missing view.
      id = R.id.tv_activity_tip;
      TextView tvActivityTip = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTip == null) {
        break missingId;
      }

      // Reached only when tvActivityTip was found. A root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new ViewActivityTypeBinding((LinearLayout) rootView, tvActivityTip);
    }
    // Runs only after the break, when id still holds the tv_activity_tip id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
