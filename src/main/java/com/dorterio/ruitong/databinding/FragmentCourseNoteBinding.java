/*
 * Holds typed references to the views of the fragment_course_note layout: a ConstraintLayout root
 * with a RecyclerView inside a SmartRefreshLayout, a RadioGroup with two RadioButtons, an add-note
 * group of image and text, an empty-state text and a background view. Both inflate overloads build
 * the tree and pass it to bind. bind resolves the ten children by id, one after another, and
 * constructs the binding only if all ten are found. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCourseNoteBinding implements ViewBinding {
  /**
   * The ConstraintLayout root of the layout; getRoot hands it out so the caller can attach it or
   * use it as the fragment's view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conAddNote;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RadioButton rbTime;

  @NonNull
  public final RadioButton rbZj;

  @NonNull
  public final RecyclerView recycleData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvEmptyText;

  @NonNull
  public final View viewBg;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which is what lets
   * every field be non-null.
   */
  private FragmentCourseNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conAddNote, @NonNull ImageView ivAdd, @NonNull RadioButton rbTime,
      @NonNull RadioButton rbZj, @NonNull RecyclerView recycleData,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RadioGroup rgType,
      @NonNull TextView tvAdd, @NonNull TextView tvEmptyText, @NonNull View viewBg) {
    this.rootView = rootView;
    this.conAddNote = conAddNote;
    this.ivAdd = ivAdd;
    this.rbTime = rbTime;
    this.rbZj = rbZj;
    this.recycleData = recycleData;
    this.refreshLayout = refreshLayout;
    this.rgType = rgType;
    this.tvAdd = tvAdd;
    this.tvEmptyText = tvEmptyText;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and parent used only for layout params;
    // attaching happens through addView, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_course_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseNoteBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and the block is left it still holds
    // the id that was not found. That id's resource name becomes the exception message.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so if both con_add_note and
      // view_bg were absent, only con_add_note would be reported.
      id = R.id.con_add_note;
      ConstraintLayout conAddNote = ViewBindings.findChildViewById(rootView, id);
      if (conAddNote == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.rb_time;
      RadioButton rbTime = ViewBindings.findChildViewById(rootView, id);
      if (rbTime == null) {
        break missingId;
      }

      id = R.id.rb_zj;
      RadioButton rbZj = ViewBindings.findChildViewById(rootView, id);
      if (rbZj == null) {
        break missingId;
      }

      id = R.id.recycle_data;
      RecyclerView recycleData = ViewBindings.findChildViewById(rootView, id);
      if (recycleData == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_empty_text;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentCourseNoteBinding((ConstraintLayout) rootView, conAddNote, ivAdd, rbTime,
          rbZj, recycleData, refreshLayout, rgType, tvAdd, tvEmptyText, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
