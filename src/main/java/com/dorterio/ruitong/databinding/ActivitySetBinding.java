/*
 * Holds typed references to the views of the settings screen layout, so callers use fields instead
 * of repeated lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which hand the new root to bind, or passes an already inflated root straight to bind.
 * bind resolves all twenty-five required children by ID in a fixed order and builds the instance
 * only when every one is present; otherwise it throws, naming the first missing ID. All fields are
 * final and set once in the private constructor, so an instance never changes which views it
 * points to.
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

import com.dorterio.ruitong.R;

/**
 * 设置页布局 ViewBinding。
 * 对应布局：R.layout.activity_set
 */
public final class ActivitySetBinding implements ViewBinding {

  /**
   * The layout's top-level view, cast from the view given to bind; getRoot returns this same
   * object on every call.
   */
  @NonNull private final ConstraintLayout rootView;

  public final TextView btnExitLogin;
  /**
   * Not a view but a nested binding for the included title bar, built in bind from the view found
   * under the header_title ID.
   */
  public final LayoutTitleBarCommonBinding headerTitle;
  public final ImageView ivNotification;
  public final TextView tvBeian;
  public final TextView tvCheckVersion;
  public final TextView tvLxPlay;
  public final TextView tvNotification;
  public final TextView tvNotificationStatus;
  public final TextView tvSetPermission;
  public final TextView tvSetSdk;
  public final TextView tvSetUserXy;
  public final TextView tvSetUserYs;
  public final TextView tvUpdatePwd;
  public final TextView tvVersion;
  public final TextView tvYs;
  public final TextView tvZxAccount;
  /**
   * The background and divider entries are typed as plain View, so only View methods are available
   * on them without a cast.
   */
  public final View viewBg;
  public final View viewLine;
  public final View viewLine1;
  public final View viewLine2;
  public final View viewLine3;
  public final View viewLine4;
  public final View viewLine5;
  public final View viewLineTop1;
  /**
   * A nested ConstraintLayout found under the view_notification ID, separate from the root
   * container.
   */
  public final ConstraintLayout viewNotification;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor stores them without further checks.
   */
  private ActivitySetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnExitLogin,
      @NonNull LayoutTitleBarCommonBinding headerTitle, @NonNull ImageView ivNotification,
      @NonNull TextView tvBeian, @NonNull TextView tvCheckVersion, @NonNull TextView tvLxPlay,
      @NonNull TextView tvNotification, @NonNull TextView tvNotificationStatus,
      @NonNull TextView tvSetPermission, @NonNull TextView tvSetSdk, @NonNull TextView tvSetUserXy,
      @NonNull TextView tvSetUserYs, @NonNull TextView tvUpdatePwd, @NonNull TextView tvVersion,
      @NonNull TextView tvYs, @NonNull TextView tvZxAccount, @NonNull View viewBg,
      @NonNull View viewLine, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewLine3, @NonNull View viewLine4, @NonNull View viewLine5,
      @NonNull View viewLineTop1, @NonNull ConstraintLayout viewNotification) {
    this.rootView = rootView;
    this.btnExitLogin = btnExitLogin;
    this.headerTitle = headerTitle;
    this.ivNotification = ivNotification;
    this.tvBeian = tvBeian;
    this.tvCheckVersion = tvCheckVersion;
    this.tvLxPlay = tvLxPlay;
    this.tvNotification = tvNotification;
    this.tvNotificationStatus = tvNotificationStatus;
    this.tvSetPermission = tvSetPermission;
    this.tvSetSdk = tvSetSdk;
    this.tvSetUserXy = tvSetUserXy;
    this.tvSetUserYs = tvSetUserYs;
    this.tvUpdatePwd = tvUpdatePwd;
    this.tvVersion = tvVersion;
    this.tvYs = tvYs;
    this.tvZxAccount = tvZxAccount;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLineTop1 = viewLineTop1;
    this.viewNotification = viewNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so the returned View is the layout root
    // itself; with true, LayoutInflater would return the parent, and bind would then search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    // Passing true with a null parent fails with NullPointerException at addView; when a parent is
    // given, it was still used above to build the root's layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the error message after the block needs.
    int id;
    // Each lookup first stores its ID in id, then breaks out of this block on null; reaching the
    // return means every required view was found. Example: if the layout lacks tv_beian, the first
    // three lookups succeed, id becomes R.id.tv_beian, the check fails, and control skips the
    // return and goes to the throw.
    missingId: {
      id = R.id.btn_exit_login;
      // The generic result takes the declared variable's type, so a view of a different class
      // under this ID fails here with ClassCastException rather than the missing-view error.
      TextView btnExitLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnExitLogin == null) {
        break missingId;
      }

      id = R.id.header_title;
      // Found as a plain View so the null check comes before the nested binding is built; the
      // nested bind then resolves the title bar's own children.
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.tv_beian;
      TextView tvBeian = ViewBindings.findChildViewById(rootView, id);
      if (tvBeian == null) {
        break missingId;
      }

      id = R.id.tv_check_version;
      TextView tvCheckVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckVersion == null) {
        break missingId;
      }

      id = R.id.tv_lx_play;
      TextView tvLxPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvLxPlay == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tv_notification_status;
      TextView tvNotificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationStatus == null) {
        break missingId;
      }

      id = R.id.tv_set_permission;
      TextView tvSetPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPermission == null) {
        break missingId;
      }

      id = R.id.tv_set_sdk;
      TextView tvSetSdk = ViewBindings.findChildViewById(rootView, id);
      if (tvSetSdk == null) {
        break missingId;
      }

      id = R.id.tv_set_user_xy;
      TextView tvSetUserXy = ViewBindings.findChildViewById(rootView, id);
      if (tvSetUserXy == null) {
        break missingId;
      }

      id = R.id.tv_set_user_ys;
      TextView tvSetUserYs = ViewBindings.findChildViewById(rootView, id);
      if (tvSetUserYs == null) {
        break missingId;
      }

      id = R.id.tv_update_pwd;
      TextView tvUpdatePwd = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePwd == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_ys;
      TextView tvYs = ViewBindings.findChildViewById(rootView, id);
      if (tvYs == null) {
        break missingId;
      }

      id = R.id.tv_zx_account;
      TextView tvZxAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvZxAccount == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line_3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line_4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      id = R.id.view_line_5;
      View viewLine5 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine5 == null) {
        break missingId;
      }

      id = R.id.view_line_top_1;
      View viewLineTop1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop1 == null) {
        break missingId;
      }

      id = R.id.view_notification;
      ConstraintLayout viewNotification = ViewBindings.findChildViewById(rootView, id);
      if (viewNotification == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a ConstraintLayout; any other root
      // fails here with ClassCastException even when all children exist. Many parameters share the
      // TextView or View type, so the argument order must match the constructor exactly; swapping
      // two would still compile but bind the wrong widget.
      return new ActivitySetBinding((ConstraintLayout) rootView, btnExitLogin, binding_headerTitle,
          ivNotification, tvBeian, tvCheckVersion, tvLxPlay, tvNotification, tvNotificationStatus,
          tvSetPermission, tvSetSdk, tvSetUserXy, tvSetUserYs, tvUpdatePwd, tvVersion, tvYs,
          tvZxAccount, viewBg, viewLine, viewLine1, viewLine2, viewLine3, viewLine4, viewLine5,
          viewLineTop1, viewNotification);
    }
    // getResourceName turns the numeric ID into the package:id/name form, for example ending in
    // id/tv_beian in the case above, so the message names the layout element instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code that catches that type also catches a missing view;
    // the message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
