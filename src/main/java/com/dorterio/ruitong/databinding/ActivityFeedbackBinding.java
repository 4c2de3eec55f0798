/*
 * View binding for the feedback layout: inflate builds the tree from R.layout.activity_feedback
 * and calls bind. bind finds the post button, content input, title bar and count text by id in
 * that order and wraps the title bar in its own binding; it throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

/**
 * Holds the views of R.layout.activity_feedback.
 * Each one is found once in bind, and every one is required.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, the type bind assigns it to.
   */
  @NonNull
  public final TextView btnPost;

  /**
   * The content EditText; this binding attaches no listeners or limits to it.
   */
  @NonNull
  public final EditText etFeedbackContent;

  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  @NonNull
  public final TextView tvFeedbackNum;

  /**
   * Private; bind builds it only after every lookup has returned a view.
   */
  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnPost,
      @NonNull EditText etFeedbackContent, @NonNull LayoutTitleBarCommonBinding headerTitle,
      @NonNull TextView tvFeedbackNum) {
    this.rootView = rootView;
    this.btnPost = btnPost;
    this.etFeedbackContent = etFeedbackContent;
    this.headerTitle = headerTitle;
    this.tvFeedbackNum = tvFeedbackNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout's own root; addView below attaches
    // it when requested, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so that a missing one can be named.
    int id;
    missingId: {
      id = R.id.btn_post;
      TextView btnPost = ViewBindings.findChildViewById(rootView, id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.et_feedback_content;
      EditText etFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackContent == null) {
        break missingId;
      }

      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      // If tv_feedback_num turns out to be missing afterwards, this title bar binding is dropped
      // and the throw names tv_feedback_num.
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      id = R.id.tv_feedback_num;
      TextView tvFeedbackNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackNum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, btnPost, etFeedbackContent,
          binding_headerTitle, tvFeedbackNum);
    }
    // When the first lookup fails, for example, the message reads Missing required view with ID:
    // com.dorterio.ruitong:id/btn_post.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
