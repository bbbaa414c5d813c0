/*
 * Binds the common_alert_dialog layout: a RadiusConstraintLayout root holding a scrollable message
 * area, left and right TextViews, a message TextView, a tip TextView and a close ImageView. bind
 * casts the root first, then finds six children by id in a fixed order, throwing with the name of
 * the first missing id. Only when all six are present does it build the binding. The root appears
 * twice: as the private rootView behind getRoot and as the public commonAlertDialogRoot.
 */
package com.mobile.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.R;
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class CommonAlertDialogBinding implements ViewBinding {

    @NonNull
    private final RadiusConstraintLayout rootView;

    // Same instance as rootView, set from the cast in bind.
    @NonNull
    public final RadiusConstraintLayout commonAlertDialogRoot;

    @NonNull
    public final NestedScrollView commonAlertDialogSvMessage;

    @NonNull
    public final TextView commonAlertDialogTvLeft;

    @NonNull
    public final TextView commonAlertDialogTvMessage;

    @NonNull
    public final TextView commonAlertDialogTvRight;

    @NonNull
    public final TextView commonAlertDialogTvTip;

    @NonNull
    public final ImageView commonAlertDialogVClose;

    private CommonAlertDialogBinding(@NonNull RadiusConstraintLayout rootView, @NonNull RadiusConstraintLayout commonAlertDialogRoot, @NonNull NestedScrollView commonAlertDialogSvMessage, @NonNull TextView commonAlertDialogTvLeft, @NonNull TextView commonAlertDialogTvMessage, @NonNull TextView commonAlertDialogTvRight, @NonNull TextView commonAlertDialogTvTip, @NonNull ImageView commonAlertDialogVClose) {
        this.rootView = rootView;
        this.commonAlertDialogRoot = commonAlertDialogRoot;
        this.commonAlertDialogSvMessage = commonAlertDialogSvMessage;
        this.commonAlertDialogTvLeft = commonAlertDialogTvLeft;
        this.commonAlertDialogTvMessage = commonAlertDialogTvMessage;
        this.commonAlertDialogTvRight = commonAlertDialogTvRight;
        this.commonAlertDialogTvTip = commonAlertDialogTvTip;
        this.commonAlertDialogVClose = commonAlertDialogVClose;
    }

    @Override
    @NonNull
    public RadiusConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // Passing the parent while telling the inflater not to attach gives the root layout params for
    // that parent. It also keeps the inflater's return value as the root itself. attachToParent
    // true then needs a non-null parent.
    @NonNull
    public static CommonAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_alert_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonAlertDialogBinding bind(@NonNull View rootView) {
        int viewId;
        // Cast before any lookup, so a root of another type fails with ClassCastException even if
        // all the children exist.
        RadiusConstraintLayout commonAlertDialogRoot = (RadiusConstraintLayout) rootView;

        // Each null result breaks out of this block with viewId still holding the id just tried,
        // which skips the constructor. For example, with no tip view, the lookups for the scroll
        // view, the left TextView, the message and the right TextView all pass, and then
        // common_alert_dialog_tv_tip is reported.
        missingId: {
            viewId = R.id.common_alert_dialog_sv_message;
            NestedScrollView commonAlertDialogSvMessage = rootView.findViewById(viewId);
            if (commonAlertDialogSvMessage == null) {
                break missingId;
            }

            viewId = R.id.common_alert_dialog_tv_left;
            TextView commonAlertDialogTvLeft = rootView.findViewById(viewId);
            if (commonAlertDialogTvLeft == null) {
                break missingId;
            }

            viewId = R.id.common_alert_dialog_tv_message;
            TextView commonAlertDialogTvMessage = rootView.findViewById(viewId);
            if (commonAlertDialogTvMessage == null) {
                break missingId;
            }

            viewId = R.id.common_alert_dialog_tv_right;
            TextView commonAlertDialogTvRight = rootView.findViewById(viewId);
            if (commonAlertDialogTvRight == null) {
                break missingId;
            }

            viewId = R.id.common_alert_dialog_tv_tip;
            TextView commonAlertDialogTvTip = rootView.findViewById(viewId);
            if (commonAlertDialogTvTip == null) {
                break missingId;
            }

            viewId = R.id.common_alert_dialog_v_close;
            ImageView commonAlertDialogVClose = rootView.findViewById(viewId);
            if (commonAlertDialogVClose == null) {
                break missingId;
            }

            // The root is cast again here, so rootView and commonAlertDialogRoot end up as the
            // same instance.
            return new CommonAlertDialogBinding((RadiusConstraintLayout) rootView, commonAlertDialogRoot, commonAlertDialogSvMessage, commonAlertDialogTvLeft, commonAlertDialogTvMessage, commonAlertDialogTvRight, commonAlertDialogTvTip, commonAlertDialogVClose);
        }
        // getResourceName turns the int id into text of the form package:id/entry for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
