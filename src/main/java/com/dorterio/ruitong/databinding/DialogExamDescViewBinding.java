/*
 * Binds the dialog_exam_desc_view layout to typed fields under a ConstraintLayout root: a close
 * image, two text views and an HtmlTextView from the htmltextview library. inflate creates the
 * layout, and bind finds the four children by id, throwing for the first one it cannot find.
 * Construction happens only after every lookup succeeds, so each public field is non-null in a
 * returned binding.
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

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class DialogExamDescViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChooseClose;

  @NonNull
  public final TextView tvExamKnow;

  /**
   * Typed as HtmlTextView rather than TextView, so the view under tv_item_desc must be of that
   * class for bind to succeed.
   */
  @NonNull
  public final HtmlTextView tvItemDesc;

  @NonNull
  public final TextView tvServiceTitle;

  private DialogExamDescViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChooseClose, @NonNull TextView tvExamKnow,
      @NonNull HtmlTextView tvItemDesc, @NonNull TextView tvServiceTitle) {
    this.rootView = rootView;
    this.ivChooseClose = ivChooseClose;
    this.tvExamKnow = tvExamKnow;
    this.tvItemDesc = tvItemDesc;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExamDescViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExamDescViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exam_desc_view, parent, false);
    // The attach is done by hand after inflating with false; a true flag with a null parent fails
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExamDescViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the error after the block can name it.
    missingId: {
      id = R.id.iv_choose_close;
      ImageView ivChooseClose = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseClose == null) {
        break missingId;
      }

      id = R.id.tv_exam_know;
      TextView tvExamKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvExamKnow == null) {
        break missingId;
      }

      id = R.id.tv_item_desc;
      // The returned view is cast to HtmlTextView on assignment; a plain TextView under this id
      // would throw ClassCastException instead of reaching the null check.
      HtmlTextView tvItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      return new DialogExamDescViewBinding((ConstraintLayout) rootView, ivChooseClose, tvExamKnow,
          tvItemDesc, tvServiceTitle);
    }
    // Only reached by a break; the exception is a NullPointerException carrying the missing view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
