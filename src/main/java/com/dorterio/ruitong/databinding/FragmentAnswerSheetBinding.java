/*
 * Inflates the fragment_answer_sheet layout, a ConstraintLayout root, and binds eleven child
 * views: one RecyclerView, nine TextViews and one plain View. Both inflate overloads delegate to
 * bind. bind resolves the children in a fixed order and constructs the binding only when none is
 * null. Otherwise it throws a NullPointerException naming the first absent id, so a half-filled
 * binding cannot be created.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class FragmentAnswerSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout. A layout root of another type fails the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvPostLs;

  @NonNull
  public final TextView tvPostQue;

  @NonNull
  public final TextView tvPostSee;

  @NonNull
  public final TextView tvSheetTitle;

  @NonNull
  public final TextView tvSheetZt;

  @NonNull
  public final TextView tvStatusDc;

  @NonNull
  public final TextView tvStatusDd;

  @NonNull
  public final TextView tvStatusWd;

  @NonNull
  public final TextView tvStatusXz;

  /**
   * Held as View, not TextView, because bind finds it under that type. Only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View viewSheet;

  /**
   * Reachable only from bind, which passes each view after its own null check.
   */
  private FragmentAnswerSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull TextView tvPostLs, @NonNull TextView tvPostQue,
      @NonNull TextView tvPostSee, @NonNull TextView tvSheetTitle, @NonNull TextView tvSheetZt,
      @NonNull TextView tvStatusDc, @NonNull TextView tvStatusDd, @NonNull TextView tvStatusWd,
      @NonNull TextView tvStatusXz, @NonNull View viewSheet) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.tvPostLs = tvPostLs;
    this.tvPostQue = tvPostQue;
    this.tvPostSee = tvPostSee;
    this.tvSheetTitle = tvSheetTitle;
    this.tvSheetZt = tvSheetZt;
    this.tvStatusDc = tvStatusDc;
    this.tvStatusDd = tvStatusDd;
    this.tvStatusWd = tvStatusWd;
    this.tvStatusXz = tvStatusXz;
    this.viewSheet = viewSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnswerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false, so nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnswerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. The parent only shapes the root's layout
    // params, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_answer_sheet, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with NullPointerException, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnswerSheetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // recycleView is checked first, so when it is absent its id is the one reported, whichever
      // other views are also missing.
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_post_ls;
      TextView tvPostLs = ViewBindings.findChildViewById(rootView, id);
      if (tvPostLs == null) {
        break missingId;
      }

      id = R.id.tv_post_que;
      TextView tvPostQue = ViewBindings.findChildViewById(rootView, id);
      if (tvPostQue == null) {
        break missingId;
      }

      id = R.id.tv_post_see;
      TextView tvPostSee = ViewBindings.findChildViewById(rootView, id);
      if (tvPostSee == null) {
        break missingId;
      }

      id = R.id.tv_sheet_title;
      TextView tvSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSheetTitle == null) {
        break missingId;
      }

      id = R.id.tv_sheet_zt;
      TextView tvSheetZt = ViewBindings.findChildViewById(rootView, id);
      if (tvSheetZt == null) {
        break missingId;
      }

      id = R.id.tv_status_dc;
      TextView tvStatusDc = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDc == null) {
        break missingId;
      }

      id = R.id.tv_status_dd;
      TextView tvStatusDd = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDd == null) {
        break missingId;
      }

      id = R.id.tv_status_wd;
      TextView tvStatusWd = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusWd == null) {
        break missingId;
      }

      id = R.id.tv_status_xz;
      TextView tvStatusXz = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusXz == null) {
        break missingId;
      }

      id = R.id.view_sheet;
      View viewSheet = ViewBindings.findChildViewById(rootView, id);
      if (viewSheet == null) {
        break missingId;
      }

      // All eleven lookups have succeeded by this point. The only failure left is a
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentAnswerSheetBinding((ConstraintLayout) rootView, recycleView, tvPostLs,
          tvPostQue, tvPostSee, tvSheetTitle, tvSheetZt, tvStatusDc, tvStatusDd, tvStatusWd,
          tvStatusXz, viewSheet);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // full name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException, so callers that catch one type see both this and a null parent
    // in inflate the same way.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
