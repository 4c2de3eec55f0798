/*
 * Binds the activity_privacy_set layout to an image view, a nested title-bar binding, two text
 * views and one plain view. inflate builds the tree and passes its root to bind. bind searches for
 * each ID in a fixed order and wraps the header_title view in LayoutTitleBarCommonBinding. It
 * constructs the instance only once all five are found; otherwise it throws, naming the first
 * missing ID.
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

public final class ActivityPrivacySetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as ImageView, so the view with ID cb_tj_set must be an ImageView or a subclass, or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ImageView cbTjSet;

    @NonNull
    public final LayoutTitleBarCommonBinding headerTitle;

    @NonNull
    public final TextView tvGxSet;

    @NonNull
    public final TextView tvGxSetTip;

    @NonNull
    public final View view;

    /**
     * Private; only bind calls it.
     */
    private ActivityPrivacySetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cbTjSet,
            @NonNull LayoutTitleBarCommonBinding headerTitle, @NonNull TextView tvGxSet,
            @NonNull TextView tvGxSetTip, @NonNull View view) {
        this.rootView = rootView;
        this.cbTjSet = cbTjSet;
        this.headerTitle = headerTitle;
        this.tvGxSet = tvGxSet;
        this.tvGxSetTip = tvGxSetTip;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPrivacySetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrivacySetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; parent, when given, only yields layout parameters for the root.
        View root = inflater.inflate(R.layout.activity_privacy_set, parent, false);
        if (attachToParent) {
            // parent must be non-null here, as this branch runs only when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrivacySetBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Searches start with cb_tj_set. id is updated before each search so that, after a
            // break, it names the view that was not found.
            id = R.id.cb_tj_set;
            ImageView cbTjSet = ViewBindings.findChildViewById(rootView, id);
            if (cbTjSet == null) {
                break missingId;
            }

            id = R.id.header_title;
            View headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }
            // The found view is passed straight to the nested binding; the plain View is not kept
            // in a field.
            LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

            id = R.id.tv_gx_set;
            TextView tvGxSet = ViewBindings.findChildViewById(rootView, id);
            if (tvGxSet == null) {
                break missingId;
            }

            id = R.id.tv_gx_set_tip;
            TextView tvGxSetTip = ViewBindings.findChildViewById(rootView, id);
            if (tvGxSetTip == null) {
                break missingId;
            }

            // If every earlier view exists but this one does not, the break leaves id at
            // R.id.view, and the message names that resource.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            return new ActivityPrivacySetBinding((ConstraintLayout) rootView, cbTjSet, binding_headerTitle,
                    tvGxSet, tvGxSetTip, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
