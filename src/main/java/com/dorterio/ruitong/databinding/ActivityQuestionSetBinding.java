/*
 * Binds the activity_question_set layout to a check box, a nested title-bar binding and a text
 * view. inflate creates the tree and hands the root to bind. bind looks up cb_question_set,
 * header_title and tv_lx_go in that order and builds the instance only if all three exist.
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

public final class ActivityQuestionSetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox cbQuestionSet;

    /**
     * Holds the LayoutTitleBarCommonBinding built from the header_title view, not that view.
     */
    @NonNull
    public final LayoutTitleBarCommonBinding headerTitle;

    @NonNull
    public final TextView tvLxGo;

    private ActivityQuestionSetBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbQuestionSet,
            @NonNull LayoutTitleBarCommonBinding headerTitle, @NonNull TextView tvLxGo) {
        this.rootView = rootView;
        this.cbQuestionSet = cbQuestionSet;
        this.headerTitle = headerTitle;
        this.tvLxGo = tvLxGo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuestionSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuestionSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is not attached during inflation; parent, if any, is only used for layout
        // parameters.
        View root = inflater.inflate(R.layout.activity_question_set, parent, false);
        if (attachToParent) {
            // Requires a non-null parent, since only attachToParent true reaches this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuestionSetBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any null lookup breaks out of this block, skips the constructor, and leaves id at the ID
        // that failed.
        missingId: {
            id = R.id.cb_question_set;
            CheckBox cbQuestionSet = ViewBindings.findChildViewById(rootView, id);
            if (cbQuestionSet == null) {
                break missingId;
            }

            id = R.id.header_title;
            View headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }
            // Wrapped before tv_lx_go is searched, so the nested binding is created even if that
            // later lookup fails and the whole bind throws.
            LayoutTitleBarCommonBinding binding_headerTitle = LayoutTitleBarCommonBinding.bind(headerTitle);

            id = R.id.tv_lx_go;
            TextView tvLxGo = ViewBindings.findChildViewById(rootView, id);
            if (tvLxGo == null) {
                break missingId;
            }

            return new ActivityQuestionSetBinding((ConstraintLayout) rootView, cbQuestionSet,
                    binding_headerTitle, tvLxGo);
        }
        // For example, a missing tv_lx_go gives a message ending in id/tv_lx_go.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
