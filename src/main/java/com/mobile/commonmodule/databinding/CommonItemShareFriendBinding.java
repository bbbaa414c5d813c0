/*
 * Wraps the share-friend list item layout, so callers reach its avatar, its two user-label views,
 * its action and online-status chips and its title text through typed fields instead of repeated
 * lookups. Either inflate overload builds the view tree and passes it to bind. bind finds every
 * required child by id and creates the binding through the private constructor. bind can also be
 * called directly on a tree inflated elsewhere.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;
import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.commonmodule.widget.UserIDLabelLifelongView;
import com.mobile.commonmodule.widget.UserIDLabelView;

public final class CommonItemShareFriendBinding implements ViewBinding {
    /**
     * Private, and reached only through getRoot, which returns it as a ConstraintLayout so callers
     * need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CommonAvatarView commonCavShareFriendAvatar;
    @NonNull
    public final UserIDLabelLifelongView commonIvShareFriendLifelongStatus;
    @NonNull
    public final UserIDLabelView commonIvShareFriendVipStatus;
    @NonNull
    public final RadiusTextView commonTvShareFriendAction;
    @NonNull
    public final RadiusTextView commonTvShareFriendOnlineStatus;
    @NonNull
    public final TextView commonTvShareFriendOnlineStatusMsg;
    @NonNull
    public final TextView commonTvShareFriendTitle;
    /**
     * Only bind calls this, and it does so after checking that every view argument is non-null.
     */
    private CommonItemShareFriendBinding(@NonNull ConstraintLayout rootView, @NonNull CommonAvatarView commonCavShareFriendAvatar, @NonNull UserIDLabelLifelongView commonIvShareFriendLifelongStatus, @NonNull UserIDLabelView commonIvShareFriendVipStatus, @NonNull RadiusTextView commonTvShareFriendAction, @NonNull RadiusTextView commonTvShareFriendOnlineStatus, @NonNull TextView commonTvShareFriendOnlineStatusMsg, @NonNull TextView commonTvShareFriendTitle) {
        this.rootView = rootView;
        this.commonCavShareFriendAvatar = commonCavShareFriendAvatar;
        this.commonIvShareFriendLifelongStatus = commonIvShareFriendLifelongStatus;
        this.commonIvShareFriendVipStatus = commonIvShareFriendVipStatus;
        this.commonTvShareFriendAction = commonTvShareFriendAction;
        this.commonTvShareFriendOnlineStatus = commonTvShareFriendOnlineStatus;
        this.commonTvShareFriendOnlineStatusMsg = commonTvShareFriendOnlineStatusMsg;
        this.commonTvShareFriendTitle = commonTvShareFriendTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonItemShareFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater creates no LayoutParams for the root, so the layout_
        // attributes of the root are ignored until the root is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonItemShareFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so its LayoutParams type is applied to the root. attachToRoot
        // stays false because inflating with true would return the parent instead of the item
        // root.
        View root = inflater.inflate(R.layout.common_item_share_friend, parent, false);
        // When attachToParent is true, parent must be non-null, or the addView call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonItemShareFriendBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block, with id still holding the id that
        // was not found. Only a full pass reaches the return.
        missingId: {
            // Lookups run in a fixed order and stop at the first miss, so only one missing view is
            // reported. For example, if the avatar is found but the lifelong label is not, id is
            // common_iv_share_friend_lifelong_status when the block is left.
            id = R.id.common_cav_share_friend_avatar;
            CommonAvatarView commonCavShareFriendAvatar = (CommonAvatarView) rootView.findViewById(id);
            if (commonCavShareFriendAvatar == null) {
                break missingId;
            }

            id = R.id.common_iv_share_friend_lifelong_status;
            UserIDLabelLifelongView commonIvShareFriendLifelongStatus = (UserIDLabelLifelongView) rootView.findViewById(id);
            if (commonIvShareFriendLifelongStatus == null) {
                break missingId;
            }

            id = R.id.common_iv_share_friend_vip_status;
            UserIDLabelView commonIvShareFriendVipStatus = (UserIDLabelView) rootView.findViewById(id);
            if (commonIvShareFriendVipStatus == null) {
                break missingId;
            }

            id = R.id.common_tv_share_friend_action;
            RadiusTextView commonTvShareFriendAction = (RadiusTextView) rootView.findViewById(id);
            if (commonTvShareFriendAction == null) {
                break missingId;
            }

            id = R.id.common_tv_share_friend_online_status;
            RadiusTextView commonTvShareFriendOnlineStatus = (RadiusTextView) rootView.findViewById(id);
            if (commonTvShareFriendOnlineStatus == null) {
                break missingId;
            }

            id = R.id.common_tv_share_friend_online_status_msg;
            TextView commonTvShareFriendOnlineStatusMsg = (TextView) rootView.findViewById(id);
            if (commonTvShareFriendOnlineStatusMsg == null) {
                break missingId;
            }

            id = R.id.common_tv_share_friend_title;
            TextView commonTvShareFriendTitle = (TextView) rootView.findViewById(id);
            if (commonTvShareFriendTitle == null) {
                break missingId;
            }

            // The root itself is cast, so bind throws ClassCastException when it is given a view
            // that is not a ConstraintLayout.
            return new CommonItemShareFriendBinding((ConstraintLayout) rootView,
                    commonCavShareFriendAvatar, commonIvShareFriendLifelongStatus,
                    commonIvShareFriendVipStatus, commonTvShareFriendAction,
                    commonTvShareFriendOnlineStatus, commonTvShareFriendOnlineStatusMsg,
                    commonTvShareFriendTitle);
        }
        // getResourceName turns the numeric id into a readable name of the form package:id/entry.
        // That name is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
