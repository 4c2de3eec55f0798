/*
 * Wraps the views of the activity_pay_we_ke_detail layout in one object, so callers read typed
 * fields instead of looking up IDs. Either inflate overload creates the layout and hands its root
 * to bind. bind finds each of twelve child views by ID and builds the instance through the private
 * constructor only when every one is present. Every field is final and set once there, so a
 * binding never holds a partial set of views; a missing view makes bind throw instead.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityPayWeKeDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ImageView ivDetailBack;

    @NonNull
    public final ImageView ivDetailBg;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final TextView tvCourseText;

    @NonNull
    public final TextView tvDetailName;

    @NonNull
    public final TextView tvDetailWkPrice;

    @NonNull
    public final TextView tvGoBuy;

    @NonNull
    public final TextView tvWkName;

    @NonNull
    public final View viewBottom;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewTop;

    /**
     * Private so that instances come only from bind, after every lookup has succeeded.
     */
    private ActivityPayWeKeDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull ImageView ivDetailBack, @NonNull ImageView ivDetailBg, @NonNull RecyclerView recycleView,
            @NonNull TextView tvCourseText, @NonNull TextView tvDetailName, @NonNull TextView tvDetailWkPrice,
            @NonNull TextView tvGoBuy, @NonNull TextView tvWkName, @NonNull View viewBottom,
            @NonNull View viewLine, @NonNull View viewTop) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.ivDetailBack = ivDetailBack;
        this.ivDetailBg = ivDetailBg;
        this.recycleView = recycleView;
        this.tvCourseText = tvCourseText;
        this.tvDetailName = tvDetailName;
        this.tvDetailWkPrice = tvDetailWkPrice;
        this.tvGoBuy = tvGoBuy;
        this.tvWkName = tvWkName;
        this.viewBottom = viewBottom;
        this.viewLine = viewLine;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayWeKeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root gets no layout parameters from a container
        // and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayWeKeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. With a non-null parent it still uses that
        // parent to build layout parameters for the root, and attaching is done below instead.
        View root = inflater.inflate(R.layout.activity_pay_we_ke_detail, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so the parent must then be non-null or
            // this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayWeKeDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Each step stores the ID before searching, and the lookups run in this fixed order,
            // so the first absent view in this order is the one reported. For example, if appbar
            // and iv_detail_back are found but iv_detail_bg is not, the block breaks with id equal
            // to R.id.iv_detail_bg.
            id = R.id.appbar;
            // findChildViewById searches the views below rootView for the ID and returns null when
            // none matches.
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.iv_detail_back;
            ImageView ivDetailBack = ViewBindings.findChildViewById(rootView, id);
            if (ivDetailBack == null) {
                break missingId;
            }

            id = R.id.iv_detail_bg;
            ImageView ivDetailBg = ViewBindings.findChildViewById(rootView, id);
            if (ivDetailBg == null) {
                break missingId;
            }

            id = R.id.recycleView;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.tv_course_text;
            TextView tvCourseText = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseText == null) {
                break missingId;
            }

            id = R.id.tv_detail_name;
            TextView tvDetailName = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailName == null) {
                break missingId;
            }

            id = R.id.tv_detail_wk_price;
            TextView tvDetailWkPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailWkPrice == null) {
                break missingId;
            }

            id = R.id.tv_go_buy;
            TextView tvGoBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvGoBuy == null) {
                break missingId;
            }

            id = R.id.tv_wk_name;
            TextView tvWkName = ViewBindings.findChildViewById(rootView, id);
            if (tvWkName == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_top;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null views.
            return new ActivityPayWeKeDetailBinding((ConstraintLayout) rootView, appbar, ivDetailBack,
                    ivDetailBg, recycleView, tvCourseText, tvDetailName, tvDetailWkPrice, tvGoBuy,
                    tvWkName, viewBottom, viewLine, viewTop);
        }
        // getResourceName turns the numeric ID into a name of the form package:id/entry, such as
        // one ending in id/iv_detail_bg in the case above, so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
