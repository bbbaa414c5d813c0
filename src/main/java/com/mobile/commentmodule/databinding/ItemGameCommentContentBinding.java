/*
 * Wraps the item_game_comment_content layout, whose root is itself a GameCommentView, so bind does
 * no id lookup and only casts the view it is given.
 */
package com.mobile.commentmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.commentmodule.R;
import com.mobile.commentmodule.widget.GameCommentView;

public final class ItemGameCommentContentBinding implements ViewBinding {
    @NonNull
    private final GameCommentView rootView;

    /**
     * Holds the same object as rootView, because bind passes the one view for both constructor
     * arguments.
     */
    @NonNull
    public final GameCommentView viewHelloComment;

    private ItemGameCommentContentBinding(@NonNull GameCommentView rootView,
            @NonNull GameCommentView viewHelloComment) {
        this.rootView = rootView;
        this.viewHelloComment = viewHelloComment;
    }

    @Override
    @NonNull
    public GameCommentView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameCommentContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameCommentContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_game_comment_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameCommentContentBinding bind(@NonNull View rootView) {
        // An explicit check is needed because there is no findViewById call here that would
        // otherwise fail on a null view.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view passed in is not a GameCommentView.
        GameCommentView viewHelloComment = (GameCommentView) rootView;

        return new ItemGameCommentContentBinding((GameCommentView) rootView, viewHelloComment);
    }
}
