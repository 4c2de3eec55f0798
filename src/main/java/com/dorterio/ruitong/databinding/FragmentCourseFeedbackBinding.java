/*
 * Inflates the fragment_course_feedback layout, a NestedScrollView root, and binds seven children:
 * two ImageViews, four TextViews and a plain View. Both inflate overloads lead to bind. bind
 * resolves the seven ids in a fixed order and calls the private constructor only if none is null.
 * Otherwise it throws a NullPointerException naming the first missing id, so every public field of
 * a returned binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class FragmentCourseFeedbackBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared as ImageView because bind finds it under that type, so Button-specific API is not
   * available here without a cast.
   */
  @NonNull
  public final ImageView btnStatusBg;

  @NonNull
  public final ImageView ivFkBg;

  @NonNull
  public final TextView tvFirstFk;

  @NonNull
  public final TextView tvFkAward;

  @NonNull
  public final TextView tvFkContent;

  @NonNull
  public final TextView tvZxj;

  /**
   * Held as plain View, matching the type used in the lookup, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View viewLine1;

  /**
   * Called only by bind, after all seven lookups have succeeded.
   */
  private FragmentCourseFeedbackBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView btnStatusBg, @NonNull ImageView ivFkBg, @NonNull TextView tvFirstFk,
      @NonNull TextView tvFkAward, @NonNull TextView tvFkContent, @NonNull TextView tvZxj,
      @NonNull View viewLine1) {
    this.rootView = rootView;
    this.btnStatusBg = btnStatusBg;
    this.ivFkBg = ivFkBg;
    this.tvFirstFk = tvFirstFk;
    this.tvFkAward = tvFkAward;
    this.tvFkContent = tvFkContent;
    this.tvZxj = tvZxj;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the root is attached at most once, by
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_course_feedback, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseFeedbackBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // Checked first. For example, if btn_status_bg and tv_zxj are both missing, the break
      // happens here and btn_status_bg is the id reported.
      id = R.id.btn_status_bg;
      ImageView btnStatusBg = ViewBindings.findChildViewById(rootView, id);
      if (btnStatusBg == null) {
        break missingId;
      }

      id = R.id.iv_fk_bg;
      ImageView ivFkBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFkBg == null) {
        break missingId;
      }

      id = R.id.tv_first_fk;
      TextView tvFirstFk = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstFk == null) {
        break missingId;
      }

      id = R.id.tv_fk_award;
      TextView tvFkAward = ViewBindings.findChildViewById(rootView, id);
      if (tvFkAward == null) {
        break missingId;
      }

      id = R.id.tv_fk_content;
      TextView tvFkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFkContent == null) {
        break missingId;
      }

      id = R.id.tv_zxj;
      TextView tvZxj = ViewBindings.findChildViewById(rootView, id);
      if (tvZxj == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Every lookup has returned non-null here. A root other than a NestedScrollView throws
      // ClassCastException at this cast.
      return new FragmentCourseFeedbackBinding((NestedScrollView) rootView, btnStatusBg, ivFkBg,
          tvFirstFk, tvFkAward, tvFkContent, tvZxj, viewLine1);
    }
    // Only a break reaches this line, and id then holds the last id assigned, which is the one
    // whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, keeping bind's @NonNull result true
    // on every path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
