/*
 * Binds the item_jf_detail_view layout, a ConstraintLayout holding four TextViews, to public final
 * fields. The inflate overloads produce the root, attach it only when asked, and hand it to bind,
 * which searches for each TextView in declaration order and builds the binding through the private
 * constructor once all four are found, otherwise throwing a NullPointerException that names the
 * missing id.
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

public final class ItemJfDetailViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvJfContent;

  @NonNull
  public final TextView tvJfLy;

  @NonNull
  public final TextView tvJfNum;

  @NonNull
  public final TextView tvJfTime;

  /**
   * Only stores references; bind has already checked every argument for null.
   */
  private ItemJfDetailViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvJfContent, @NonNull TextView tvJfLy, @NonNull TextView tvJfNum,
      @NonNull TextView tvJfTime) {
    this.rootView = rootView;
    this.tvJfContent = tvJfContent;
    this.tvJfLy = tvJfLy;
    this.tvJfNum = tvJfNum;
    this.tvJfTime = tvJfTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated item root, not the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static ItemJfDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJfDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies layout params for the root's layout attributes; the
    // root is not attached until addView below.
    View root = inflater.inflate(R.layout.item_jf_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJfDetailViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_jf_content;
      TextView tvJfContent = ViewBindings.findChildViewById(rootView, id);
      if (tvJfContent == null) {
        break missingId;
      }

      id = R.id.tv_jf_ly;
      TextView tvJfLy = ViewBindings.findChildViewById(rootView, id);
      if (tvJfLy == null) {
        break missingId;
      }

      id = R.id.tv_jf_num;
      TextView tvJfNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJfNum == null) {
        break missingId;
      }

      id = R.id.tv_jf_time;
      TextView tvJfTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJfTime == null) {
        break missingId;
      }

      return new ItemJfDetailViewBinding((ConstraintLayout) rootView, tvJfContent, tvJfLy, tvJfNum,
          tvJfTime);
    }
    // Trace: content, ly and num are found but tv_jf_time is null, so id equals R.id.tv_jf_time
    // and the thrown message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
