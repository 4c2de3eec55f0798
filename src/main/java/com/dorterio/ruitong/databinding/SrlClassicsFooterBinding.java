/*
 * Binds the srl_classics_footer layout, whose views are inflated directly into a parent supplied
 * by the caller instead of under a root of their own. inflate adds the layout's contents to parent
 * and then binds parent itself, so getRoot returns that parent. bind finds the arrow and progress
 * images, the title text and two plain views by id in a fixed order. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class SrlClassicsFooterBinding implements ViewBinding {
  /**
   * Kept as plain View with no cast, because the root is whatever container the content was
   * inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView srlClassicsArrow;

  @NonNull
  public final ImageView srlClassicsProgress;

  @NonNull
  public final TextView srlClassicsTitle;

  @NonNull
  public final View viewLift;

  @NonNull
  public final View viewRight;

  private SrlClassicsFooterBinding(@NonNull View rootView, @NonNull ImageView srlClassicsArrow,
      @NonNull ImageView srlClassicsProgress, @NonNull TextView srlClassicsTitle,
      @NonNull View viewLift, @NonNull View viewRight) {
    this.rootView = rootView;
    this.srlClassicsArrow = srlClassicsArrow;
    this.srlClassicsProgress = srlClassicsProgress;
    this.srlClassicsTitle = srlClassicsTitle;
    this.viewLift = viewLift;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload: the layout has to go into an existing container, so parent is
   * required and checked for null before anything is inflated.
   */
  @NonNull
  public static SrlClassicsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent because parent is non-null, so the
    // new views become children of parent and bind can find them there.
    inflater.inflate(R.layout.srl_classics_footer, parent);
    // Binds parent rather than the value inflate returns, so the lookups search the container that
    // now holds the footer's views.
    return bind(parent);
  }

  @NonNull
  public static SrlClassicsFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in a fixed order: arrow, progress, title, view_lift, view_right. If both title
      // and view_right were missing, the message would name only srl_classics_title.
      id = R.id.srl_classics_arrow;
      ImageView srlClassicsArrow = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsArrow == null) {
        break missingId;
      }

      id = R.id.srl_classics_progress;
      ImageView srlClassicsProgress = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsProgress == null) {
        break missingId;
      }

      id = R.id.srl_classics_title;
      TextView srlClassicsTitle = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsTitle == null) {
        break missingId;
      }

      id = R.id.view_lift;
      View viewLift = ViewBindings.findChildViewById(rootView, id);
      if (viewLift == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Unlike the bindings that cast their root, rootView is passed on unchanged, so a root of
      // any View type is accepted.
      return new SrlClassicsFooterBinding(rootView, srlClassicsArrow, srlClassicsProgress,
          srlClassicsTitle, viewLift, viewRight);
    }
    // Runs only after a break and turns the id of the first missing view into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
