/*
 * Binds a layout whose root is a RadiusLinearLayout holding a cancel TextView and a RecyclerView.
 * The inflate overloads end in bind, which casts the root and then looks up both children in
 * order. The first absent ID aborts with an exception naming it. The root is exposed twice,
 * through getRoot and through the public rootView field, and both hold the same object.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.teammodule.R;

public final class TeamDialogUserinfoMoreOperationsBinding implements ViewBinding {
    /**
     * Backs getRoot; bind passes the same cast root for this and the public rootView field, so the
     * two always refer to one view.
     */
    @NonNull
    private final RadiusLinearLayout rootView_;

    @NonNull
    public final RadiusLinearLayout rootView;

    @NonNull
    public final TextView teamDialogOperationsTvCancel;

    @NonNull
    public final RecyclerView teamMoreOperationsRv;

    private TeamDialogUserinfoMoreOperationsBinding(@NonNull RadiusLinearLayout rootView_,
            @NonNull RadiusLinearLayout rootView,
            @NonNull TextView teamDialogOperationsTvCancel, @NonNull RecyclerView teamMoreOperationsRv) {
        this.rootView_ = rootView_;
        this.rootView = rootView;
        this.teamDialogOperationsTvCancel = teamDialogOperationsTvCancel;
        this.teamMoreOperationsRv = teamMoreOperationsRv;
    }

    @Override
    @NonNull
    public RadiusLinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static TeamDialogUserinfoMoreOperationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TeamDialogUserinfoMoreOperationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.team_dialog_userinfo_more_operations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TeamDialogUserinfoMoreOperationsBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root of another type throws ClassCastException
        // even when both child IDs exist.
        RadiusLinearLayout rootView2 = (RadiusLinearLayout) rootView;
        // Each ID is stored before its lookup so the first missing view can be named.
        int id;
        missingId: {
            id = R.id.team_dialog_operations_tv_cancel;
            TextView teamDialogOperationsTvCancel = rootView.findViewById(id);
            if (teamDialogOperationsTvCancel == null) {
                break missingId;
            }

            id = R.id.team_more_operations_rv;
            RecyclerView teamMoreOperationsRv = rootView.findViewById(id);
            if (teamMoreOperationsRv == null) {
                break missingId;
            }

            // Both root arguments are casts of the one rootView parameter, giving getRoot and the
            // rootView field identical values.
            return new TeamDialogUserinfoMoreOperationsBinding((RadiusLinearLayout) rootView, rootView2,
                    teamDialogOperationsTvCancel, teamMoreOperationsRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
