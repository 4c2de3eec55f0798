/*
 * Binds the activity_play_set layout to its three check boxes, three text views, two plain views
 * and a nested title-bar binding. inflate builds the tree and hands the root to bind. bind looks
 * up every child by ID in a fixed order and constructs the instance only if each is found. The
 * header_title view is not stored directly: it is wrapped by LayoutTitleBarCommonBinding.bind, and
 * that wrapper is what the headerTitle field holds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

public final class ActivityPlaySetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox cbDownloadWifi;

    @NonNull
    public final CheckBox cbPlaySet;

    @NonNull
    public final CheckBox cbPlayWifi;

    /**
     * A nested binding built from the view with ID header_title, not a View itself.
     */
    @NonNull
    public final LayoutTitleBarCommonBinding headerTitle;

    @NonNull
    public final TextView tvDownloadSet;

    @NonNull
    public final TextView tvDownloadSet1;

    @NonNull
    public final TextView tvLxPlay;

    @NonNull
    public final View viewDownloadSet;

    @NonNull
    public final View viewSet2;

    /**
     * Private; bind is the only caller, and it passes views already checked non-null.
     */
    private ActivityPlaySetBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbDownloadWifi,
            @NonNull CheckBox cbPlaySet, @NonNull CheckBox cbPlayWifi,
            @NonNull LayoutTitleBarCommonBinding headerTitle, @NonNull TextView tvDownloadSet,
            @NonNull TextView tvDownloadSet1, @NonNull TextView tvLxPlay, @NonNull View viewDownloadSet,
            @NonNull View viewSet2) {
        this.rootView = rootView;
        this.cbDownloadWifi = cbDownloadWifi;
        this.cbPlaySet = cbPlaySet;
        this.cbPlayWifi = cbPlayWifi;
        this.headerTitle = headerTitle;
        this.tvDownloadSet = tvDownloadSet;
        this.tvDownloadSet1 = tvDownloadSet1;
        this.tvLxPlay = tvLxPlay;
        this.viewDownloadSet = viewDownloadSet;
        this.viewSet2 = viewSet2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlaySetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlaySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching; a non-null parent is used only to produce layout parameters
        // for the root.
        View root = inflater.inflate(R.layout.activity_play_set, parent, false);
        if (attachToParent) {
            // Attaches manually when requested, so parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlaySetBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.cb_download_wifi;
            CheckBox cbDownloadWifi = ViewBindings.findChildViewById(rootView, id);
            if (cbDownloadWifi == null) {
                break missingId;
            }

            id = R.id.cb_play_set;
            CheckBox cbPlaySet = ViewBindings.findChildViewById(rootView, id);
            if (cbPlaySet == null) {
                break missingId;
            }

            id = R.id.cb_play_wifi;
            CheckBox cbPlayWifi = ViewBindings.findChildViewById(rootView, id);
            if (cbPlayWifi == null) {
                break missingId;
            }

            id = R.id.header_title;
            // Looked up as a plain View because it is handed to LayoutTitleBarCommonBinding.bind
            // instead of being stored.
            View headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }
            // The nested binding is built right away, before the remaining lookups. Anything it
            // throws therefore surfaces before tv_download_set and the later IDs are checked.
            LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

            id = R.id.tv_download_set;
            TextView tvDownloadSet = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadSet == null) {
                break missingId;
            }

            id = R.id.tv_download_set_1;
            TextView tvDownloadSet1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadSet1 == null) {
                break missingId;
            }

            id = R.id.tv_lx_play;
            TextView tvLxPlay = ViewBindings.findChildViewById(rootView, id);
            if (tvLxPlay == null) {
                break missingId;
            }

            id = R.id.view_download_set;
            View viewDownloadSet = ViewBindings.findChildViewById(rootView, id);
            if (viewDownloadSet == null) {
                break missingId;
            }

            // Last lookup. If only view_set_2 is absent, the block breaks with id equal to
            // R.id.view_set_2, and every earlier view found is discarded.
            id = R.id.view_set_2;
            View viewSet2 = ViewBindings.findChildViewById(rootView, id);
            if (viewSet2 == null) {
                break missingId;
            }

            return new ActivityPlaySetBinding((ConstraintLayout) rootView, cbDownloadWifi, cbPlaySet,
                    cbPlayWifi, binding_headerTitle, tvDownloadSet, tvDownloadSet1, tvLxPlay, viewDownloadSet,
                    viewSet2);
        }
        // Converts the saved integer ID into its resource name for the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
