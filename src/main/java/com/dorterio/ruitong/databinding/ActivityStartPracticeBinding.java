/*
 * Binds the start practice layout, whose root is a RelativeLayout, to the included title bar and a
 * ViewPager2. The inflate overloads inflate the root detached from any parent, attach it on
 * request and pass it to bind. bind checks the two children in order and builds the instance, or
 * throws naming the first ID it could not find.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorterio.ruitong.R;

/**
 * 开始练习页 ViewBinding。
 * 对应布局：R.layout.activity_start_practice
 */
public final class ActivityStartPracticeBinding implements ViewBinding {

  /**
   * Typed as RelativeLayout, so getRoot gives callers that type without a cast.
   */
  @NonNull private final RelativeLayout rootView;

  /**
   * A nested binding built from the header_title view rather than a view itself.
   */
  public final LayoutTitleBarCommonBinding headerTitle;
  public final ViewPager2 viewPager;

  private ActivityStartPracticeBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTitleBarCommonBinding headerTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to the layout root that bind casts.
    View root = inflater.inflate(R.layout.activity_start_practice, parent, false);
    // A null parent with true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartPracticeBinding bind(@NonNull View rootView) {
    int id;
    // header_title is checked first; if it is missing, id stays R.id.header_title and the
    // viewPager lookup never runs.
    missingId: {
      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityStartPracticeBinding((RelativeLayout) rootView, binding_headerTitle,
          viewPager);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
