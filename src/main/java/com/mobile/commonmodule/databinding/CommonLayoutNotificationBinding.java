/*
 * Binds the sixteen views of the common_layout_notification layout under a FrameLayout root. The
 * views include accept, refuse and send buttons, an avatar, several text fields, divider views and
 * option containers. inflate builds the tree and delegates to bind. bind looks up each child by ID
 * in a fixed order and either returns a binding with all of them in final fields, or throws a
 * NullPointerException naming the first missing ID. Callers then work with these fields directly
 * and do no lookups of their own.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusFrameLayout;
import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;

public final class CommonLayoutNotificationBinding implements ViewBinding {

    /**
     * Root of the inflated tree, which is a FrameLayout here rather than a ConstraintLayout. It is
     * returned by getRoot for attaching or displaying the whole notification.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RadiusTextView commonBtnNotificationAccept;

    @NonNull
    public final RadiusTextView commonBtnNotificationRefuse;

    @NonNull
    public final RadiusTextView commonBtnNotificationSend;

    @NonNull
    public final LinearLayout commonItemMoreMsg;

    /**
     * Typed as RadiusFrameLayout, so the view with this ID must be that class or a subclass of it,
     * or bind's cast fails.
     */
    @NonNull
    public final RadiusFrameLayout commonItemQuickReply;

    @NonNull
    public final RadiusImageView commonIvNotificationAvatar;

    /**
     * Holds the view whose ID shares its name with the layout. R.id and R.layout are separate
     * resource types, so the shared name causes no clash.
     */
    @NonNull
    public final RadiusConstraintLayout commonLayoutNotification;

    /**
     * Typed as plain View, so any view class carrying this ID satisfies bind.
     */
    @NonNull
    public final View commonNotificationBottomLine;

    @NonNull
    public final View commonNotificationMoreLine;

    @NonNull
    public final LinearLayout commonNotificationOpts;

    @NonNull
    public final TextView commonTvAppNotificationRemainNum;

    @NonNull
    public final TextView commonTvNotificationMsg;

    @NonNull
    public final TextView commonTvNotificationNickname;

    @NonNull
    public final TextView commonTvNotificationQuickReply;

    @NonNull
    public final TextView commonTvNotificationStatus;

    @NonNull
    public final TextView commonTvNotificationTime;

    /**
     * Private, so instances come only from bind, which has already verified every one of the
     * sixteen views is non-null.
     */
    private CommonLayoutNotificationBinding(@NonNull FrameLayout rootView,
            @NonNull RadiusTextView commonBtnNotificationAccept,
            @NonNull RadiusTextView commonBtnNotificationRefuse,
            @NonNull RadiusTextView commonBtnNotificationSend,
            @NonNull LinearLayout commonItemMoreMsg,
            @NonNull RadiusFrameLayout commonItemQuickReply,
            @NonNull RadiusImageView commonIvNotificationAvatar,
            @NonNull RadiusConstraintLayout commonLayoutNotification,
            @NonNull View commonNotificationBottomLine,
            @NonNull View commonNotificationMoreLine,
            @NonNull LinearLayout commonNotificationOpts,
            @NonNull TextView commonTvAppNotificationRemainNum,
            @NonNull TextView commonTvNotificationMsg,
            @NonNull TextView commonTvNotificationNickname,
            @NonNull TextView commonTvNotificationQuickReply,
            @NonNull TextView commonTvNotificationStatus,
            @NonNull TextView commonTvNotificationTime) {
        this.rootView = rootView;
        this.commonBtnNotificationAccept = commonBtnNotificationAccept;
        this.commonBtnNotificationRefuse = commonBtnNotificationRefuse;
        this.commonBtnNotificationSend = commonBtnNotificationSend;
        this.commonItemMoreMsg = commonItemMoreMsg;
        this.commonItemQuickReply = commonItemQuickReply;
        this.commonIvNotificationAvatar = commonIvNotificationAvatar;
        this.commonLayoutNotification = commonLayoutNotification;
        this.commonNotificationBottomLine = commonNotificationBottomLine;
        this.commonNotificationMoreLine = commonNotificationMoreLine;
        this.commonNotificationOpts = commonNotificationOpts;
        this.commonTvAppNotificationRemainNum = commonTvAppNotificationRemainNum;
        this.commonTvNotificationMsg = commonTvNotificationMsg;
        this.commonTvNotificationNickname = commonTvNotificationNickname;
        this.commonTvNotificationQuickReply = commonTvNotificationQuickReply;
        this.commonTvNotificationStatus = commonTvNotificationStatus;
        this.commonTvNotificationTime = commonTvNotificationTime;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout handed to bind, so callers get the root without a cast.
        return rootView;
    }

    @NonNull
    public static CommonLayoutNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_* attributes yield no LayoutParams, and the returned
        // view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonLayoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the view, so root is the layout's own
        // FrameLayout rather than parent. parent is used only to build LayoutParams.
        View root = inflater.inflate(R.layout.common_layout_notification, parent, false);
        // attachToParent true requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attachment, so a failing lookup throws while the root is already a
        // child of parent.
        return bind(root);
    }

    @NonNull
    public static CommonLayoutNotificationBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up. It lives outside the labeled block so that after
        // a break it still names the missing view.
        int id;
        missingId: {
            // Lookups run in the same order as the fields. For example, if both the send button
            // and the avatar are absent, the send button's lookup breaks first and only its ID is
            // reported.
            id = R.id.common_btn_notification_accept;
            // findViewById checks rootView itself before its subtree and returns the first match,
            // so a duplicated ID binds to whichever view is found first.
            RadiusTextView commonBtnNotificationAccept = (RadiusTextView) rootView.findViewById(id);
            if (commonBtnNotificationAccept == null) {
                break missingId;
            }

            id = R.id.common_btn_notification_refuse;
            RadiusTextView commonBtnNotificationRefuse = (RadiusTextView) rootView.findViewById(id);
            if (commonBtnNotificationRefuse == null) {
                break missingId;
            }

            id = R.id.common_btn_notification_send;
            RadiusTextView commonBtnNotificationSend = (RadiusTextView) rootView.findViewById(id);
            if (commonBtnNotificationSend == null) {
                break missingId;
            }

            id = R.id.common_item_more_msg;
            LinearLayout commonItemMoreMsg = (LinearLayout) rootView.findViewById(id);
            if (commonItemMoreMsg == null) {
                break missingId;
            }

            id = R.id.common_item_quick_reply;
            RadiusFrameLayout commonItemQuickReply = (RadiusFrameLayout) rootView.findViewById(id);
            if (commonItemQuickReply == null) {
                break missingId;
            }

            id = R.id.common_iv_notification_avatar;
            RadiusImageView commonIvNotificationAvatar = (RadiusImageView) rootView.findViewById(id);
            if (commonIvNotificationAvatar == null) {
                break missingId;
            }

            // The ID is looked up like any other. The lookup succeeds if the root or any
            // descendant carries it, and the cast then requires that view to be a
            // RadiusConstraintLayout.
            id = R.id.common_layout_notification;
            RadiusConstraintLayout commonLayoutNotification = (RadiusConstraintLayout) rootView.findViewById(id);
            if (commonLayoutNotification == null) {
                break missingId;
            }

            id = R.id.common_notification_bottom_line;
            // No cast, so a view of any type with this ID is accepted, unlike the typed lookups,
            // which throw ClassCastException on a type mismatch.
            View commonNotificationBottomLine = rootView.findViewById(id);
            if (commonNotificationBottomLine == null) {
                break missingId;
            }

            id = R.id.common_notification_more_line;
            View commonNotificationMoreLine = rootView.findViewById(id);
            if (commonNotificationMoreLine == null) {
                break missingId;
            }

            id = R.id.common_notification_opts;
            LinearLayout commonNotificationOpts = (LinearLayout) rootView.findViewById(id);
            if (commonNotificationOpts == null) {
                break missingId;
            }

            id = R.id.common_tv_app_notification_remain_num;
            TextView commonTvAppNotificationRemainNum = (TextView) rootView.findViewById(id);
            if (commonTvAppNotificationRemainNum == null) {
                break missingId;
            }

            id = R.id.common_tv_notification_msg;
            TextView commonTvNotificationMsg = (TextView) rootView.findViewById(id);
            if (commonTvNotificationMsg == null) {
                break missingId;
            }

            id = R.id.common_tv_notification_nickname;
            TextView commonTvNotificationNickname = (TextView) rootView.findViewById(id);
            if (commonTvNotificationNickname == null) {
                break missingId;
            }

            id = R.id.common_tv_notification_quick_reply;
            TextView commonTvNotificationQuickReply = (TextView) rootView.findViewById(id);
            if (commonTvNotificationQuickReply == null) {
                break missingId;
            }

            id = R.id.common_tv_notification_status;
            TextView commonTvNotificationStatus = (TextView) rootView.findViewById(id);
            if (commonTvNotificationStatus == null) {
                break missingId;
            }

            // Last required view. Passing this check means all sixteen lookups returned non-null
            // views.
            id = R.id.common_tv_notification_time;
            TextView commonTvNotificationTime = (TextView) rootView.findViewById(id);
            if (commonTvNotificationTime == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout, and it can fail only after every
            // child lookup has already succeeded.
            return new CommonLayoutNotificationBinding((FrameLayout) rootView,
                    commonBtnNotificationAccept, commonBtnNotificationRefuse,
                    commonBtnNotificationSend, commonItemMoreMsg, commonItemQuickReply,
                    commonIvNotificationAvatar, commonLayoutNotification,
                    commonNotificationBottomLine, commonNotificationMoreLine,
                    commonNotificationOpts, commonTvAppNotificationRemainNum,
                    commonTvNotificationMsg, commonTvNotificationNickname,
                    commonTvNotificationQuickReply, commonTvNotificationStatus,
                    commonTvNotificationTime);
        }
        // Reached only through a break. getResourceName turns id into its package:type/entry form,
        // and it throws Resources.NotFoundException if the ID cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing is kept after the failure, so a later call to bind repeats all sixteen lookups
        // from the start.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
