/*
 * Holds typed references to the more-operations dialog layout: a list, a cancel text and the root
 * itself. Both inflate methods route to bind. bind looks up the two children by ID and throws with
 * the name of the first one absent; otherwise it builds an instance of final references.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.commonmodule.R;

public final class CommonDialogMoreOperationsBinding implements ViewBinding {
    /**
     * Private root behind getRoot; the trailing underscore keeps it apart from the public rootView
     * field, which holds the same object.
     */
    @NonNull
    private final RadiusLinearLayout rootView_;

    @NonNull
    public final RecyclerView forumMoreOperationsRv;

    /**
     * Public alias of the root: bind fills it by casting the root view, so it equals getRoot().
     */
    @NonNull
    public final RadiusLinearLayout rootView;

    @NonNull
    public final TextView teamDialogOperationsTvCancel;

    private CommonDialogMoreOperationsBinding(@NonNull RadiusLinearLayout rootView_,
                                              @NonNull RecyclerView forumMoreOperationsRv,
                                              @NonNull RadiusLinearLayout rootView,
                                              @NonNull TextView teamDialogOperationsTvCancel) {
        this.rootView_ = rootView_;
        this.forumMoreOperationsRv = forumMoreOperationsRv;
        this.rootView = rootView;
        this.teamDialogOperationsTvCancel = teamDialogOperationsTvCancel;
    }

    @Override
    @NonNull
    public RadiusLinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static CommonDialogMoreOperationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDialogMoreOperationsBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // Inflates detached so the layout root is returned; the parent, when given, only supplies
        // LayoutParams, and attaching happens below.
        View root = inflater.inflate(R.layout.common_dialog_more_operations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDialogMoreOperationsBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId:
        {
            RecyclerView forumMoreOperationsRv = rootView.findViewById(R.id.forum_more_operations_rv);
            if (forumMoreOperationsRv == null) {
                id = R.id.forum_more_operations_rv;
                break missingId;
            }

            // Cast, not lookup: a root of another class throws ClassCastException here, before the
            // cancel view is checked.
            RadiusLinearLayout rootView_ = (RadiusLinearLayout) rootView;

            TextView teamDialogOperationsTvCancel =
                    rootView.findViewById(R.id.team_dialog_operations_tv_cancel);
            if (teamDialogOperationsTvCancel == null) {
                id = R.id.team_dialog_operations_tv_cancel;
                break missingId;
            }

            // The first argument becomes the private root and the third the public alias; both are
            // the same view.
            return new CommonDialogMoreOperationsBinding((RadiusLinearLayout) rootView,
                    forumMoreOperationsRv, rootView_, teamDialogOperationsTvCancel);
        }
        // Resolves the ID to its resource name for the message. With both children absent, it
        // names forum_more_operations_rv, because that lookup runs first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
