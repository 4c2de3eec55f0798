/*
 * Binds the activity_questions_analysis layout by holding only its ConstraintLayout root. No child
 * views are looked up, so bind cannot fail on a missing ID.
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

public final class ActivityQuestionsAnalysisBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityQuestionsAnalysisBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuestionsAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuestionsAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation; parent, when non-null, only yields layout parameters.
        View root = inflater.inflate(R.layout.activity_questions_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuestionsAnalysisBinding bind(@NonNull View rootView) {
        // No lookup dereferences rootView here, so this explicit check is what makes a null
        // argument throw instead of being cast and stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
        return new ActivityQuestionsAnalysisBinding((ConstraintLayout) rootView);
    }
}
