/*
 * Holds typed references to the views of the activity_batch_download layout, found once so callers
 * use fields instead of repeated lookups. inflate builds the view tree from that layout and passes
 * it to bind. bind finds each required child by id and wraps the included header in a
 * LayoutTitleBarCommonBinding. If any required view is absent, bind throws a NullPointerException
 * naming that view's resource, so every field of a returned instance is non-null. getRoot returns
 * the ConstraintLayout at the top of the tree.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class ActivityBatchDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final CheckBox cbDownload;

  @NonNull
  public final ConstraintLayout clDownload;

  /**
   * Held as the included layout's binding, so the header's own views are reached through it.
   */
  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleViewCourseType;

  @NonNull
  public final TextView tvDownloadText;

  @NonNull
  public final TextView tvPhoneNc;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewDown;

  /**
   * Only bind calls this, after every lookup succeeds, so each argument is non-null.
   */
  private ActivityBatchDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDownload, @NonNull CheckBox cbDownload,
      @NonNull ConstraintLayout clDownload, @NonNull LayoutTitleBarCommonBinding headerTitle,
      @NonNull RecyclerView recycleView, @NonNull RecyclerView recycleViewCourseType,
      @NonNull TextView tvDownloadText, @NonNull TextView tvPhoneNc, @NonNull TextView tvSelectNum,
      @NonNull View viewBottom, @NonNull View viewDown) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.cbDownload = cbDownload;
    this.clDownload = clDownload;
    this.headerTitle = headerTitle;
    this.recycleView = recycleView;
    this.recycleViewCourseType = recycleViewCourseType;
    this.tvDownloadText = tvDownloadText;
    this.tvPhoneNc = tvPhoneNc;
    this.tvSelectNum = tvSelectNum;
    this.viewBottom = viewBottom;
    this.viewDown = viewDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the XML are dropped. Use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and attaching is left to the addView below, so the same root
    // reaches bind in both cases. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_batch_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchDownloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break leaves the id of the first missing view for the
    // message after the block. The search order decides which view is named when several are
    // missing.
    missingId: {
      id = R.id.btn_download;
      TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.cb_download;
      CheckBox cbDownload = ViewBindings.findChildViewById(rootView, id);
      if (cbDownload == null) {
        break missingId;
      }

      id = R.id.cl_download;
      ConstraintLayout clDownload = ViewBindings.findChildViewById(rootView, id);
      if (clDownload == null) {
        break missingId;
      }

      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      // Bound only after the null check, so the nested binding always receives an existing header
      // view.
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.recycleView_course_type;
      RecyclerView recycleViewCourseType = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewCourseType == null) {
        break missingId;
      }

      id = R.id.tv_download_text;
      TextView tvDownloadText = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadText == null) {
        break missingId;
      }

      id = R.id.tv_phone_nc;
      TextView tvPhoneNc = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNc == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_down;
      View viewDown = ViewBindings.findChildViewById(rootView, id);
      if (viewDown == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException even though every child was found.
      return new ActivityBatchDownloadBinding((ConstraintLayout) rootView, btnDownload, cbDownload,
          clDownload, binding_headerTitle, recycleView, recycleViewCourseType, tvDownloadText,
          tvPhoneNc, tvSelectNum, viewBottom, viewDown);
    }
    // For example, with view_down absent the message ends in com.dorterio.ruitong:id/view_down,
    // the full name getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
