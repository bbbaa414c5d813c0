/*
 * Binds the layout R.layout.forum_item_forum_content_detail_item_comment, whose root LinearLayout
 * is also exposed as forumItemAdoptedAnswer, to typed references for four children found by id.
 * inflate builds the tree and delegates to bind. bind casts the root, then looks up the
 * ForumCommentView and three further views in a fixed order, constructing the instance only when
 * all four exist. Otherwise it throws with the resource name of the first absent id.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.forummodule.R;
import com.mobile.forummodule.widget.ForumCommentView;

public final class ForumItemForumContentDetailItemCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the root view, not a child: this field and rootView are one object.
     */
    @NonNull
    public final LinearLayout forumItemAdoptedAnswer;

    @NonNull
    public final ForumCommentView forumItemCommentRoot;

    @NonNull
    public final View forumItemCommentRootTopLine;

    @NonNull
    public final View forumItemCommentRootTopSpace;

    @NonNull
    public final TextView forumItemCommentRootTopTip;

    /**
     * Reached only from bind after all four lookups succeeded.
     */
    private ForumItemForumContentDetailItemCommentBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout forumItemAdoptedAnswer,
            @NonNull ForumCommentView forumItemCommentRoot,
            @NonNull View forumItemCommentRootTopLine,
            @NonNull View forumItemCommentRootTopSpace,
            @NonNull TextView forumItemCommentRootTopTip) {
        this.rootView = rootView;
        this.forumItemAdoptedAnswer = forumItemAdoptedAnswer;
        this.forumItemCommentRoot = forumItemCommentRoot;
        this.forumItemCommentRootTopLine = forumItemCommentRootTopLine;
        this.forumItemCommentRootTopSpace = forumItemCommentRootTopSpace;
        this.forumItemCommentRootTopTip = forumItemCommentRootTopTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ForumItemForumContentDetailItemCommentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the inflater applies no container LayoutParams and does not attach the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForumItemForumContentDetailItemCommentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater. parent only informs LayoutParams, and
        // attaching below requires a non-null parent.
        View root = inflater.inflate(R.layout.forum_item_forum_content_detail_item_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForumItemForumContentDetailItemCommentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // The root doubles as forumItemAdoptedAnswer, so it has no lookup or missing check. A
            // root that is not a LinearLayout throws ClassCastException here, before any child is
            // searched.
            LinearLayout forumItemAdoptedAnswer = (LinearLayout) rootView;

            id = R.id.forum_item_comment_root;
            // forum_item_comment_root is checked first. If it and forum_item_comment_root_top_tip
            // are both absent, only forum_item_comment_root appears in the exception.
            ForumCommentView forumItemCommentRoot = rootView.findViewById(id);
            if (forumItemCommentRoot == null) {
                break missingId;
            }

            id = R.id.forum_item_comment_root_top_line;
            View forumItemCommentRootTopLine = rootView.findViewById(id);
            if (forumItemCommentRootTopLine == null) {
                break missingId;
            }

            id = R.id.forum_item_comment_root_top_space;
            View forumItemCommentRootTopSpace = rootView.findViewById(id);
            if (forumItemCommentRootTopSpace == null) {
                break missingId;
            }

            id = R.id.forum_item_comment_root_top_tip;
            TextView forumItemCommentRootTopTip = rootView.findViewById(id);
            if (forumItemCommentRootTopTip == null) {
                break missingId;
            }

            // The constructor receives rootView twice, as the root and as forumItemAdoptedAnswer.
            return new ForumItemForumContentDetailItemCommentBinding((LinearLayout) rootView,
                    forumItemAdoptedAnswer, forumItemCommentRoot, forumItemCommentRootTopLine,
                    forumItemCommentRootTopSpace, forumItemCommentRootTopTip);
        }
        // id holds the last id assigned before the break; getResourceName converts it to a
        // readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
