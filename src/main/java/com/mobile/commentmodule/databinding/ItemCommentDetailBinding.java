/*
 * Holds typed references to the views of the item_comment_detail layout so callers can reach each
 * child without looking it up again. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated view straight to bind. bind
 * resolves nine child views by id under the root and stops at the first one that is absent,
 * throwing with its resource name. If all nine are found, it builds an instance whose fields never
 * change afterwards. getRoot hands back the ConstraintLayout at the top of the layout, which is
 * the view to place on screen.
 */
package com.mobile.commentmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commentmodule.R;
import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.commonmodule.widget.UserIDLabelLifelongView;
import com.mobile.commonmodule.widget.UserIDLabelView;
import com.mobile.commonmodule.widget.expandabletextviewlibrary.ExpandableTextView;

public final class ItemCommentDetailBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed only through getRoot; bind casts the
     * passed view to ConstraintLayout, so a root of any other type fails there with
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CommonAvatarView commentAvDetailItemAvatar;

    @NonNull
    public final Space commentIvDetailItemEndSpace;

    @NonNull
    public final UserIDLabelLifelongView commentIvDetailItemUserLifelongStatus;

    @NonNull
    public final UserIDLabelView commentIvDetailItemUserVip;

    @NonNull
    public final ExpandableTextView commentTvDetailItemContent;

    @NonNull
    public final TextView commentTvDetailItemName;

    @NonNull
    public final TextView commentTvDetailItemOperate;

    @NonNull
    public final RadiusTextView commentTvDetailItemReviewing;

    @NonNull
    public final TextView commentTvDetailItemTime;

    private ItemCommentDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull CommonAvatarView commentAvDetailItemAvatar,
            @NonNull Space commentIvDetailItemEndSpace,
            @NonNull UserIDLabelLifelongView commentIvDetailItemUserLifelongStatus,
            @NonNull UserIDLabelView commentIvDetailItemUserVip,
            @NonNull ExpandableTextView commentTvDetailItemContent,
            @NonNull TextView commentTvDetailItemName, @NonNull TextView commentTvDetailItemOperate,
            @NonNull RadiusTextView commentTvDetailItemReviewing,
            @NonNull TextView commentTvDetailItemTime) {
        this.rootView = rootView;
        this.commentAvDetailItemAvatar = commentAvDetailItemAvatar;
        this.commentIvDetailItemEndSpace = commentIvDetailItemEndSpace;
        this.commentIvDetailItemUserLifelongStatus = commentIvDetailItemUserLifelongStatus;
        this.commentIvDetailItemUserVip = commentIvDetailItemUserVip;
        this.commentTvDetailItemContent = commentTvDetailItemContent;
        this.commentTvDetailItemName = commentTvDetailItemName;
        this.commentTvDetailItemOperate = commentTvDetailItemOperate;
        this.commentTvDetailItemReviewing = commentTvDetailItemReviewing;
        this.commentTvDetailItemTime = commentTvDetailItemTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to resolve the root's XML layout params
        // against, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed here so the inflater returns the layout root itself rather than
        // the parent; attaching is done separately below, which lets bind receive the root in both
        // cases.
        View root = inflater.inflate(R.layout.item_comment_detail, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentDetailBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id;
        // Each break leaves id holding the id that was just tried, so the code after the block
        // reports exactly that view; falling through to the return means all nine were found.
        missingId: {
            id = R.id.comment_av_detail_item_avatar;
            // findViewById searches the whole subtree under rootView, so a view nested below a
            // direct child still matches; if the id belongs to a view of another class, the cast
            // throws ClassCastException.
            CommonAvatarView commentAvDetailItemAvatar = (CommonAvatarView) rootView.findViewById(id);
            if (commentAvDetailItemAvatar == null) {
                break missingId;
            }

            id = R.id.comment_iv_detail_item_end_space;
            Space commentIvDetailItemEndSpace = (Space) rootView.findViewById(id);
            if (commentIvDetailItemEndSpace == null) {
                break missingId;
            }

            id = R.id.comment_iv_detail_item_user_lifelong_status;
            UserIDLabelLifelongView commentIvDetailItemUserLifelongStatus = (UserIDLabelLifelongView) rootView.findViewById(id);
            if (commentIvDetailItemUserLifelongStatus == null) {
                break missingId;
            }

            id = R.id.comment_iv_detail_item_user_vip;
            UserIDLabelView commentIvDetailItemUserVip = (UserIDLabelView) rootView.findViewById(id);
            if (commentIvDetailItemUserVip == null) {
                break missingId;
            }

            id = R.id.comment_tv_detail_item_content;
            ExpandableTextView commentTvDetailItemContent = (ExpandableTextView) rootView.findViewById(id);
            if (commentTvDetailItemContent == null) {
                break missingId;
            }

            id = R.id.comment_tv_detail_item_name;
            TextView commentTvDetailItemName = (TextView) rootView.findViewById(id);
            if (commentTvDetailItemName == null) {
                break missingId;
            }

            id = R.id.comment_tv_detail_item_operate;
            TextView commentTvDetailItemOperate = (TextView) rootView.findViewById(id);
            if (commentTvDetailItemOperate == null) {
                break missingId;
            }

            id = R.id.comment_tv_detail_item_reviewing;
            RadiusTextView commentTvDetailItemReviewing = (RadiusTextView) rootView.findViewById(id);
            if (commentTvDetailItemReviewing == null) {
                break missingId;
            }

            id = R.id.comment_tv_detail_item_time;
            TextView commentTvDetailItemTime = (TextView) rootView.findViewById(id);
            if (commentTvDetailItemTime == null) {
                break missingId;
            }

            // The root cast assumes the view passed in is this layout's ConstraintLayout root; a
            // differently typed view throws here even when every id was found.
            return new ItemCommentDetailBinding((ConstraintLayout) rootView,
                    commentAvDetailItemAvatar, commentIvDetailItemEndSpace,
                    commentIvDetailItemUserLifelongStatus, commentIvDetailItemUserVip,
                    commentTvDetailItemContent, commentTvDetailItemName, commentTvDetailItemOperate,
                    commentTvDetailItemReviewing, commentTvDetailItemTime);
        }
        // getResourceName turns the int id into its full package:type/name form. For example, a
        // missing time view yields a name ending in id/comment_tv_detail_item_time, so the message
        // shows which layout entry is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
