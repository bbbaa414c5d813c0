/*
 * Binds the layout R.layout.forum_item_forum_content_detail_game_item to typed references, one of
 * which is the root view itself. inflate creates the tree and passes it to bind. bind casts the
 * root, then looks up six children by id and constructs the instance only if all of them are
 * present. forumDetailGameItem and the private rootView therefore hold the same object, so changes
 * made through either one act on a single view. A missing child throws with its resource name
 * instead of yielding a partial binding.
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
import com.mobile.commonmodule.widget.FocusTextView;
import com.mobile.forummodule.R;

public final class ForumItemForumContentDetailGameItemBinding implements ViewBinding {
    /**
     * Same object as forumDetailGameItem; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not looked up by id. bind assigns the root here, so this field can never be reported as
     * missing.
     */
    @NonNull
    public final ConstraintLayout forumDetailGameItem;

    @NonNull
    public final View forumDetailGameItemBottomSpace;

    @NonNull
    public final TextView forumDetailGameItemDetail;

    @NonNull
    public final TextView forumDetailGameItemFollow;

    @NonNull
    public final RadiusImageView forumDetailGameItemIcon;

    @NonNull
    public final FocusTextView forumDetailGameItemName;

    @NonNull
    public final View forumDetailGameItemTopSpace;

    /**
     * Only bind calls this, once every lookup has succeeded, so all arguments are non-null.
     */
    private ForumItemForumContentDetailGameItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout forumDetailGameItem,
            @NonNull View forumDetailGameItemBottomSpace,
            @NonNull TextView forumDetailGameItemDetail, @NonNull TextView forumDetailGameItemFollow,
            @NonNull RadiusImageView forumDetailGameItemIcon,
            @NonNull FocusTextView forumDetailGameItemName,
            @NonNull View forumDetailGameItemTopSpace) {
        this.rootView = rootView;
        this.forumDetailGameItem = forumDetailGameItem;
        this.forumDetailGameItemBottomSpace = forumDetailGameItemBottomSpace;
        this.forumDetailGameItemDetail = forumDetailGameItemDetail;
        this.forumDetailGameItemFollow = forumDetailGameItemFollow;
        this.forumDetailGameItemIcon = forumDetailGameItemIcon;
        this.forumDetailGameItemName = forumDetailGameItemName;
        this.forumDetailGameItemTopSpace = forumDetailGameItemTopSpace;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ForumItemForumContentDetailGameItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root's layout attributes are not turned into
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForumItemForumContentDetailGameItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. parent, when given, only shapes the root's LayoutParams,
        // and attaching happens next, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.forum_item_forum_content_detail_game_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForumItemForumContentDetailGameItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException rather than a missing-view message. It also runs before id
            // is first assigned, but every break below follows an assignment, so id is always set
            // when the block is left early.
            ConstraintLayout forumDetailGameItem = (ConstraintLayout) rootView;

            id = R.id.forum_detail_game_item_bottom_space;
            // Lookups search rootView and its subtree in declaration order. If the icon and the
            // name views are both missing, the icon's id is reported because its check runs first.
            View forumDetailGameItemBottomSpace = rootView.findViewById(id);
            if (forumDetailGameItemBottomSpace == null) {
                break missingId;
            }

            id = R.id.forum_detail_game_item_detail;
            TextView forumDetailGameItemDetail = rootView.findViewById(id);
            if (forumDetailGameItemDetail == null) {
                break missingId;
            }

            id = R.id.forum_detail_game_item_follow;
            TextView forumDetailGameItemFollow = rootView.findViewById(id);
            if (forumDetailGameItemFollow == null) {
                break missingId;
            }

            id = R.id.forum_detail_game_item_icon;
            RadiusImageView forumDetailGameItemIcon = rootView.findViewById(id);
            if (forumDetailGameItemIcon == null) {
                break missingId;
            }

            id = R.id.forum_detail_game_item_name;
            FocusTextView forumDetailGameItemName = rootView.findViewById(id);
            if (forumDetailGameItemName == null) {
                break missingId;
            }

            id = R.id.forum_detail_game_item_top_space;
            View forumDetailGameItemTopSpace = rootView.findViewById(id);
            if (forumDetailGameItemTopSpace == null) {
                break missingId;
            }

            // rootView is cast a second time for the first argument, and the same view also fills
            // forumDetailGameItem.
            return new ForumItemForumContentDetailGameItemBinding((ConstraintLayout) rootView,
                    forumDetailGameItem, forumDetailGameItemBottomSpace, forumDetailGameItemDetail,
                    forumDetailGameItemFollow, forumDetailGameItemIcon, forumDetailGameItemName,
                    forumDetailGameItemTopSpace);
        }
        // The reported name comes from the last id assigned, which is the child that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
