/*
 * Binds the item_error_question layout, whose root is a NestedScrollView holding ten required
 * children. Among them are a RecyclerView and an HtmlTextView from the htmltextview library.
 * inflate creates the tree and delegates to bind, which resolves the ten ids one after another.
 * The first missing id stops the search and is reported by resource name in a
 * NullPointerException. On success every field is a non-null view of its declared type, fixed for
 * the life of the binding.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ItemErrorQuestionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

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

  /**
   * The assignment in bind casts the found view to HtmlTextView, so any other class at this id
   * fails with ClassCastException.
   */
  @NonNull
  public final HtmlTextView tvJiexiText;

  /**
   * Declared as plain View rather than TextView, so callers who need more than View methods must
   * cast it.
   */
  @NonNull
  public final View tvSaveQue;

  @NonNull
  public final TextView tvSjJx;

  @NonNull
  public final TextView tvUp;

  private ItemErrorQuestionBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivImage,
      @NonNull RecyclerView recycleView, @NonNull TextView tvAnswerText,
      @NonNull TextView tvCollect, @NonNull TextView tvDown, @NonNull TextView tvItemTitle,
      @NonNull HtmlTextView tvJiexiText, @NonNull View tvSaveQue, @NonNull TextView tvSjJx,
      @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.recycleView = recycleView;
    this.tvAnswerText = tvAnswerText;
    this.tvCollect = tvCollect;
    this.tvDown = tvDown;
    this.tvItemTitle = tvItemTitle;
    this.tvJiexiText = tvJiexiText;
    this.tvSaveQue = tvSaveQue;
    this.tvSjJx = tvSjJx;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrorQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrorQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params and is told not to attach; the addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_error_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrorQuestionBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order from iv_image to tv_up. If, say, tv_collect and tv_up were both
    // absent, only tv_collect is reported, since the block exits at the first null.
    missingId: {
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

      id = R.id.tv_sj_jx;
      TextView tvSjJx = ViewBindings.findChildViewById(rootView, id);
      if (tvSjJx == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      // All ten views are non-null here; the cast requires the root to be a NestedScrollView.
      return new ItemErrorQuestionBinding((NestedScrollView) rootView, ivImage, recycleView,
          tvAnswerText, tvCollect, tvDown, tvItemTitle, tvJiexiText, tvSaveQue, tvSjJx, tvUp);
    }
    // Resolves the last assigned id to its name in package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
