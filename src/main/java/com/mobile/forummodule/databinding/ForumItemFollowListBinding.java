/*
 * Binds the layout R.layout.forum_item_follow_list to typed references for its eight child views,
 * so callers avoid repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind, and bind can also be called directly on a view inflated elsewhere. bind resolves each
 * child by id and passes them all to the private constructor. The fields are final and set once,
 * so an instance always reflects the tree it was bound to. A missing child makes bind throw
 * instead of returning a partly filled object.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.forummodule.R;

public final class ForumItemFollowListBinding implements ViewBinding {
    /**
     * Outermost view of the layout, kept private and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout forumClMineFollowTitle;

    @NonNull
    public final RadiusImageView forumIvMineFollowPic;

    @NonNull
    public final RadiusTextView forumTvMineFollowAction;

    @NonNull
    public final TextView forumTvMineFollowCommentNum;

    @NonNull
    public final TextView forumTvMineFollowNum;

    @NonNull
    public final TextView forumTvMineFollowTitle;

    @NonNull
    public final View forumVMineFollowPoint;

    @NonNull
    public final View forumVMineFollowPointRed;

    /**
     * Only bind calls this, and only after every lookup returned a view, so none of these
     * arguments is null when it runs.
     */
    private ForumItemFollowListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout forumClMineFollowTitle,
            @NonNull RadiusImageView forumIvMineFollowPic,
            @NonNull RadiusTextView forumTvMineFollowAction,
            @NonNull TextView forumTvMineFollowCommentNum, @NonNull TextView forumTvMineFollowNum,
            @NonNull TextView forumTvMineFollowTitle, @NonNull View forumVMineFollowPoint,
            @NonNull View forumVMineFollowPointRed) {
        this.rootView = rootView;
        this.forumClMineFollowTitle = forumClMineFollowTitle;
        this.forumIvMineFollowPic = forumIvMineFollowPic;
        this.forumTvMineFollowAction = forumTvMineFollowAction;
        this.forumTvMineFollowCommentNum = forumTvMineFollowCommentNum;
        this.forumTvMineFollowNum = forumTvMineFollowNum;
        this.forumTvMineFollowTitle = forumTvMineFollowTitle;
        this.forumVMineFollowPoint = forumVMineFollowPoint;
        this.forumVMineFollowPointRed = forumVMineFollowPointRed;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ForumItemFollowListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflater has no container to build layout parameters for, so the
        // root's layout attributes are not applied and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForumItemFollowListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed to the inflater, even when attachToParent is true. parent is
        // still passed so the root's layout attributes become LayoutParams for that parent, and
        // attaching is done explicitly below.
        View root = inflater.inflate(R.layout.forum_item_follow_list, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException. The root is added before bind runs, so if a child is missing the
        // exception is thrown with the root already inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForumItemFollowListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The labeled block is left by break at the first failed lookup, which skips the
        // constructor call. Lookups run in field order: if both the title layout and the red point
        // view are absent, id holds forum_cl_mine_follow_title when the block exits, and that is
        // the name reported.
        missingId: {
            id = R.id.forum_cl_mine_follow_title;
            // findViewById searches rootView and all of its descendants, so the child may sit at
            // any depth. A view with this id but an incompatible class fails with
            // ClassCastException at this assignment.
            ConstraintLayout forumClMineFollowTitle = rootView.findViewById(id);
            if (forumClMineFollowTitle == null) {
                break missingId;
            }

            id = R.id.forum_iv_mine_follow_pic;
            RadiusImageView forumIvMineFollowPic = rootView.findViewById(id);
            if (forumIvMineFollowPic == null) {
                break missingId;
            }

            id = R.id.forum_tv_mine_follow_action;
            RadiusTextView forumTvMineFollowAction = rootView.findViewById(id);
            if (forumTvMineFollowAction == null) {
                break missingId;
            }

            id = R.id.forum_tv_mine_follow_comment_num;
            TextView forumTvMineFollowCommentNum = rootView.findViewById(id);
            if (forumTvMineFollowCommentNum == null) {
                break missingId;
            }

            id = R.id.forum_tv_mine_follow_num;
            TextView forumTvMineFollowNum = rootView.findViewById(id);
            if (forumTvMineFollowNum == null) {
                break missingId;
            }

            id = R.id.forum_tv_mine_follow_title;
            TextView forumTvMineFollowTitle = rootView.findViewById(id);
            if (forumTvMineFollowTitle == null) {
                break missingId;
            }

            id = R.id.forum_v_mine_follow_point;
            View forumVMineFollowPoint = rootView.findViewById(id);
            if (forumVMineFollowPoint == null) {
                break missingId;
            }

            id = R.id.forum_v_mine_follow_point_red;
            View forumVMineFollowPointRed = rootView.findViewById(id);
            if (forumVMineFollowPointRed == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded. The cast throws ClassCastException if
            // the view given to bind is not a ConstraintLayout.
            return new ForumItemFollowListBinding((ConstraintLayout) rootView,
                    forumClMineFollowTitle, forumIvMineFollowPic, forumTvMineFollowAction,
                    forumTvMineFollowCommentNum, forumTvMineFollowNum, forumTvMineFollowTitle,
                    forumVMineFollowPoint, forumVMineFollowPointRed);
        }
        // Every break follows an assignment to id, so id here is the lookup that failed.
        // getResourceName turns it into the package:type/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind and both inflate overloads never hand out a binding with a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
