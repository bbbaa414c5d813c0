/*
 * Gives typed access to the sixteen child views of the item_game_commentl layout under its
 * RadiusConstraintLayout root. Both inflate overloads inflate the layout without attaching it,
 * attach it to the parent only when asked, and then hand the root to bind. bind looks each view up
 * by id in a fixed order. It throws on the first view that is absent, naming that view's resource;
 * otherwise it passes all sixteen views to the private constructor. After that, the fields are
 * final and getRoot returns the root container.
 */
package com.mobile.commentmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commentmodule.R;
import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.commonmodule.widget.UserIDLabelLifelongView;
import com.mobile.commonmodule.widget.UserIDLabelView;
import com.mobile.commonmodule.widget.expandabletextviewlibrary.ExpandableTextView;

public final class ItemGameCommentlBinding implements ViewBinding {
    /**
     * Private root reference, obtained in bind by casting the given view to RadiusConstraintLayout
     * and exposed through getRoot.
     */
    @NonNull
    private final RadiusConstraintLayout rootView;

    @NonNull
    public final CommonAvatarView commentIvUserAvatar;

    @NonNull
    public final UserIDLabelView commentIvUserVip;

    @NonNull
    public final TextView commentTvUserName;

    /**
     * Its layout id uses the forum_iv_user_name_user_lifelong_status name rather than a comment_
     * or tv_ prefix, so any rename in the layout must keep bind's lookup in step.
     */
    @NonNull
    public final UserIDLabelLifelongView forumIvUserNameUserLifelongStatus;

    @NonNull
    public final RadiusImageView ivCommentItemGameIcon;

    @NonNull
    public final TextView tvCommentGameSubtitle;

    @NonNull
    public final TextView tvCommentGameTitle;

    @NonNull
    public final ExpandableTextView tvCommentItemContent;

    @NonNull
    public final Space tvCommentItemEndSpace;

    @NonNull
    public final RadiusTextView tvCommentItemGameBg;

    @NonNull
    public final TextView tvCommentItemLike;

    @NonNull
    public final RadiusTextView tvCommentItemOfficialLike;

    @NonNull
    public final TextView tvCommentItemOperate;

    @NonNull
    public final TextView tvCommentItemReply;

    @NonNull
    public final RadiusTextView tvCommentItemReviewing;

    @NonNull
    public final TextView tvCommentItemTime;

    /**
     * Takes seventeen positional arguments, many of them of type TextView, so swapping two
     * same-typed arguments would still compile but wire the wrong views; bind is the only caller.
     */
    private ItemGameCommentlBinding(@NonNull RadiusConstraintLayout rootView,
            @NonNull CommonAvatarView commentIvUserAvatar, @NonNull UserIDLabelView commentIvUserVip,
            @NonNull TextView commentTvUserName,
            @NonNull UserIDLabelLifelongView forumIvUserNameUserLifelongStatus,
            @NonNull RadiusImageView ivCommentItemGameIcon,
            @NonNull TextView tvCommentGameSubtitle, @NonNull TextView tvCommentGameTitle,
            @NonNull ExpandableTextView tvCommentItemContent,
            @NonNull Space tvCommentItemEndSpace, @NonNull RadiusTextView tvCommentItemGameBg,
            @NonNull TextView tvCommentItemLike,
            @NonNull RadiusTextView tvCommentItemOfficialLike,
            @NonNull TextView tvCommentItemOperate, @NonNull TextView tvCommentItemReply,
            @NonNull RadiusTextView tvCommentItemReviewing, @NonNull TextView tvCommentItemTime) {
        this.rootView = rootView;
        this.commentIvUserAvatar = commentIvUserAvatar;
        this.commentIvUserVip = commentIvUserVip;
        this.commentTvUserName = commentTvUserName;
        this.forumIvUserNameUserLifelongStatus = forumIvUserNameUserLifelongStatus;
        this.ivCommentItemGameIcon = ivCommentItemGameIcon;
        this.tvCommentGameSubtitle = tvCommentGameSubtitle;
        this.tvCommentGameTitle = tvCommentGameTitle;
        this.tvCommentItemContent = tvCommentItemContent;
        this.tvCommentItemEndSpace = tvCommentItemEndSpace;
        this.tvCommentItemGameBg = tvCommentItemGameBg;
        this.tvCommentItemLike = tvCommentItemLike;
        this.tvCommentItemOfficialLike = tvCommentItemOfficialLike;
        this.tvCommentItemOperate = tvCommentItemOperate;
        this.tvCommentItemReply = tvCommentItemReply;
        this.tvCommentItemReviewing = tvCommentItemReviewing;
        this.tvCommentItemTime = tvCommentItemTime;
    }

    @Override
    @NonNull
    public RadiusConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameCommentlBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout params are not resolved against any
        // container and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameCommentlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout root, not the parent, which is what
        // bind needs to cast and search.
        View root = inflater.inflate(R.layout.item_game_commentl, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameCommentlBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id;
        // When a lookup fails, the break exits this block with id still set to that view's id. The
        // order below therefore decides which view is reported: if both tv_comment_item_like and
        // tv_comment_item_time are absent, only the like view is named, because it is checked
        // first.
        missingId: {
            id = R.id.comment_iv_user_avatar;
            // findViewById searches every descendant of rootView; an id that matches a view of a
            // different class makes the cast throw ClassCastException instead of reaching the null
            // check.
            CommonAvatarView commentIvUserAvatar = (CommonAvatarView) rootView.findViewById(id);
            if (commentIvUserAvatar == null) {
                break missingId;
            }

            id = R.id.comment_iv_user_vip;
            UserIDLabelView commentIvUserVip = (UserIDLabelView) rootView.findViewById(id);
            if (commentIvUserVip == null) {
                break missingId;
            }

            id = R.id.comment_tv_user_name;
            TextView commentTvUserName = (TextView) rootView.findViewById(id);
            if (commentTvUserName == null) {
                break missingId;
            }

            id = R.id.forum_iv_user_name_user_lifelong_status;
            UserIDLabelLifelongView forumIvUserNameUserLifelongStatus = (UserIDLabelLifelongView) rootView.findViewById(id);
            if (forumIvUserNameUserLifelongStatus == null) {
                break missingId;
            }

            id = R.id.iv_comment_item_game_icon;
            RadiusImageView ivCommentItemGameIcon = (RadiusImageView) rootView.findViewById(id);
            if (ivCommentItemGameIcon == null) {
                break missingId;
            }

            id = R.id.tv_comment_game_subtitle;
            TextView tvCommentGameSubtitle = (TextView) rootView.findViewById(id);
            if (tvCommentGameSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_comment_game_title;
            TextView tvCommentGameTitle = (TextView) rootView.findViewById(id);
            if (tvCommentGameTitle == null) {
                break missingId;
            }

            id = R.id.tv_comment_item_content;
            ExpandableTextView tvCommentItemContent = (ExpandableTextView) rootView.findViewById(id);
            if (tvCommentItemContent == null) {
                break missingId;
            }

            id = R.id.tv_comment_item_end_space;
            Space tvCommentItemEndSpace = (Space) rootView.findViewById(id);
            if (tvCommentItemEndSpace == null) {
                break missingId;
            }

            id = R.id.tv_comment_item_game_bg;
            RadiusTextView tvCommentItemGameBg = (RadiusTextView) rootView.findViewById(id);
            if (tvCommentItemGameBg == null) {
                break missingId;
            }

            id = R.id.tv_comment_item_like;
            TextView tvCommentItemLike = (TextView) rootView.findViewById(id);
            if (tvCommentItemLike == null) {
                break missingId;
            }

            id = R.id.tv_comment_item_official_like;
            RadiusTextView tvCommentItemOfficialLike = (RadiusTextView) rootView.findViewById(id);
            if (tvCommentItemOfficialLike == null) {
                break missingId;
            }

            id = R.id.tv_comment_item_operate;
            TextView tvCommentItemOperate = (TextView) rootView.findViewById(id);
            if (tvCommentItemOperate == null) {
                break missingId;
            }

            id = R.id.tv_comment_item_reply;
            TextView tvCommentItemReply = (TextView) rootView.findViewById(id);
            if (tvCommentItemReply == null) {
                break missingId;
            }

            id = R.id.tv_comment_item_reviewing;
            RadiusTextView tvCommentItemReviewing = (RadiusTextView) rootView.findViewById(id);
            if (tvCommentItemReviewing == null) {
                break missingId;
            }

            id = R.id.tv_comment_item_time;
            TextView tvCommentItemTime = (TextView) rootView.findViewById(id);
            if (tvCommentItemTime == null) {
                break missingId;
            }

            // Reached only after all sixteen views are found; the root cast fails with
            // ClassCastException if rootView is not a RadiusConstraintLayout.
            return new ItemGameCommentlBinding((RadiusConstraintLayout) rootView,
                    commentIvUserAvatar, commentIvUserVip, commentTvUserName,
                    forumIvUserNameUserLifelongStatus, ivCommentItemGameIcon,
                    tvCommentGameSubtitle, tvCommentGameTitle, tvCommentItemContent,
                    tvCommentItemEndSpace, tvCommentItemGameBg, tvCommentItemLike,
                    tvCommentItemOfficialLike, tvCommentItemOperate, tvCommentItemReply,
                    tvCommentItemReviewing, tvCommentItemTime);
        }
        // The resource name has the package:type/name form. For example, a missing icon view
        // yields a message ending in id/iv_comment_item_game_icon, which points straight to the
        // absent layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
