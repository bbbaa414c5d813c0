/*
 * Binds the mine_dialog_mall_dress_sub_filter layout to typed references: a RecyclerView list and
 * a background View under a RadiusFrameLayout root. Both inflate overloads lead into bind. bind
 * looks up each required view by id and builds an instance only when both are present; otherwise
 * it throws with the missing id's resource name. Callers use getRoot as the dialog content and the
 * public fields to fill or style it.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusFrameLayout;
import com.mobile.minemodule.R;

/**
 * mine_dialog_mall_dress_sub_filter.xml
 *
 */
public final class MineDialogMallDressSubFilterBinding implements ViewBinding {
    @NonNull
    private final RadiusFrameLayout rootView;

    @NonNull
    public final RecyclerView mineRcvMallDressFilerList;

    @NonNull
    public final View mineVMallDressFilerBg;

    /**
     * Private, so bind is the only path that creates an instance, and every field is non-null once
     * constructed.
     */
    private MineDialogMallDressSubFilterBinding(@NonNull RadiusFrameLayout rootView,
            @NonNull RecyclerView mineRcvMallDressFilerList, @NonNull View mineVMallDressFilerBg) {
        this.rootView = rootView;
        this.mineRcvMallDressFilerList = mineRcvMallDressFilerList;
        this.mineVMallDressFilerBg = mineVMallDressFilerBg;
    }

    @Override
    @NonNull
    public RadiusFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineDialogMallDressSubFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineDialogMallDressSubFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent without adding the view. Attaching, when requested, happens just below and then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.mine_dialog_mall_dress_sub_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineDialogMallDressSubFilterBinding bind(@NonNull View rootView) {
        // Views are looked up in order; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.mine_rcv_mall_dress_filer_list;
            RecyclerView mineRcvMallDressFilerList = rootView.findViewById(id);
            if (mineRcvMallDressFilerList == null) {
                break missingId;
            }

            id = R.id.mine_v_mall_dress_filer_bg;
            View mineVMallDressFilerBg = rootView.findViewById(id);
            if (mineVMallDressFilerBg == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RadiusFrameLayout; any other root type
            // throws ClassCastException here, even when both child ids were found.
            return new MineDialogMallDressSubFilterBinding((RadiusFrameLayout) rootView, mineRcvMallDressFilerList, mineVMallDressFilerBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
