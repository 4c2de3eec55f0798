/*
 * Binds the skeleton_fragment_learn layout to typed fields, so callers reach its views without
 * doing their own lookups. Callers either use an inflate overload or call bind on a view already
 * inflated from that layout. inflate builds the layout detached, adds it to a parent if asked, and
 * passes its root to bind. bind looks up every required child by id in a fixed order and builds
 * the object only when all of them are found. The first missing view stops it with an exception
 * that names that view's id. The private constructor sets the root and every child reference once,
 * and they never change afterwards.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SkeletonFragmentLearnBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, cast to ConstraintLayout in bind and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2;

  /**
   * Found by id like the other children, but typed as the imported SmartRefreshLayout. A view of
   * another class under this id fails with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  /**
   * view13 and view18 are the only children typed as TextView. Apart from view3, the other
   * numbered fields are plain View.
   */
  @NonNull
  public final TextView view13;

  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  @NonNull
  public final View view16;

  @NonNull
  public final View view17;

  @NonNull
  public final TextView view18;

  @NonNull
  public final View view19;

  @NonNull
  public final View view2;

  @NonNull
  public final View view20;

  @NonNull
  public final View view21;

  @NonNull
  public final View view22;

  @NonNull
  public final View view23;

  @NonNull
  public final View view24;

  @NonNull
  public final View view25;

  @NonNull
  public final View view26;

  @NonNull
  public final View view27;

  @NonNull
  public final View view28;

  @NonNull
  public final View view29;

  /**
   * Typed as ConstraintLayout, unlike its numbered neighbours, so callers can use ConstraintLayout
   * methods on it without casting.
   */
  @NonNull
  public final ConstraintLayout view3;

  @NonNull
  public final View view30;

  @NonNull
  public final View view31;

  @NonNull
  public final View view32;

  @NonNull
  public final View view33;

  @NonNull
  public final View view34;

  @NonNull
  public final View view35;

  @NonNull
  public final View view36;

  @NonNull
  public final View view37;

  @NonNull
  public final View view38;

  @NonNull
  public final View view39;

  @NonNull
  public final View view4;

  @NonNull
  public final View view40;

  @NonNull
  public final View view41;

  @NonNull
  public final View view42;

  @NonNull
  public final View view43;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Private, so instances come only from bind. Parameters follow the fields' name order as
   * strings, which puts view10 to view19 between view1 and view2, and view30 to view39 between
   * view3 and view4.
   */
  private SkeletonFragmentLearnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout con1, @NonNull ConstraintLayout con2,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull View view1, @NonNull View view10,
      @NonNull View view11, @NonNull View view12, @NonNull TextView view13, @NonNull View view14,
      @NonNull View view15, @NonNull View view16, @NonNull View view17, @NonNull TextView view18,
      @NonNull View view19, @NonNull View view2, @NonNull View view20, @NonNull View view21,
      @NonNull View view22, @NonNull View view23, @NonNull View view24, @NonNull View view25,
      @NonNull View view26, @NonNull View view27, @NonNull View view28, @NonNull View view29,
      @NonNull ConstraintLayout view3, @NonNull View view30, @NonNull View view31,
      @NonNull View view32, @NonNull View view33, @NonNull View view34, @NonNull View view35,
      @NonNull View view36, @NonNull View view37, @NonNull View view38, @NonNull View view39,
      @NonNull View view4, @NonNull View view40, @NonNull View view41, @NonNull View view42,
      @NonNull View view43, @NonNull View view5, @NonNull View view6, @NonNull View view7,
      @NonNull View view8, @NonNull View view9) {
    // Plain assignments with no null checks, because bind has already rejected every null result
    // before calling.
    this.rootView = rootView;
    this.con1 = con1;
    this.con2 = con2;
    this.refreshLayout = refreshLayout;
    this.view1 = view1;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view17 = view17;
    this.view18 = view18;
    this.view19 = view19;
    this.view2 = view2;
    this.view20 = view20;
    this.view21 = view21;
    this.view22 = view22;
    this.view23 = view23;
    this.view24 = view24;
    this.view25 = view25;
    this.view26 = view26;
    this.view27 = view27;
    this.view28 = view28;
    this.view29 = view29;
    this.view3 = view3;
    this.view30 = view30;
    this.view31 = view31;
    this.view32 = view32;
    this.view33 = view33;
    this.view34 = view34;
    this.view35 = view35;
    this.view36 = view36;
    this.view37 = view37;
    this.view38 = view38;
    this.view39 = view39;
    this.view4 = view4;
    this.view40 = view40;
    this.view41 = view41;
    this.view42 = view42;
    this.view43 = view43;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  /**
   * Returns the layout's top view as its concrete ConstraintLayout type, which narrows the View
   * return type of ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and attachToParent false, so the root
   * is returned detached.
   */
  @NonNull
  public static SkeletonFragmentLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonFragmentLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachToParent false. The parent only supplies layout params here, and
    // attaching happens separately below, so bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.skeleton_fragment_learn, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, because a null parent
    // makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout. rootView must be a ConstraintLayout, or the
   * cast at construction throws ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static SkeletonFragmentLearnBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of the labelled block, skipping the return inside it and
    // landing on the exception code after it. The only way to leave the block other than the
    // return is a break.
    missingId: {
      id = R.id.con1;
      // findChildViewById searches below rootView and returns null, rather than throwing, when no
      // view has the id.
      ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      // Example: if con1 is found but con2 is not, the break happens while id still holds
      // R.id.con2, so the message names con2 and no later id is checked.
      id = R.id.con2;
      ConstraintLayout con2 = ViewBindings.findChildViewById(rootView, id);
      if (con2 == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view13;
      // A view under this id that is not a TextView fails the assignment with ClassCastException
      // before the null check is reached.
      TextView view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      id = R.id.view16;
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      id = R.id.view18;
      TextView view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view19;
      View view19 = ViewBindings.findChildViewById(rootView, id);
      if (view19 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view20;
      View view20 = ViewBindings.findChildViewById(rootView, id);
      if (view20 == null) {
        break missingId;
      }

      id = R.id.view21;
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      id = R.id.view22;
      View view22 = ViewBindings.findChildViewById(rootView, id);
      if (view22 == null) {
        break missingId;
      }

      id = R.id.view23;
      View view23 = ViewBindings.findChildViewById(rootView, id);
      if (view23 == null) {
        break missingId;
      }

      id = R.id.view24;
      View view24 = ViewBindings.findChildViewById(rootView, id);
      if (view24 == null) {
        break missingId;
      }

      id = R.id.view25;
      View view25 = ViewBindings.findChildViewById(rootView, id);
      if (view25 == null) {
        break missingId;
      }

      id = R.id.view26;
      View view26 = ViewBindings.findChildViewById(rootView, id);
      if (view26 == null) {
        break missingId;
      }

      id = R.id.view27;
      View view27 = ViewBindings.findChildViewById(rootView, id);
      if (view27 == null) {
        break missingId;
      }

      id = R.id.view28;
      View view28 = ViewBindings.findChildViewById(rootView, id);
      if (view28 == null) {
        break missingId;
      }

      id = R.id.view29;
      View view29 = ViewBindings.findChildViewById(rootView, id);
      if (view29 == null) {
        break missingId;
      }

      id = R.id.view3;
      // As with view13, a view under this id of another type throws ClassCastException here
      // instead of reaching the missing-id path.
      ConstraintLayout view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view30;
      View view30 = ViewBindings.findChildViewById(rootView, id);
      if (view30 == null) {
        break missingId;
      }

      id = R.id.view31;
      View view31 = ViewBindings.findChildViewById(rootView, id);
      if (view31 == null) {
        break missingId;
      }

      id = R.id.view32;
      View view32 = ViewBindings.findChildViewById(rootView, id);
      if (view32 == null) {
        break missingId;
      }

      id = R.id.view33;
      View view33 = ViewBindings.findChildViewById(rootView, id);
      if (view33 == null) {
        break missingId;
      }

      id = R.id.view34;
      View view34 = ViewBindings.findChildViewById(rootView, id);
      if (view34 == null) {
        break missingId;
      }

      id = R.id.view35;
      View view35 = ViewBindings.findChildViewById(rootView, id);
      if (view35 == null) {
        break missingId;
      }

      id = R.id.view36;
      View view36 = ViewBindings.findChildViewById(rootView, id);
      if (view36 == null) {
        break missingId;
      }

      id = R.id.view37;
      View view37 = ViewBindings.findChildViewById(rootView, id);
      if (view37 == null) {
        break missingId;
      }

      id = R.id.view38;
      View view38 = ViewBindings.findChildViewById(rootView, id);
      if (view38 == null) {
        break missingId;
      }

      id = R.id.view39;
      View view39 = ViewBindings.findChildViewById(rootView, id);
      if (view39 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view40;
      View view40 = ViewBindings.findChildViewById(rootView, id);
      if (view40 == null) {
        break missingId;
      }

      id = R.id.view41;
      View view41 = ViewBindings.findChildViewById(rootView, id);
      if (view41 == null) {
        break missingId;
      }

      id = R.id.view42;
      View view42 = ViewBindings.findChildViewById(rootView, id);
      if (view42 == null) {
        break missingId;
      }

      id = R.id.view43;
      View view43 = ViewBindings.findChildViewById(rootView, id);
      if (view43 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Reached only when all 46 lookups returned non-null (con1, con2, refreshLayout and view1 to
      // view43). Most arguments are plain View, so swapping two of them would still compile, which
      // is why they must keep the constructor's exact order.
      return new SkeletonFragmentLearnBinding((ConstraintLayout) rootView, con1, con2, refreshLayout,
          view1, view10, view11, view12, view13, view14, view15, view16, view17, view18, view19,
          view2, view20, view21, view22, view23, view24, view25, view26, view27, view28, view29,
          view3, view30, view31, view32, view33, view34, view35, view36, view37, view38, view39,
          view4, view40, view41, view42, view43, view5, view6, view7, view8, view9);
    }
    // Runs only after a break, when id holds the first missing view's id, and turns that int back
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException carrying the full resource name, in the usual
    // package:type/entry form, for example ending in id/con2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
