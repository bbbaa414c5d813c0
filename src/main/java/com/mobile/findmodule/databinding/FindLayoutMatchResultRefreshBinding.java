/*
 * Holds typed references to the two image views of the match-result refresh layout, whose root is
 * a FrameLayout. inflate creates the layout and passes its root to bind, which looks up both
 * images and throws, naming the id, if either is absent.
 */
package com.mobile.findmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.mobile.findmodule.R;

public final class FindLayoutMatchResultRefreshBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView findMatchResultRefresh;

    @NonNull
    public final AppCompatImageView findMatchResultRefreshBg;

    private FindLayoutMatchResultRefreshBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView findMatchResultRefresh,
            @NonNull AppCompatImageView findMatchResultRefreshBg) {
        this.rootView = rootView;
        this.findMatchResultRefresh = findMatchResultRefresh;
        this.findMatchResultRefreshBg = findMatchResultRefreshBg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FindLayoutMatchResultRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FindLayoutMatchResultRefreshBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is built with attachToRoot false and added by hand afterwards, so the return
        // value is always the layout root. A null parent combined with attachToParent true fails
        // at addView.
        View root = inflater.inflate(R.layout.find_layout_match_result_refresh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FindLayoutMatchResultRefreshBinding bind(@NonNull View rootView) {
        // After a break, id still holds the id that was not found. The foreground image is checked
        // first, so if both images are absent, the error names find_match_result_refresh.
        int id;
        missingId: {
            id = R.id.find_match_result_refresh;
            AppCompatImageView findMatchResultRefresh = (AppCompatImageView) rootView.findViewById(id);
            if (findMatchResultRefresh == null) {
                break missingId;
            }

            id = R.id.find_match_result_refresh_bg;
            AppCompatImageView findMatchResultRefreshBg = (AppCompatImageView) rootView.findViewById(id);
            if (findMatchResultRefreshBg == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout; any other root type throws
            // ClassCastException here.
            return new FindLayoutMatchResultRefreshBinding((FrameLayout) rootView, findMatchResultRefresh,
                    findMatchResultRefreshBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
