/*
 * Exposes the title bar in base_view_title as typed fields: a right-side CheckBox, left and right
 * icons, a point View beside the right icon, left, center and right titles, and a finish View.
 * bind checks eight child ids in order and throws on the first one that is absent. The
 * ConstraintLayout root is both returned by getRoot and stored as baseClTitleRoot, so the two
 * always refer to the same object. Both inflate overloads inflate the layout and pass the result
 * to bind.
 */
package com.mobile.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.R;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class BaseViewTitleBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox baseCbTitleRight;

    @NonNull
    public final ConstraintLayout baseClTitleRoot;

    @NonNull
    public final ImageView baseIvTitleLeftIcon;

    @NonNull
    public final ImageView baseIvTitleRightIcon;

    // Typed as a plain View, so only View methods are available on it without a cast.
    @NonNull
    public final View baseIvTitleRightIconPoint;

    @NonNull
    public final TextView baseTvTitleCenterTitle;

    @NonNull
    public final TextView baseTvTitleLeftTitle;

    @NonNull
    public final TextView baseTvTitleRightTitle;

    @NonNull
    public final View baseVTitleFinish;

    // Private, since bind supplies every argument after its checks. rootView is passed twice, once
    // as the root and once as baseClTitleRoot.
    private BaseViewTitleBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox baseCbTitleRight, @NonNull ConstraintLayout baseClTitleRoot, @NonNull ImageView baseIvTitleLeftIcon, @NonNull ImageView baseIvTitleRightIcon, @NonNull View baseIvTitleRightIconPoint, @NonNull TextView baseTvTitleCenterTitle, @NonNull TextView baseTvTitleLeftTitle, @NonNull TextView baseTvTitleRightTitle, @NonNull View baseVTitleFinish) {
        this.rootView = rootView;
        this.baseCbTitleRight = baseCbTitleRight;
        this.baseClTitleRoot = baseClTitleRoot;
        this.baseIvTitleLeftIcon = baseIvTitleLeftIcon;
        this.baseIvTitleRightIcon = baseIvTitleRightIcon;
        this.baseIvTitleRightIconPoint = baseIvTitleRightIconPoint;
        this.baseTvTitleCenterTitle = baseTvTitleCenterTitle;
        this.baseTvTitleLeftTitle = baseTvTitleLeftTitle;
        this.baseTvTitleRightTitle = baseTvTitleRightTitle;
        this.baseVTitleFinish = baseVTitleFinish;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // attachToParent true requires a non-null parent. The inflater itself never attaches, so the
    // returned binding always wraps the inflated root rather than the parent.
    @NonNull
    public static BaseViewTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.base_view_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseViewTitleBinding bind(@NonNull View rootView) {
        int viewId;
        // viewId tracks the id currently being searched so that the throw after the labeled block
        // can name it. The first failing lookup decides the message.
        missingId: {
            viewId = R.id.base_cb_title_right;
            CheckBox baseCbTitleRight = rootView.findViewById(viewId);
            if (baseCbTitleRight == null) {
                break missingId;
            }

            // The root is not looked up by id; it is the bound view itself, cast here. A root that
            // is not a ConstraintLayout throws ClassCastException, but only after the CheckBox
            // lookup has passed.
            ConstraintLayout baseClTitleRoot = (ConstraintLayout) rootView;

            viewId = R.id.base_iv_title_left_icon;
            ImageView baseIvTitleLeftIcon = rootView.findViewById(viewId);
            if (baseIvTitleLeftIcon == null) {
                break missingId;
            }

            viewId = R.id.base_iv_title_right_icon;
            ImageView baseIvTitleRightIcon = rootView.findViewById(viewId);
            if (baseIvTitleRightIcon == null) {
                break missingId;
            }

            viewId = R.id.base_iv_title_right_icon_point;
            View baseIvTitleRightIconPoint = rootView.findViewById(viewId);
            if (baseIvTitleRightIconPoint == null) {
                break missingId;
            }

            viewId = R.id.base_tv_title_center_title;
            TextView baseTvTitleCenterTitle = rootView.findViewById(viewId);
            if (baseTvTitleCenterTitle == null) {
                break missingId;
            }

            viewId = R.id.base_tv_title_left_title;
            TextView baseTvTitleLeftTitle = rootView.findViewById(viewId);
            if (baseTvTitleLeftTitle == null) {
                break missingId;
            }

            viewId = R.id.base_tv_title_right_title;
            TextView baseTvTitleRightTitle = rootView.findViewById(viewId);
            if (baseTvTitleRightTitle == null) {
                break missingId;
            }

            viewId = R.id.base_v_title_finish;
            View baseVTitleFinish = rootView.findViewById(viewId);
            if (baseVTitleFinish == null) {
                break missingId;
            }

            // rootView is cast a second time for the root field, and it is the same instance
            // already held in baseClTitleRoot.
            return new BaseViewTitleBinding((ConstraintLayout) rootView, baseCbTitleRight, baseClTitleRoot,
                    baseIvTitleLeftIcon, baseIvTitleRightIcon, baseIvTitleRightIconPoint, baseTvTitleCenterTitle,
                    baseTvTitleLeftTitle, baseTvTitleRightTitle, baseVTitleFinish);
        }
        // getResourceName gives text of the form package:id/entry. For example, a missing finish
        // view reports an id ending in base_v_title_finish.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
