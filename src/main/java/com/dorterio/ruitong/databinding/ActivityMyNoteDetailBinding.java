/*
 * Gives typed access to the views of the activity_my_note_detail layout. Both inflate methods end
 * in bind, and a caller may also pass an already inflated view straight to bind. bind fetches the
 * eighteen child views in a fixed order and stops at the first one that is absent. Only when all
 * are present does it build the object through the private constructor, so every field of a
 * returned instance refers to a real view and is assigned exactly once.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;
import com.dorterio.ruitong.widget.EditTextNoEmoj;
import com.dorterio.ruitong.widget.RoundImageView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityMyNoteDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final EditTextNoEmoj etContent;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting it on
   * groupPicThree or groupPicTwo changes that whole set at once.
   */
  @NonNull
  public final Group groupPicThree;

  @NonNull
  public final Group groupPicTwo;

  /**
   * A Guideline is an invisible positioning aid inside a ConstraintLayout; it is bound here like
   * any other view that carries an id.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDeleteOne;

  @NonNull
  public final ImageView ivDeleteThree;

  @NonNull
  public final ImageView ivDeleteTwo;

  @NonNull
  public final RoundImageView ivPicOne;

  @NonNull
  public final RoundImageView ivPicThree;

  @NonNull
  public final RoundImageView ivPicTwo;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvPicOne;

  @NonNull
  public final TextView tvPicThree;

  @NonNull
  public final TextView tvPicTwo;

  @NonNull
  public final TextView tvSave;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the arguments are stored in the order they are received.
   */
  private ActivityMyNoteDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull EditTextNoEmoj etContent,
      @NonNull Group groupPicThree, @NonNull Group groupPicTwo, @NonNull Guideline guideLine,
      @NonNull ImageView ivClose, @NonNull ImageView ivDeleteOne, @NonNull ImageView ivDeleteThree,
      @NonNull ImageView ivDeleteTwo, @NonNull RoundImageView ivPicOne,
      @NonNull RoundImageView ivPicThree, @NonNull RoundImageView ivPicTwo,
      @NonNull TextView tvCenter, @NonNull TextView tvContentNum, @NonNull TextView tvPicOne,
      @NonNull TextView tvPicThree, @NonNull TextView tvPicTwo, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.etContent = etContent;
    this.groupPicThree = groupPicThree;
    this.groupPicTwo = groupPicTwo;
    this.guideLine = guideLine;
    this.ivClose = ivClose;
    this.ivDeleteOne = ivDeleteOne;
    this.ivDeleteThree = ivDeleteThree;
    this.ivDeleteTwo = ivDeleteTwo;
    this.ivPicOne = ivPicOne;
    this.ivPicThree = ivPicThree;
    this.ivPicTwo = ivPicTwo;
    this.tvCenter = tvCenter;
    this.tvContentNum = tvContentNum;
    this.tvPicOne = tvPicOne;
    this.tvPicThree = tvPicThree;
    this.tvPicTwo = tvPicTwo;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is still passed so the inflater can build
    // layout parameters suited to it, and attaching is done below by hand. When attachToParent is
    // true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_note_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyNoteDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so on any break id holds exactly the view that
    // was not found, and only that first missing view is reported. For example, if iv_close is
    // absent, the first five lookups succeed, id is left at R.id.iv_close, and the remaining
    // twelve are skipped.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when rootView is not a ViewGroup, so this first check then fails
      // on appbar. The result is assigned to the declared type, so a view of another class under
      // this id raises ClassCastException.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditTextNoEmoj etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.group_pic_three;
      Group groupPicThree = ViewBindings.findChildViewById(rootView, id);
      if (groupPicThree == null) {
        break missingId;
      }

      id = R.id.group_pic_two;
      Group groupPicTwo = ViewBindings.findChildViewById(rootView, id);
      if (groupPicTwo == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_delete_one;
      ImageView ivDeleteOne = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteOne == null) {
        break missingId;
      }

      id = R.id.iv_delete_three;
      ImageView ivDeleteThree = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteThree == null) {
        break missingId;
      }

      id = R.id.iv_delete_two;
      ImageView ivDeleteTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteTwo == null) {
        break missingId;
      }

      id = R.id.iv_pic_one;
      RoundImageView ivPicOne = ViewBindings.findChildViewById(rootView, id);
      if (ivPicOne == null) {
        break missingId;
      }

      id = R.id.iv_pic_three;
      RoundImageView ivPicThree = ViewBindings.findChildViewById(rootView, id);
      if (ivPicThree == null) {
        break missingId;
      }

      id = R.id.iv_pic_two;
      RoundImageView ivPicTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivPicTwo == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_content_num;
      TextView tvContentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNum == null) {
        break missingId;
      }

      id = R.id.tv_pic_one;
      TextView tvPicOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPicOne == null) {
        break missingId;
      }

      id = R.id.tv_pic_three;
      TextView tvPicThree = ViewBindings.findChildViewById(rootView, id);
      if (tvPicThree == null) {
        break missingId;
      }

      id = R.id.tv_pic_two;
      TextView tvPicTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPicTwo == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root is cast only after every child has been found; a root that is not a
      // CoordinatorLayout raises ClassCastException instead of the missing-view error.
      return new ActivityMyNoteDetailBinding((CoordinatorLayout) rootView, appbar, etContent,
          groupPicThree, groupPicTwo, guideLine, ivClose, ivDeleteOne, ivDeleteThree, ivDeleteTwo,
          ivPicOne, ivPicThree, ivPicTwo, tvCenter, tvContentNum, tvPicOne, tvPicThree, tvPicTwo,
          tvSave);
    }
    // Turns the numeric id into its resource name, such as com.dorterio.ruitong:id/tv_save, so the
    // failure names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, because the successful path returns inside the labelled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
