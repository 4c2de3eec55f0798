/*
 * Binds the activity_bought_polyv_detail layout to typed fields. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind looks up fifteen child views by id and
 * hands them, with the root, to the private constructor. If any lookup returns null, bind throws
 * before an instance exists, so every field of a returned object holds a view. Callers may skip
 * inflate and call bind directly on a tree they already hold, provided its root is a
 * ConstraintLayout.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class ActivityBoughtPolyvDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the incoming view to ConstraintLayout, so a layout
   * whose root element has another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conTag;

  @NonNull
  public final ConstraintLayout conTitle;

  @NonNull
  public final ConstraintLayout conType;

  @NonNull
  public final FrameLayout frameVideoView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBought;

  @NonNull
  public final ImageView ivMl;

  @NonNull
  public final RecyclerView recycleBought;

  @NonNull
  public final RecyclerView recycleMl;

  @NonNull
  public final TextView tvBought;

  @NonNull
  public final TextView tvDetailBg;

  @NonNull
  public final TextView tvMl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityBoughtPolyvDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conTag, @NonNull ConstraintLayout conTitle,
      @NonNull ConstraintLayout conType, @NonNull FrameLayout frameVideoView,
      @NonNull Guideline guideLine, @NonNull ImageView ivBack, @NonNull ImageView ivBought,
      @NonNull ImageView ivMl, @NonNull RecyclerView recycleBought, @NonNull RecyclerView recycleMl,
      @NonNull TextView tvBought, @NonNull TextView tvDetailBg, @NonNull TextView tvMl,
      @NonNull TextView tvName, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.conTag = conTag;
    this.conTitle = conTitle;
    this.conType = conType;
    this.frameVideoView = frameVideoView;
    this.guideLine = guideLine;
    this.ivBack = ivBack;
    this.ivBought = ivBought;
    this.ivMl = ivMl;
    this.recycleBought = recycleBought;
    this.recycleMl = recycleMl;
    this.tvBought = tvBought;
    this.tvDetailBg = tvDetailBg;
    this.tvMl = tvMl;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  /**
   * Returns the same top-level view on every call, whether the tree came from inflate or was
   * passed straight to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build layout parameters from, so the root
   * element's layout_* attributes are not applied.
   */
  @NonNull
  public static ActivityBoughtPolyvDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoughtPolyvDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always told not to attach, so parent only supplies layout parameters here.
    // Attaching is done by the explicit addView below, and bind runs on the same root either way.
    View root = inflater.inflate(R.layout.activity_bought_polyv_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and the first missing id ends the search, so only one absent view
   * is reported even if several are missing. Example: if con_tag exists but con_title does not, id
   * holds R.id.con_title at the break and the message names that resource.
   */
  @NonNull
  public static ActivityBoughtPolyvDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets every null check jump to the one shared error path after it. Only the
    // success path returns from inside the block.
    missingId: {
      id = R.id.con_tag;
      ConstraintLayout conTag = ViewBindings.findChildViewById(rootView, id);
      if (conTag == null) {
        break missingId;
      }

      id = R.id.con_title;
      ConstraintLayout conTitle = ViewBindings.findChildViewById(rootView, id);
      if (conTitle == null) {
        break missingId;
      }

      id = R.id.con_type;
      ConstraintLayout conType = ViewBindings.findChildViewById(rootView, id);
      if (conType == null) {
        break missingId;
      }

      id = R.id.frame_video_view;
      FrameLayout frameVideoView = ViewBindings.findChildViewById(rootView, id);
      if (frameVideoView == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bought;
      ImageView ivBought = ViewBindings.findChildViewById(rootView, id);
      if (ivBought == null) {
        break missingId;
      }

      id = R.id.iv_ml;
      ImageView ivMl = ViewBindings.findChildViewById(rootView, id);
      if (ivMl == null) {
        break missingId;
      }

      id = R.id.recycle_bought;
      RecyclerView recycleBought = ViewBindings.findChildViewById(rootView, id);
      if (recycleBought == null) {
        break missingId;
      }

      id = R.id.recycle_ml;
      RecyclerView recycleMl = ViewBindings.findChildViewById(rootView, id);
      if (recycleMl == null) {
        break missingId;
      }

      id = R.id.tv_bought;
      TextView tvBought = ViewBindings.findChildViewById(rootView, id);
      if (tvBought == null) {
        break missingId;
      }

      id = R.id.tv_detail_bg;
      TextView tvDetailBg = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBg == null) {
        break missingId;
      }

      id = R.id.tv_ml;
      TextView tvMl = ViewBindings.findChildViewById(rootView, id);
      if (tvMl == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view.
      return new ActivityBoughtPolyvDetailBinding((ConstraintLayout) rootView, conTag, conTitle,
          conType, frameVideoView, guideLine, ivBack, ivBought, ivMl, recycleBought, recycleMl,
          tvBought, tvDetailBg, tvMl, tvName, tvTag);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. It
    // throws Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
