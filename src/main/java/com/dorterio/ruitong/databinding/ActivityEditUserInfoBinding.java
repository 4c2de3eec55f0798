/*
 * Turns the activity_edit_user_info layout into a typed holder of nineteen required views plus the
 * root. inflate creates the tree and hands its root to bind. bind searches for each view by id in
 * the same order the fields are declared and wraps the header_title include in its own binding. It
 * calls the private constructor only when every search succeeds; the first view not found ends the
 * search with a NullPointerException carrying that view's resource name.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class ActivityEditUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInfoCompany;

  @NonNull
  public final TextView etInfoEmail;

  @NonNull
  public final TextView etInfoName;

  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  @NonNull
  public final ImageView ivMyHead;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvEmailYz;

  @NonNull
  public final TextView tvInfoBir;

  @NonNull
  public final TextView tvInfoBirText;

  @NonNull
  public final TextView tvInfoCompanyText;

  @NonNull
  public final TextView tvInfoEmailText;

  @NonNull
  public final TextView tvInfoNameText;

  @NonNull
  public final TextView tvInfoXl;

  @NonNull
  public final TextView tvInfoXlText;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View viewTop;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityEditUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInfoCompany, @NonNull TextView etInfoEmail, @NonNull TextView etInfoName,
      @NonNull LayoutTitleBarCommonBinding headerTitle, @NonNull ImageView ivMyHead,
      @NonNull RecyclerView recycleView, @NonNull TextView tvEmailYz, @NonNull TextView tvInfoBir,
      @NonNull TextView tvInfoBirText, @NonNull TextView tvInfoCompanyText,
      @NonNull TextView tvInfoEmailText, @NonNull TextView tvInfoNameText,
      @NonNull TextView tvInfoXl, @NonNull TextView tvInfoXlText, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View viewTop) {
    this.rootView = rootView;
    this.etInfoCompany = etInfoCompany;
    this.etInfoEmail = etInfoEmail;
    this.etInfoName = etInfoName;
    this.headerTitle = headerTitle;
    this.ivMyHead = ivMyHead;
    this.recycleView = recycleView;
    this.tvEmailYz = tvEmailYz;
    this.tvInfoBir = tvInfoBir;
    this.tvInfoBirText = tvInfoBirText;
    this.tvInfoCompanyText = tvInfoCompanyText;
    this.tvInfoEmailText = tvInfoEmailText;
    this.tvInfoNameText = tvInfoNameText;
    this.tvInfoXl = tvInfoXl;
    this.tvInfoXlText = tvInfoXlText;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attachment happens by hand below, so bind always
    // receives the layout root rather than the parent an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_edit_user_info, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with null this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Because the lookups follow field order, only the earliest absent view is reported when
    // several are missing, starting with et_info_company.
    missingId: {
      id = R.id.et_info_company;
      EditText etInfoCompany = ViewBindings.findChildViewById(rootView, id);
      if (etInfoCompany == null) {
        break missingId;
      }

      id = R.id.et_info_email;
      TextView etInfoEmail = ViewBindings.findChildViewById(rootView, id);
      if (etInfoEmail == null) {
        break missingId;
      }

      id = R.id.et_info_name;
      TextView etInfoName = ViewBindings.findChildViewById(rootView, id);
      if (etInfoName == null) {
        break missingId;
      }

      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      // The nested bind runs its own checks and can throw before the lookups after it are reached.
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      id = R.id.iv_my_head;
      ImageView ivMyHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMyHead == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_email_yz;
      TextView tvEmailYz = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailYz == null) {
        break missingId;
      }

      id = R.id.tv_info_bir;
      TextView tvInfoBir = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoBir == null) {
        break missingId;
      }

      id = R.id.tv_info_bir_text;
      TextView tvInfoBirText = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoBirText == null) {
        break missingId;
      }

      id = R.id.tv_info_company_text;
      TextView tvInfoCompanyText = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoCompanyText == null) {
        break missingId;
      }

      id = R.id.tv_info_email_text;
      TextView tvInfoEmailText = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoEmailText == null) {
        break missingId;
      }

      id = R.id.tv_info_name_text;
      TextView tvInfoNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoNameText == null) {
        break missingId;
      }

      id = R.id.tv_info_xl;
      TextView tvInfoXl = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoXl == null) {
        break missingId;
      }

      id = R.id.tv_info_xl_text;
      TextView tvInfoXlText = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoXlText == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityEditUserInfoBinding((ConstraintLayout) rootView, etInfoCompany, etInfoEmail,
          etInfoName, binding_headerTitle, ivMyHead, recycleView, tvEmailYz, tvInfoBir,
          tvInfoBirText, tvInfoCompanyText, tvInfoEmailText, tvInfoNameText, tvInfoXl, tvInfoXlText,
          view1, view2, view3, view4, viewTop);
    }
    // For example, if only view_3 is missing, the break leaves id at R.id.view_3 and the message
    // ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
