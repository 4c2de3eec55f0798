/*
 * Binds a course-test row with the same three child ids as the resource row, a download image, a
 * file icon and a file-name text, but inflated from its own layout. inflate passes the root to
 * bind. bind resolves the three ids in order and either returns an immutable holder or throws with
 * the first missing id's resource name. getRoot gives the ConstraintLayout the caller adds to its
 * container.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class ItemCourseTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFileDownload;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final TextView tvFileName;

  /**
   * The constructor is private; only bind creates instances, after every child has been checked
   * for null.
   */
  private ItemCourseTestBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFileDownload, @NonNull ImageView ivFileIcon, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.ivFileDownload = ivFileDownload;
    this.ivFileIcon = ivFileIcon;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fully qualified R here is the same class as the imported R.
    View root = inflater.inflate(com.dorterio.ruitong.R.layout.item_course_test, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseTestBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id at the first missing view.
    int id;
    missingId: {
      // Each lookup sets id first, so whatever breaks out of the block leaves id at the view that
      // failed.
      id = R.id.iv_file_download;
      ImageView ivFileDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivFileDownload == null) {
        break missingId;
      }

      id = R.id.iv_file_icon;
      ImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      return new ItemCourseTestBinding((ConstraintLayout) rootView, ivFileDownload, ivFileIcon,
          tvFileName);
    }
    // For example, a layout missing iv_file_icon stops at the second lookup, and the message names
    // iv_file_icon even though iv_file_download was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
