/*
 * Holds typed references to the views of the link alert dialog layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate methods
 * or passes an inflated root to bind. Both paths end in bind, which looks up each child by ID,
 * stops at the first one that is absent and throws, or else builds an instance. The instance keeps
 * nothing but these final view references.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.MaxHeightView;
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;

public final class CommonDialogLinkAlertBinding implements ViewBinding {
    /**
     * Same object as commonLinkAlertDialogRoot; kept private and exposed through getRoot, which
     * the ViewBinding interface requires.
     */
    @NonNull
    private final RadiusConstraintLayout rootView;

    @NonNull
    public final MaxHeightView commonLinkAlertDialogContentRoot;

    /**
     * Public alias of the root itself: bind fills it by casting the root view, so it and getRoot
     * return the same view.
     */
    @NonNull
    public final RadiusConstraintLayout commonLinkAlertDialogRoot;

    @NonNull
    public final RadiusTextView commonLinkAlertDialogTvBottomMsg;

    @NonNull
    public final RadiusTextView commonLinkAlertDialogTvLeft;

    @NonNull
    public final TextView commonLinkAlertDialogTvLink;

    @NonNull
    public final TextView commonLinkAlertDialogTvMessage;

    @NonNull
    public final RadiusTextView commonLinkAlertDialogTvRight;

    @NonNull
    public final TextView commonLinkAlertDialogTvTip;

    @NonNull
    public final ImageView commonLinkAlertDialogVClose;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument it
     * passes here.
     */
    private CommonDialogLinkAlertBinding(@NonNull RadiusConstraintLayout rootView,
                                         @NonNull MaxHeightView commonLinkAlertDialogContentRoot,
                                         @NonNull RadiusConstraintLayout commonLinkAlertDialogRoot,
                                         @NonNull RadiusTextView commonLinkAlertDialogTvBottomMsg,
                                         @NonNull RadiusTextView commonLinkAlertDialogTvLeft,
                                         @NonNull TextView commonLinkAlertDialogTvLink,
                                         @NonNull TextView commonLinkAlertDialogTvMessage,
                                         @NonNull RadiusTextView commonLinkAlertDialogTvRight,
                                         @NonNull TextView commonLinkAlertDialogTvTip,
                                         @NonNull ImageView commonLinkAlertDialogVClose) {
        this.rootView = rootView;
        this.commonLinkAlertDialogContentRoot = commonLinkAlertDialogContentRoot;
        this.commonLinkAlertDialogRoot = commonLinkAlertDialogRoot;
        this.commonLinkAlertDialogTvBottomMsg = commonLinkAlertDialogTvBottomMsg;
        this.commonLinkAlertDialogTvLeft = commonLinkAlertDialogTvLeft;
        this.commonLinkAlertDialogTvLink = commonLinkAlertDialogTvLink;
        this.commonLinkAlertDialogTvMessage = commonLinkAlertDialogTvMessage;
        this.commonLinkAlertDialogTvRight = commonLinkAlertDialogTvRight;
        this.commonLinkAlertDialogTvTip = commonLinkAlertDialogTvTip;
        this.commonLinkAlertDialogVClose = commonLinkAlertDialogVClose;
    }

    @Override
    @NonNull
    public RadiusConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonDialogLinkAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build LayoutParams from, so the root's
        // layout_ attributes are not applied until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDialogLinkAlertBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the inflater returns the layout root rather than the
        // parent, while a non-null parent still supplies the root's LayoutParams; attaching is
        // then done by hand below.
        View root = inflater.inflate(R.layout.common_dialog_link_alert, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDialogLinkAlertBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // Checks run in field order, so if both tv_left and tv_link are absent, the exception
        // names tv_left, because its lookup comes first and breaks out of the block before tv_link
        // is tried.
        missingId:
        {
            MaxHeightView commonLinkAlertDialogContentRoot =
                    rootView.findViewById(R.id.common_link_alert_dialog_content_root);
            if (commonLinkAlertDialogContentRoot == null) {
                id = R.id.common_link_alert_dialog_content_root;
                break missingId;
            }

            // The root is cast rather than looked up, so a root of another class fails here with
            // ClassCastException instead of the missing-view exception.
            RadiusConstraintLayout commonLinkAlertDialogRoot = (RadiusConstraintLayout) rootView;

            RadiusTextView commonLinkAlertDialogTvBottomMsg =
                    rootView.findViewById(R.id.common_link_alert_dialog_tv_bottom_msg);
            if (commonLinkAlertDialogTvBottomMsg == null) {
                id = R.id.common_link_alert_dialog_tv_bottom_msg;
                break missingId;
            }

            RadiusTextView commonLinkAlertDialogTvLeft =
                    rootView.findViewById(R.id.common_link_alert_dialog_tv_left);
            if (commonLinkAlertDialogTvLeft == null) {
                id = R.id.common_link_alert_dialog_tv_left;
                break missingId;
            }

            TextView commonLinkAlertDialogTvLink =
                    rootView.findViewById(R.id.common_link_alert_dialog_tv_link);
            if (commonLinkAlertDialogTvLink == null) {
                id = R.id.common_link_alert_dialog_tv_link;
                break missingId;
            }

            TextView commonLinkAlertDialogTvMessage =
                    rootView.findViewById(R.id.common_link_alert_dialog_tv_message);
            if (commonLinkAlertDialogTvMessage == null) {
                id = R.id.common_link_alert_dialog_tv_message;
                break missingId;
            }

            RadiusTextView commonLinkAlertDialogTvRight =
                    rootView.findViewById(R.id.common_link_alert_dialog_tv_right);
            if (commonLinkAlertDialogTvRight == null) {
                id = R.id.common_link_alert_dialog_tv_right;
                break missingId;
            }

            TextView commonLinkAlertDialogTvTip =
                    rootView.findViewById(R.id.common_link_alert_dialog_tv_tip);
            if (commonLinkAlertDialogTvTip == null) {
                id = R.id.common_link_alert_dialog_tv_tip;
                break missingId;
            }

            ImageView commonLinkAlertDialogVClose =
                    rootView.findViewById(R.id.common_link_alert_dialog_v_close);
            if (commonLinkAlertDialogVClose == null) {
                id = R.id.common_link_alert_dialog_v_close;
                break missingId;
            }

            // Casts the root again for the private field; it and commonLinkAlertDialogRoot end up
            // referencing the same object.
            return new CommonDialogLinkAlertBinding((RadiusConstraintLayout) rootView,
                    commonLinkAlertDialogContentRoot, commonLinkAlertDialogRoot,
                    commonLinkAlertDialogTvBottomMsg, commonLinkAlertDialogTvLeft,
                    commonLinkAlertDialogTvLink, commonLinkAlertDialogTvMessage,
                    commonLinkAlertDialogTvRight, commonLinkAlertDialogTvTip,
                    commonLinkAlertDialogVClose);
        }
        // Turns the numeric ID into its package:type/entry resource name, so the message names the
        // view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Raises the failure at bind time with the view's name, rather than letting a later
        // dereference of a null field fail without one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
