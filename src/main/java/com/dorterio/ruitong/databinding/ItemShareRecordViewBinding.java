/*
 * Connects the item_share_record_view layout to three text views, labelled score, name and time.
 * Inflation creates the root, and bind resolves the three children by id in order. The binding is
 * built only when all three exist. Otherwise bind throws a NullPointerException carrying the
 * resource name of the first missing id.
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

public final class ItemShareRecordViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvShareName;

  @NonNull
  public final TextView tvShareTime;

  private ItemShareRecordViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvScore,
      @NonNull TextView tvShareName, @NonNull TextView tvShareTime) {
    this.rootView = rootView;
    this.tvScore = tvScore;
    this.tvShareName = tvShareName;
    this.tvShareTime = tvShareTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the root stays detached. addView attaches it
    // afterwards only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_share_record_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareRecordViewBinding bind(@NonNull View rootView) {
    // Records the id being looked up so a missing view can be named in the exception.
    int id;
    // Order matters for the error reported. If both tv_score and tv_share_time are missing, only
    // tv_score is named, because the block exits at the first null.
    missingId: {
      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_share_name;
      TextView tvShareName = ViewBindings.findChildViewById(rootView, id);
      if (tvShareName == null) {
        break missingId;
      }

      id = R.id.tv_share_time;
      TextView tvShareTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTime == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout and fails with ClassCastException
      // for any other root type.
      return new ItemShareRecordViewBinding((ConstraintLayout) rootView, tvScore, tvShareName,
          tvShareTime);
    }
    // getResourceName expands the stored numeric id into its resource name so the message shows
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
