/*
 * Turns the activity_downloading layout into a typed holder of its required views. Either inflate
 * overload inflates the layout and passes the new root to bind. bind looks up the title bar, the
 * bottom include, the RecyclerView and the TextView by id, in that order, and wraps the two
 * includes in their own bindings. It builds the holder only when all four are found; otherwise the
 * first missing view is named in a NullPointerException.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class ActivityDownloadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  @NonNull
  public final IncludeAllStartBinding includeBottom;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvDownloadNc;

  private ActivityDownloadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBarCommonBinding headerTitle, @NonNull IncludeAllStartBinding includeBottom,
      @NonNull RecyclerView recycleView, @NonNull TextView tvDownloadNc) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.includeBottom = includeBottom;
    this.recycleView = recycleView;
    this.tvDownloadNc = tvDownloadNc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachment is done by hand below, so bind always gets the
    // layout's own root instead of the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_downloading, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent; a null
      // parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadingBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks and may throw before the later lookups
      // in this block are reached.
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      id = R.id.include_bottom;
      View includeBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeBottom == null) {
        break missingId;
      }
      IncludeAllStartBinding binding_includeBottom = IncludeAllStartBinding.bind(includeBottom);

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_download_nc;
      TextView tvDownloadNc = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadNc == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityDownloadingBinding((ConstraintLayout) rootView, binding_headerTitle,
          binding_includeBottom, recycleView, tvDownloadNc);
    }
    // id still holds the failed lookup's value, e.g. R.id.tv_download_nc when only the text view
    // is absent, and is turned into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
