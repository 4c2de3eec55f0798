/*
 * Wraps item_que_analysis_view, a NestedScrollView root holding a ConstraintLayout, an image, a
 * RecyclerView, an HtmlTextView, seven TextViews and three plain Views, all kept in final fields.
 * The static inflate overloads produce the view tree and pass it to bind, which searches for each
 * of the fourteen children by id in the order the fields are declared. Only when every search
 * succeeds does bind call the private constructor, so a returned binding never has a null child.
 * Otherwise, the name of the first missing id goes into a NullPointerException.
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

public final class ItemQueAnalysisViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clT;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Typed as the library's HtmlTextView rather than TextView, so callers get that subclass's
   * methods without casting. The assignment in bind needs the view under tv_analysis to actually
   * be an HtmlTextView.
   */
  @NonNull
  public final HtmlTextView tvAnalysis;

  @NonNull
  public final TextView tvAnswerText;

  @NonNull
  public final TextView tvErrorAnswer;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvJxText;

  @NonNull
  public final TextView tvPraNum;

  @NonNull
  public final TextView tvPraType;

  @NonNull
  public final TextView tvRightAnswer;

  /**
   * viewCenter1 to viewCenter3 are plain Views: bind checks only that they exist, not which
   * subclass they are.
   */
  @NonNull
  public final View viewCenter1;

  @NonNull
  public final View viewCenter2;

  @NonNull
  public final View viewCenter3;

  /**
   * The fifteen parameters match the fields one to one, and bind is the only caller. Adding a view
   * to the layout therefore means adding a field, a parameter here and a lookup in bind together.
   */
  private ItemQueAnalysisViewBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clT, @NonNull ImageView ivImage, @NonNull RecyclerView recycleView,
      @NonNull HtmlTextView tvAnalysis, @NonNull TextView tvAnswerText,
      @NonNull TextView tvErrorAnswer, @NonNull TextView tvItemTitle, @NonNull TextView tvJxText,
      @NonNull TextView tvPraNum, @NonNull TextView tvPraType, @NonNull TextView tvRightAnswer,
      @NonNull View viewCenter1, @NonNull View viewCenter2, @NonNull View viewCenter3) {
    this.rootView = rootView;
    this.clT = clT;
    this.ivImage = ivImage;
    this.recycleView = recycleView;
    this.tvAnalysis = tvAnalysis;
    this.tvAnswerText = tvAnswerText;
    this.tvErrorAnswer = tvErrorAnswer;
    this.tvItemTitle = tvItemTitle;
    this.tvJxText = tvJxText;
    this.tvPraNum = tvPraNum;
    this.tvPraType = tvPraType;
    this.tvRightAnswer = tvRightAnswer;
    this.viewCenter1 = viewCenter1;
    this.viewCenter2 = viewCenter2;
    this.viewCenter3 = viewCenter3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQueAnalysisViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQueAnalysisViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned root is the item itself. Parent is still
    // used for layout parameters, and it must be non-null when attachToParent is true because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_que_analysis_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQueAnalysisViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The fourteen lookups run strictly in sequence, and the first null ends the block. With
    // tv_analysis absent, for example, id holds tv_analysis, the ten later views are never
    // searched, and the error names tv_analysis.
    missingId: {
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

      id = R.id.tv_analysis;
      HtmlTextView tvAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_answer_text;
      TextView tvAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerText == null) {
        break missingId;
      }

      id = R.id.tv_error_answer;
      TextView tvErrorAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorAnswer == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_jx_text;
      TextView tvJxText = ViewBindings.findChildViewById(rootView, id);
      if (tvJxText == null) {
        break missingId;
      }

      id = R.id.tv_pra_num;
      TextView tvPraNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraNum == null) {
        break missingId;
      }

      id = R.id.tv_pra_type;
      TextView tvPraType = ViewBindings.findChildViewById(rootView, id);
      if (tvPraType == null) {
        break missingId;
      }

      id = R.id.tv_right_answer;
      TextView tvRightAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAnswer == null) {
        break missingId;
      }

      id = R.id.view_center_1;
      View viewCenter1 = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter1 == null) {
        break missingId;
      }

      id = R.id.view_center_2;
      View viewCenter2 = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter2 == null) {
        break missingId;
      }

      id = R.id.view_center_3;
      View viewCenter3 = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter3 == null) {
        break missingId;
      }

      // Runs only when all fourteen views were found. The cast requires the layout root to be a
      // NestedScrollView.
      return new ItemQueAnalysisViewBinding((NestedScrollView) rootView, clT, ivImage, recycleView,
          tvAnalysis, tvAnswerText, tvErrorAnswer, tvItemTitle, tvJxText, tvPraNum, tvPraType,
          tvRightAnswer, viewCenter1, viewCenter2, viewCenter3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
