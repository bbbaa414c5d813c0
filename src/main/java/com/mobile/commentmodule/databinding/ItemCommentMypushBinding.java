/*
 * Binds the item_comment_mypush layout to typed fields so callers can reach its views without
 * looking them up again. Both inflate overloads inflate the layout without attaching it, add it to
 * the parent only on request, and then delegate to bind. bind looks up eight required child views
 * by id and fails fast on the first one that is absent. The resulting object keeps final
 * references, and getRoot exposes the RadiusConstraintLayout at the layout's top.
 */
package com.mobile.commentmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commentmodule.R;
import com.mobile.commonmodule.widget.CommonAvatarView;
import com.mobile.commonmodule.widget.expandabletextviewlibrary.ExpandableTextView;

public final class ItemCommentMypushBinding implements ViewBinding {
    @NonNull
    private final RadiusConstraintLayout rootView;

    @NonNull
    public final CommonAvatarView commentAvMypushItemAvatar;

    @NonNull
    public final TextView commentTvMypushItemLike;

    @NonNull
    public final TextView commentTvMypushItemName;

    @NonNull
    public final TextView commentTvMypushItemOperate;

    @NonNull
    public final TextView commentTvMypushItemReply;

    @NonNull
    public final RadiusTextView commentTvMypushItemReviewing;

    @NonNull
    public final ExpandableTextView commentTvMypushItemSubcontent;

    @NonNull
    public final TextView commentTvMypushItemTime;

    /**
     * Reachable only from bind, which calls it once every lookup has returned a view, so none of
     * the stored references is null.
     */
    private ItemCommentMypushBinding(@NonNull RadiusConstraintLayout rootView,
            @NonNull CommonAvatarView commentAvMypushItemAvatar,
            @NonNull TextView commentTvMypushItemLike, @NonNull TextView commentTvMypushItemName,
            @NonNull TextView commentTvMypushItemOperate,
            @NonNull TextView commentTvMypushItemReply,
            @NonNull RadiusTextView commentTvMypushItemReviewing,
            @NonNull ExpandableTextView commentTvMypushItemSubcontent,
            @NonNull TextView commentTvMypushItemTime) {
        this.rootView = rootView;
        this.commentAvMypushItemAvatar = commentAvMypushItemAvatar;
        this.commentTvMypushItemLike = commentTvMypushItemLike;
        this.commentTvMypushItemName = commentTvMypushItemName;
        this.commentTvMypushItemOperate = commentTvMypushItemOperate;
        this.commentTvMypushItemReply = commentTvMypushItemReply;
        this.commentTvMypushItemReviewing = commentTvMypushItemReviewing;
        this.commentTvMypushItemSubcontent = commentTvMypushItemSubcontent;
        this.commentTvMypushItemTime = commentTvMypushItemTime;
    }

    @Override
    @NonNull
    public RadiusConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentMypushBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for callers with no container: no parent is used and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentMypushBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes the call return the layout root; passing true
        // would return the parent instead, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.item_comment_mypush, parent, false);
        // The parent must be non-null whenever attachToParent is true, because it is dereferenced
        // here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentMypushBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id;
        // The labeled block lets any failed lookup jump past the constructor call with id still
        // set to the view that could not be found.
        missingId: {
            id = R.id.comment_av_mypush_item_avatar;
            // The search covers all descendants of rootView, not just its direct children; a view
            // with this id but a different class makes the cast throw ClassCastException.
            CommonAvatarView commentAvMypushItemAvatar = (CommonAvatarView) rootView.findViewById(id);
            if (commentAvMypushItemAvatar == null) {
                break missingId;
            }

            id = R.id.comment_tv_mypush_item_like;
            TextView commentTvMypushItemLike = (TextView) rootView.findViewById(id);
            if (commentTvMypushItemLike == null) {
                break missingId;
            }

            id = R.id.comment_tv_mypush_item_name;
            TextView commentTvMypushItemName = (TextView) rootView.findViewById(id);
            if (commentTvMypushItemName == null) {
                break missingId;
            }

            id = R.id.comment_tv_mypush_item_operate;
            TextView commentTvMypushItemOperate = (TextView) rootView.findViewById(id);
            if (commentTvMypushItemOperate == null) {
                break missingId;
            }

            id = R.id.comment_tv_mypush_item_reply;
            TextView commentTvMypushItemReply = (TextView) rootView.findViewById(id);
            if (commentTvMypushItemReply == null) {
                break missingId;
            }

            id = R.id.comment_tv_mypush_item_reviewing;
            RadiusTextView commentTvMypushItemReviewing = (RadiusTextView) rootView.findViewById(id);
            if (commentTvMypushItemReviewing == null) {
                break missingId;
            }

            id = R.id.comment_tv_mypush_item_subcontent;
            ExpandableTextView commentTvMypushItemSubcontent = (ExpandableTextView) rootView.findViewById(id);
            if (commentTvMypushItemSubcontent == null) {
                break missingId;
            }

            id = R.id.comment_tv_mypush_item_time;
            TextView commentTvMypushItemTime = (TextView) rootView.findViewById(id);
            if (commentTvMypushItemTime == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the cast requires rootView to be the
            // layout's RadiusConstraintLayout.
            return new ItemCommentMypushBinding((RadiusConstraintLayout) rootView,
                    commentAvMypushItemAvatar, commentTvMypushItemLike, commentTvMypushItemName,
                    commentTvMypushItemOperate, commentTvMypushItemReply,
                    commentTvMypushItemReviewing, commentTvMypushItemSubcontent,
                    commentTvMypushItemTime);
        }
        // The numeric id is converted to its resource name so the exception names the layout
        // entry. For example, a layout without the reply view produces a message ending in
        // id/comment_tv_mypush_item_reply.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
