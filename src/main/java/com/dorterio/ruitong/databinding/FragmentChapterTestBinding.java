/*
 * Inflates the fragment_chapter_test layout, a ConstraintLayout root, and binds five children
 * found by id: a Button, an ImageView, a RecyclerView and two TextViews. Both inflate overloads
 * finish in bind. bind walks the five ids in order and constructs the binding only when all are
 * present. Otherwise it throws a NullPointerException carrying the resource name of the first id
 * that was not found.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class FragmentChapterTestBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout. bind casts the root, so another root type fails
   * there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStartTest;

  @NonNull
  public final ImageView ivChapterTestBg;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvChapterTestText;

  @NonNull
  public final TextView tvChapterTestText1;

  /**
   * Private: bind is the only caller, and it passes each view only after checking it is non-null.
   */
  private FragmentChapterTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStartTest, @NonNull ImageView ivChapterTestBg,
      @NonNull RecyclerView recycleView, @NonNull TextView tvChapterTestText,
      @NonNull TextView tvChapterTestText1) {
    this.rootView = rootView;
    this.btnStartTest = btnStartTest;
    this.ivChapterTestBg = ivChapterTestBg;
    this.recycleView = recycleView;
    this.tvChapterTestText = tvChapterTestText;
    this.tvChapterTestText1 = tvChapterTestText1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChapterTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root is neither attached nor given parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChapterTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_chapter_test, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before any
      // view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChapterTestBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // btn_start_test is checked first, so its absence is reported even when later views are also
      // missing.
      id = R.id.btn_start_test;
      Button btnStartTest = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTest == null) {
        break missingId;
      }

      id = R.id.iv_chapter_test_bg;
      ImageView ivChapterTestBg = ViewBindings.findChildViewById(rootView, id);
      if (ivChapterTestBg == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_chapter_test_text;
      TextView tvChapterTestText = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterTestText == null) {
        break missingId;
      }

      // The final lookup. If tv_chapter_test_text is present but this one is not, the message
      // names tv_chapter_test_text1.
      id = R.id.tv_chapter_test_text1;
      TextView tvChapterTestText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterTestText1 == null) {
        break missingId;
      }

      // By this point all five views are non-null. The remaining failure is a ClassCastException
      // for a root that is not a ConstraintLayout.
      return new FragmentChapterTestBinding((ConstraintLayout) rootView, btnStartTest,
          ivChapterTestBg, recycleView, tvChapterTestText, tvChapterTestText1);
    }
    // Because each assignment comes before its lookup, id is the one whose lookup returned null,
    // and getResourceName gives its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
