/*
 * Binds the skill type selection layout to a start button, the included title bar and two
 * RecyclerViews, one left and one right. The inflate overloads create the root detached from any
 * parent, attach it only on request, and call bind. bind finds the four children in order and
 * throws, naming the ID, at the first one missing.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

/**
 * 技能类型选择页 ViewBinding，提供类型安全的控件引用。
 */
public final class ActivitySkillTypeBinding implements ViewBinding {
  /**
   * The layout root, cast to ConstraintLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStart;

  /**
   * Nested binding built from the view found under the header_title ID, not a view itself.
   */
  @NonNull
  public final LayoutTitleBarCommonBinding headerTitle;

  @NonNull
  public final RecyclerView recycleViewLeft;

  @NonNull
  public final RecyclerView recycleViewRight;

  private ActivitySkillTypeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnStart,
      @NonNull LayoutTitleBarCommonBinding headerTitle, @NonNull RecyclerView recycleViewLeft,
      @NonNull RecyclerView recycleViewRight) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.headerTitle = headerTitle;
    this.recycleViewLeft = recycleViewLeft;
    this.recycleViewRight = recycleViewRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so that bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_skill_type, parent, false);
    // A null parent with true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup; a null result breaks to the throw after the block
    // with that ID still set.
    missingId: {
      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      id = R.id.recycleView_left;
      RecyclerView recycleViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewLeft == null) {
        break missingId;
      }

      id = R.id.recycleView_right;
      RecyclerView recycleViewRight = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewRight == null) {
        break missingId;
      }

      // Both RecyclerView arguments share a type, so swapping left and right would compile but
      // cross them; the root cast needs a ConstraintLayout.
      return new ActivitySkillTypeBinding((ConstraintLayout) rootView, btnStart, binding_headerTitle,
          recycleViewLeft, recycleViewRight);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
