/*
 * Binds seven required children of dialog_like_type_view, among them a RecyclerView and a
 * LinearLayout, to final fields whose root is a RelativeLayout. inflate builds the tree and passes
 * it to bind. bind resolves the ids from iv_card_close through view_card and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class DialogLikeTypeViewBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and bind requires the passed root to be
   * one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCardClose;

  @NonNull
  public final LinearLayout llCl;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvAnsCard;

  @NonNull
  public final TextView tvPostAnswer;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewCard;

  /**
   * Every argument comes from a successful lookup in bind, so all fields are non-null once the
   * object is constructed.
   */
  private DialogLikeTypeViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCardClose, @NonNull LinearLayout llCl,
      @NonNull RecyclerView recycleView, @NonNull TextView tvAnsCard, @NonNull TextView tvPostAnswer,
      @NonNull View viewBottom, @NonNull View viewCard) {
    this.rootView = rootView;
    this.ivCardClose = ivCardClose;
    this.llCl = llCl;
    this.recycleView = recycleView;
    this.tvAnsCard = tvAnsCard;
    this.tvPostAnswer = tvPostAnswer;
    this.viewBottom = viewBottom;
    this.viewCard = viewCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attaching. The root then has
   * no layout parameters derived from a parent.
   */
  @NonNull
  public static DialogLikeTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach so that it returns the layout's own root rather than
   * parent. The root is added to parent by hand only when attachToParent is true, which then needs
   * a non-null parent.
   */
  @NonNull
  public static DialogLikeTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_like_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLikeTypeViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first null lookup jumps past the constructor call to the error path.
    missingId: {
      id = R.id.iv_card_close;
      ImageView ivCardClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCardClose == null) {
        break missingId;
      }

      id = R.id.ll_cl;
      LinearLayout llCl = ViewBindings.findChildViewById(rootView, id);
      if (llCl == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_ans_card;
      TextView tvAnsCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAnsCard == null) {
        break missingId;
      }

      id = R.id.tv_post_answer;
      TextView tvPostAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvPostAnswer == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_card;
      View viewCard = ViewBindings.findChildViewById(rootView, id);
      if (viewCard == null) {
        break missingId;
      }

      // The cast to RelativeLayout matches the field type. A root of another type throws
      // ClassCastException.
      return new DialogLikeTypeViewBinding((RelativeLayout) rootView, ivCardClose, llCl,
          recycleView, tvAnsCard, tvPostAnswer, viewBottom, viewCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
