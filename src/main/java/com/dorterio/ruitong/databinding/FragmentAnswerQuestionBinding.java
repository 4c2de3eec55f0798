/*
 * Inflates the fragment_answer_question layout, whose root is a NestedScrollView, and keeps direct
 * references to eleven of its child views so callers need no lookups of their own. Both inflate
 * overloads end in bind. bind finds every child by id and only then calls the private constructor,
 * so an instance exists only when all eleven views were found. A missing view stops binding with a
 * NullPointerException that names its resource, and a root of any other type fails the
 * NestedScrollView cast.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class FragmentAnswerQuestionBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot, whose return type is narrowed from View to
   * NestedScrollView so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clT;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvAnswerText;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final HtmlTextView tvJiexiText;

  /**
   * Declared as plain View, the same type bind looks it up as, so callers get only the View API
   * unless they cast.
   */
  @NonNull
  public final View tvSaveQue;

  @NonNull
  public final TextView tvSeeJx;

  @NonNull
  public final TextView tvUp;

  /**
   * Private, so instances come only from bind, after every argument has been checked to be
   * non-null.
   */
  private FragmentAnswerQuestionBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clT, @NonNull ImageView ivImage, @NonNull RecyclerView recycleView,
      @NonNull TextView tvAnswerText, @NonNull TextView tvCollect, @NonNull TextView tvDown,
      @NonNull TextView tvItemTitle, @NonNull HtmlTextView tvJiexiText, @NonNull View tvSaveQue,
      @NonNull TextView tvSeeJx, @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.clT = clT;
    this.ivImage = ivImage;
    this.recycleView = recycleView;
    this.tvAnswerText = tvAnswerText;
    this.tvCollect = tvCollect;
    this.tvDown = tvDown;
    this.tvItemTitle = tvItemTitle;
    this.tvJiexiText = tvJiexiText;
    this.tvSaveQue = tvSaveQue;
    this.tvSeeJx = tvSeeJx;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that container type.
    // Attaching is always left to the check below.
    View root = inflater.inflate(R.layout.fragment_answer_question, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent then throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnswerQuestionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed.
      id = R.id.cl_t;
      ConstraintLayout clT = ViewBindings.findChildViewById(rootView, id);
      if (clT == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_answer_text;
      TextView tvAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerText == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_jiexi_text;
      HtmlTextView tvJiexiText = ViewBindings.findChildViewById(rootView, id);
      if (tvJiexiText == null) {
        break missingId;
      }

      id = R.id.tv_save_que;
      View tvSaveQue = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveQue == null) {
        break missingId;
      }

      id = R.id.tv_see_jx;
      TextView tvSeeJx = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeJx == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView. Any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentAnswerQuestionBinding((NestedScrollView) rootView, clT, ivImage,
          recycleView, tvAnswerText, tvCollect, tvDown, tvItemTitle, tvJiexiText, tvSaveQue,
          tvSeeJx, tvUp);
    }
    // Reached only through a break. For example, if tv_collect and tv_up are both absent, the
    // break happens at tv_collect because it is checked first, and that full resource name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so its @NonNull return holds on every path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
