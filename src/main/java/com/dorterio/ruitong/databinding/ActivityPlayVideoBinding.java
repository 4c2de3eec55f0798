/*
 * Binds the activity_play_video layout, which exposes no child views, only its ConstraintLayout
 * root. inflate creates the tree, and bind wraps the root without any ID lookups.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorterio.ruitong.R;

public final class ActivityPlayVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView; both are the view passed to bind.
     */
    @NonNull
    public final ConstraintLayout root;

    private ActivityPlayVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root) {
        this.rootView = rootView;
        this.root = root;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_play_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlayVideoBinding bind(@NonNull View rootView) {
        // With no lookups to dereference rootView, a null would otherwise pass the cast below
        // unnoticed. This check makes it fail at once with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) rootView;

        return new ActivityPlayVideoBinding((ConstraintLayout) rootView, root);
    }
}
