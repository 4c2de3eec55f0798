/*
 * Binds the activity_points_details layout, rooted in a RelativeLayout, to a nested title-bar
 * binding, a list, a SmartRefreshLayout and two text views. inflate creates the tree and passes
 * its root to bind. bind finds each child by ID in turn and constructs the instance only when
 * every one is present. An absent ID stops the search and ends in a NullPointerException naming
 * it.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPointsDetailsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds the binding that LayoutTitleBarCommonBinding.bind built from the header_title view,
     * not the view itself.
     */
    @NonNull
    public final LayoutTitleBarCommonBinding headerTitle;

    @NonNull
    public final RecyclerView recycleView;

    /**
     * If the view with ID refreshLayout is not a SmartRefreshLayout, the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvDetailJx;

    @NonNull
    public final TextView tvJfTotal;

    private ActivityPointsDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull LayoutTitleBarCommonBinding headerTitle, @NonNull RecyclerView recycleView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvDetailJx, @NonNull TextView tvJfTotal) {
        this.rootView = rootView;
        this.headerTitle = headerTitle;
        this.recycleView = recycleView;
        this.refreshLayout = refreshLayout;
        this.tvDetailJx = tvDetailJx;
        this.tvJfTotal = tvJfTotal;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPointsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPointsDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; a non-null parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_points_details, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPointsDetailsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // header_title is searched first, so if it is absent the error names it even when
            // other views are missing too.
            id = R.id.header_title;
            View headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }
            // The nested binding is created before recycleView and the remaining IDs are searched.
            LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

            id = R.id.recycleView;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_detail_jx;
            TextView tvDetailJx = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailJx == null) {
                break missingId;
            }

            id = R.id.tv_jf_total;
            TextView tvJfTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvJfTotal == null) {
                break missingId;
            }

            // The cast to RelativeLayout means the layout's root must be that type, or this throws
            // ClassCastException.
            return new ActivityPointsDetailsBinding((RelativeLayout) rootView, binding_headerTitle,
                    recycleView, refreshLayout, tvDetailJx, tvJfTotal);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
