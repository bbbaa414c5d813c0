/*
 * Binds the layout R.layout.forum_item_forum_content_detail_item_empty_comment, a FrameLayout root
 * holding one EmptyView, so callers get that view without their own lookup. inflate creates the
 * tree and passes it to bind. bind finds the EmptyView by id and throws with its resource name if
 * it is absent.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.EmptyView;
import com.mobile.forummodule.R;

public final class ForumItemForumContentDetailItemEmptyCommentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Set only after bind found it under the root, so it is never null.
     */
    @NonNull
    public final EmptyView forumItemCommentEmpty;

    private ForumItemForumContentDetailItemEmptyCommentBinding(@NonNull FrameLayout rootView,
            @NonNull EmptyView forumItemCommentEmpty) {
        this.rootView = rootView;
        this.forumItemCommentEmpty = forumItemCommentEmpty;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ForumItemForumContentDetailItemEmptyCommentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes no parent, so the root receives no container LayoutParams and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForumItemForumContentDetailItemEmptyCommentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams here. Attaching is done by addView when attachToParent
        // is true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.forum_item_forum_content_detail_item_empty_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForumItemForumContentDetailItemEmptyCommentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.forum_item_comment_empty;
            // Since this is the only lookup, forum_item_comment_empty is the only id that can ever
            // be reported.
            EmptyView forumItemCommentEmpty = rootView.findViewById(id);
            if (forumItemCommentEmpty == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a FrameLayout.
            return new ForumItemForumContentDetailItemEmptyCommentBinding((FrameLayout) rootView,
                    forumItemCommentEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
