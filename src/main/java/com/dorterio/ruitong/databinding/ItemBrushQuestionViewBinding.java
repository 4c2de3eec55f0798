/*
 * Gives typed access to the item_brush_question_view layout: three image views and a title text
 * view under a ConstraintLayout root. inflate builds the tree, optionally attaches it to the
 * parent, and passes the layout's own root to bind. bind checks the four ids in a fixed order and
 * throws at the first one that is absent, so a returned binding always holds all four views.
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

public final class ItemBrushQuestionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGreenCircle;

  @NonNull
  public final ImageView ivItemQuestion;

  @NonNull
  public final ImageView ivQueIcon;

  @NonNull
  public final TextView tvQueTitle;

  private ItemBrushQuestionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGreenCircle, @NonNull ImageView ivItemQuestion,
      @NonNull ImageView ivQueIcon, @NonNull TextView tvQueTitle) {
    this.rootView = rootView;
    this.ivGreenCircle = ivGreenCircle;
    this.ivItemQuestion = ivItemQuestion;
    this.ivQueIcon = ivQueIcon;
    this.tvQueTitle = tvQueTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrushQuestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrushQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_brush_question_view, parent, false);
    // parent must be non-null here; a null parent with attachToParent true throws before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrushQuestionViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id the error names. With iv_green_circle and tv_que_title
      // both gone, the first break leaves id at iv_green_circle.
      id = R.id.iv_green_circle;
      ImageView ivGreenCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivGreenCircle == null) {
        break missingId;
      }

      id = R.id.iv_item_question;
      ImageView ivItemQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivItemQuestion == null) {
        break missingId;
      }

      id = R.id.iv_que_icon;
      ImageView ivQueIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivQueIcon == null) {
        break missingId;
      }

      id = R.id.tv_que_title;
      TextView tvQueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQueTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups return non-null, which is what lets the fields be
      // marked NonNull.
      return new ItemBrushQuestionViewBinding((ConstraintLayout) rootView, ivGreenCircle,
          ivItemQuestion, ivQueIcon, tvQueTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name, e.g. "Missing required view with ID:
    // com.dorterio.ruitong:id/iv_que_icon".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
