/*
 * Binds the spanner_wk_logo_view layout, exposing its LinearLayout root and the TextView tvWkTip.
 * inflate creates the layout detached, attaches it to the parent only when asked, and passes the
 * root to bind. bind looks up tvWkTip by id and throws a NullPointerException naming that id if it
 * is absent.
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

public final class SpannerWkLogoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWkTip;

  private SpannerWkLogoViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWkTip) {
    this.rootView = rootView;
    this.tvWkTip = tvWkTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpannerWkLogoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpannerWkLogoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the returned view is the layout's own root and not
    // the parent. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.spanner_wk_logo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpannerWkLogoViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The id is stored before the lookup so the exception below can name it if the lookup
      // returns null.
      id = R.id.tv_wk_tip;
      TextView tvWkTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWkTip == null) {
        break missingId;
      }

      // Reached only when tvWkTip was found. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new SpannerWkLogoViewBinding((LinearLayout) rootView, tvWkTip);
    }
    // Runs only after the break, with id still holding the tv_wk_tip id, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
