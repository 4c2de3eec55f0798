/*
 * Holds typed references to the views of the fragment_evaluation layout: a ConstraintLayout root
 * with three image backgrounds, three pairs of number and label TextViews, a TabLayout and a
 * ViewPager2. Both inflate overloads build the tree and end in bind. bind resolves all eleven
 * children by id in a fixed order and returns a binding only if every one is found. On the first
 * miss it throws a NullPointerException naming that id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dorterio.ruitong.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentEvaluationBinding implements ViewBinding {
  /**
   * The ConstraintLayout root, returned by getRoot for the caller to attach or use as the
   * fragment's view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAnswerBg;

  @NonNull
  public final ImageView ivCorrectBg;

  @NonNull
  public final ImageView ivDajuanBg;

  @NonNull
  public final TabLayout tabTest;

  @NonNull
  public final TextView tvAnswerNum;

  @NonNull
  public final TextView tvAnswerNumText;

  @NonNull
  public final TextView tvCorrectNum;

  @NonNull
  public final TextView tvCorrectNumText;

  @NonNull
  public final TextView tvDajuanNum;

  @NonNull
  public final TextView tvDajuanNumText;

  @NonNull
  public final ViewPager2 vpTestContent;

  /**
   * Private, so a binding exists only after bind has found every view, which is why each field can
   * be marked non-null.
   */
  private FragmentEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAnswerBg, @NonNull ImageView ivCorrectBg, @NonNull ImageView ivDajuanBg,
      @NonNull TabLayout tabTest, @NonNull TextView tvAnswerNum,
      @NonNull TextView tvAnswerNumText, @NonNull TextView tvCorrectNum,
      @NonNull TextView tvCorrectNumText, @NonNull TextView tvDajuanNum,
      @NonNull TextView tvDajuanNumText, @NonNull ViewPager2 vpTestContent) {
    this.rootView = rootView;
    this.ivAnswerBg = ivAnswerBg;
    this.ivCorrectBg = ivCorrectBg;
    this.ivDajuanBg = ivDajuanBg;
    this.tabTest = tabTest;
    this.tvAnswerNum = tvAnswerNum;
    this.tvAnswerNumText = tvAnswerNumText;
    this.tvCorrectNum = tvCorrectNum;
    this.tvCorrectNumText = tvCorrectNumText;
    this.tvDajuanNum = tvDajuanNum;
    this.tvDajuanNumText = tvDajuanNumText;
    this.vpTestContent = vpTestContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only provides layout params, and addView attaches
    // afterwards, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluationBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds exactly the id that failed, and that
    // id's resource name becomes the exception message.
    int id;
    missingId: {
      // Order decides what is reported: with both iv_answer_bg and vp_test_content missing, only
      // iv_answer_bg is named, because the lookups stop at the first miss.
      id = R.id.iv_answer_bg;
      ImageView ivAnswerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerBg == null) {
        break missingId;
      }

      id = R.id.iv_correct_bg;
      ImageView ivCorrectBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCorrectBg == null) {
        break missingId;
      }

      id = R.id.iv_dajuan_bg;
      ImageView ivDajuanBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDajuanBg == null) {
        break missingId;
      }

      id = R.id.tab_test;
      // findChildViewById is generic, so the declared type decides the cast; a view with this id
      // but another type throws ClassCastException instead of the missing-view error.
      TabLayout tabTest = ViewBindings.findChildViewById(rootView, id);
      if (tabTest == null) {
        break missingId;
      }

      id = R.id.tv_answer_num;
      TextView tvAnswerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerNum == null) {
        break missingId;
      }

      id = R.id.tv_answer_num_text;
      TextView tvAnswerNumText = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerNumText == null) {
        break missingId;
      }

      id = R.id.tv_correct_num;
      TextView tvCorrectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectNum == null) {
        break missingId;
      }

      id = R.id.tv_correct_num_text;
      TextView tvCorrectNumText = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectNumText == null) {
        break missingId;
      }

      id = R.id.tv_dajuan_num;
      TextView tvDajuanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDajuanNum == null) {
        break missingId;
      }

      id = R.id.tv_dajuan_num_text;
      TextView tvDajuanNumText = ViewBindings.findChildViewById(rootView, id);
      if (tvDajuanNumText == null) {
        break missingId;
      }

      id = R.id.vp_test_content;
      ViewPager2 vpTestContent = ViewBindings.findChildViewById(rootView, id);
      if (vpTestContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type fails here.
      return new FragmentEvaluationBinding((ConstraintLayout) rootView, ivAnswerBg, ivCorrectBg,
          ivDajuanBg, tabTest, tvAnswerNum, tvAnswerNumText, tvCorrectNum, tvCorrectNumText,
          tvDajuanNum, tvDajuanNumText, vpTestContent);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
