/*
 * Binds the activity_permission_manager layout, whose root is a CoordinatorLayout, to four typed
 * child views. inflate creates the view tree and passes its root to bind. bind looks up each child
 * by ID and builds the instance only when all four exist; otherwise it throws, naming the first
 * absent ID.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityPermissionManagerBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView recycleData;

    @NonNull
    public final TextView tvCenter;

    private ActivityPermissionManagerBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull ImageView ivClose, @NonNull RecyclerView recycleData,
            @NonNull TextView tvCenter) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.ivClose = ivClose;
        this.recycleData = recycleData;
        this.tvCenter = tvCenter;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPermissionManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded here. A non-null parent only supplies layout
        // parameters, and attaching happens in the next step.
        View root = inflater.inflate(R.layout.activity_permission_manager, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPermissionManagerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Lookups go appbar, iv_close, recycle_data, tv_center, and id is set before each
            // search. So if, for example, only tv_center is absent, the break leaves id at
            // R.id.tv_center.
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.recycle_data;
            RecyclerView recycleData = ViewBindings.findChildViewById(rootView, id);
            if (recycleData == null) {
                break missingId;
            }

            id = R.id.tv_center;
            TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvCenter == null) {
                break missingId;
            }

            return new ActivityPermissionManagerBinding((CoordinatorLayout) rootView, appbar, ivClose,
                    recycleData, tvCenter);
        }
        // The resource name, not the raw integer, goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
