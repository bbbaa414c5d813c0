/*
 * Binds the common_dialog_alert layout, which uses the same view ids as common_alert_dialog but
 * expects RadiusTextView for the left and right views. bind casts the root to
 * RadiusConstraintLayout, then resolves six children by id in order, throwing on the first one
 * that is absent. The binding exists only when all six are found. The root is stored both
 * privately for getRoot and publicly as commonAlertDialogRoot, which is the same instance.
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
import com.mobile.basemodule.widget.radius.RadiusTextView;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class CommonDialogAlertBinding implements ViewBinding {

    @NonNull
    private final RadiusConstraintLayout rootView;

    @NonNull
    public final RadiusConstraintLayout commonAlertDialogRoot;

    @NonNull
    public final NestedScrollView commonAlertDialogSvMessage;

    // Unlike the matching field of CommonAlertDialogBinding, this one is typed RadiusTextView, as
    // is commonAlertDialogTvRight.
    @NonNull
    public final RadiusTextView commonAlertDialogTvLeft;

    @NonNull
    public final TextView commonAlertDialogTvMessage;

    @NonNull
    public final RadiusTextView commonAlertDialogTvRight;

    @NonNull
    public final TextView commonAlertDialogTvTip;

    @NonNull
    public final ImageView commonAlertDialogVClose;

    private CommonDialogAlertBinding(@NonNull RadiusConstraintLayout rootView, @NonNull RadiusConstraintLayout commonAlertDialogRoot, @NonNull NestedScrollView commonAlertDialogSvMessage, @NonNull RadiusTextView commonAlertDialogTvLeft, @NonNull TextView commonAlertDialogTvMessage, @NonNull RadiusTextView commonAlertDialogTvRight, @NonNull TextView commonAlertDialogTvTip, @NonNull ImageView commonAlertDialogVClose) {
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
    public static CommonDialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // attachToParent true needs a non-null parent, because adding is done here with addView. The
    // inflater never attaches, so bind always receives the inflated root.
    @NonNull
    public static CommonDialogAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_dialog_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDialogAlertBinding bind(@NonNull View rootView) {
        int viewId;
        // Cast first, so a wrong root type fails before any missing-id check runs.
        RadiusConstraintLayout commonAlertDialogRoot = (RadiusConstraintLayout) rootView;

        // viewId is overwritten before every lookup. On the first null the break leaves the block
        // and the throw reports that id, so later views are never searched.
        missingId: {
            viewId = R.id.common_alert_dialog_sv_message;
            NestedScrollView commonAlertDialogSvMessage = rootView.findViewById(viewId);
            if (commonAlertDialogSvMessage == null) {
                break missingId;
            }

            viewId = R.id.common_alert_dialog_tv_left;
            // findViewById casts its result to the declared type. A plain TextView under this id
            // raises ClassCastException here rather than the missing-id error.
            RadiusTextView commonAlertDialogTvLeft = rootView.findViewById(viewId);
            if (commonAlertDialogTvLeft == null) {
                break missingId;
            }

            viewId = R.id.common_alert_dialog_tv_message;
            TextView commonAlertDialogTvMessage = rootView.findViewById(viewId);
            if (commonAlertDialogTvMessage == null) {
                break missingId;
            }

            viewId = R.id.common_alert_dialog_tv_right;
            RadiusTextView commonAlertDialogTvRight = rootView.findViewById(viewId);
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

            // All six children are non-null here. rootView is passed twice, once as the root and
            // once as commonAlertDialogRoot.
            return new CommonDialogAlertBinding((RadiusConstraintLayout) rootView, commonAlertDialogRoot, commonAlertDialogSvMessage, commonAlertDialogTvLeft, commonAlertDialogTvMessage, commonAlertDialogTvRight, commonAlertDialogTvTip, commonAlertDialogVClose);
        }
        // For example, with no close view the message is the prefix followed by text of the form
        // package:id/common_alert_dialog_v_close.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
