/*
 * Binds the layout R.layout.forum_item_forum_content_detail_all_comment_title, whose root is a
 * LinearLayout, to typed references for six child views. inflate creates the tree and delegates to
 * bind. bind resolves each child by id in a fixed order and builds the instance only when all six
 * are found. Otherwise it throws with the resource name of the first absent id. The fields are
 * final and assigned once in the private constructor, so code holding an instance can rely on each
 * being non-null.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.forummodule.R;

public final class ForumItemForumContentDetailAllCommentTitleBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind fills it with the view it was given, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView forumDetailCommentNum;

    @NonNull
    public final ConstraintLayout forumDetailFixedItem;

    @NonNull
    public final View forumDetailLine;

    @NonNull
    public final TextView forumTvAllComment;

    @NonNull
    public final TextView forumTvOnlyPoster;

    @NonNull
    public final TextView forumTvSortComment;

    /**
     * Called only from bind, after each of the six lookups returned a view.
     */
    private ForumItemForumContentDetailAllCommentTitleBinding(@NonNull LinearLayout rootView,
            @NonNull TextView forumDetailCommentNum,
            @NonNull ConstraintLayout forumDetailFixedItem, @NonNull View forumDetailLine,
            @NonNull TextView forumTvAllComment, @NonNull TextView forumTvOnlyPoster,
            @NonNull TextView forumTvSortComment) {
        this.rootView = rootView;
        this.forumDetailCommentNum = forumDetailCommentNum;
        this.forumDetailFixedItem = forumDetailFixedItem;
        this.forumDetailLine = forumDetailLine;
        this.forumTvAllComment = forumTvAllComment;
        this.forumTvOnlyPoster = forumTvOnlyPoster;
        this.forumTvSortComment = forumTvSortComment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ForumItemForumContentDetailAllCommentTitleBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root's layout attributes get no
        // container-specific LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForumItemForumContentDetailAllCommentTitleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater. parent only supplies LayoutParams, and
        // attaching happens explicitly next, which requires a non-null parent.
        View root = inflater.inflate(R.layout.forum_item_forum_content_detail_all_comment_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForumItemForumContentDetailAllCommentTitleBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups run in field order. If forum_tv_all_comment and forum_tv_sort_comment are both
        // absent, the block exits at the fourth lookup, and only forum_tv_all_comment is named in
        // the exception.
        missingId: {
            id = R.id.forum_detail_comment_num;
            // findViewById covers the whole subtree under rootView, so the layout may nest this
            // view at any depth.
            TextView forumDetailCommentNum = rootView.findViewById(id);
            if (forumDetailCommentNum == null) {
                break missingId;
            }

            id = R.id.forum_detail_fixed_item;
            ConstraintLayout forumDetailFixedItem = rootView.findViewById(id);
            if (forumDetailFixedItem == null) {
                break missingId;
            }

            id = R.id.forum_detail_line;
            View forumDetailLine = rootView.findViewById(id);
            if (forumDetailLine == null) {
                break missingId;
            }

            id = R.id.forum_tv_all_comment;
            TextView forumTvAllComment = rootView.findViewById(id);
            if (forumTvAllComment == null) {
                break missingId;
            }

            id = R.id.forum_tv_only_poster;
            TextView forumTvOnlyPoster = rootView.findViewById(id);
            if (forumTvOnlyPoster == null) {
                break missingId;
            }

            id = R.id.forum_tv_sort_comment;
            TextView forumTvSortComment = rootView.findViewById(id);
            if (forumTvSortComment == null) {
                break missingId;
            }

            // The LinearLayout cast throws ClassCastException if the view passed to bind has
            // another root type, even when all six children were found.
            return new ForumItemForumContentDetailAllCommentTitleBinding((LinearLayout) rootView,
                    forumDetailCommentNum, forumDetailFixedItem, forumDetailLine,
                    forumTvAllComment, forumTvOnlyPoster, forumTvSortComment);
        }
        // id still holds the value assigned just before the break, which is the lookup that
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
