/*
 * Wraps the game_item_lucky_bag_notice_activity layout in an immutable holder of typed views.
 * inflate builds the tree and passes its root to bind. bind resolves six children by id in a fixed
 * order and throws on the first one that is missing, naming it. The root also serves as
 * gameClLuckyBagActivityRoot, so that field and getRoot return the same object.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.commonmodule.R;

public final class GameItemLuckyBagNoticeActivityBinding implements ViewBinding {
    /**
     * Same object as gameClLuckyBagActivityRoot; it stays private and is reached through getRoot.
     */
    @NonNull
    private final RadiusConstraintLayout rootView;

    @NonNull
    public final RadiusConstraintLayout gameClLuckyBagActivityRoot;

    /**
     * Typed as TextView. findViewById's generic result is cast to this type when it is assigned,
     * so the layout element with this id must be a TextView or a subclass of it.
     */
    @NonNull
    public final TextView gameVLuckyBagActivityBorder;

    /**
     * A Space draws nothing and only takes up room in the layout.
     */
    @NonNull
    public final Space gameVLuckyBagActivityEndSpace;

    @NonNull
    public final View gameVLuckyBagActivityLine;

    @NonNull
    public final ImageView gameVLuckyBagActivityNewTag;

    @NonNull
    public final ImageView gameVLuckyBagActivityPoint;

    @NonNull
    public final TextView gameVLuckyBagActivityTitle;

    /**
     * Private; bind is its only caller, so every argument has already passed a null check.
     */
    private GameItemLuckyBagNoticeActivityBinding(@NonNull RadiusConstraintLayout rootView,
            @NonNull RadiusConstraintLayout gameClLuckyBagActivityRoot,
            @NonNull TextView gameVLuckyBagActivityBorder, @NonNull Space gameVLuckyBagActivityEndSpace,
            @NonNull View gameVLuckyBagActivityLine, @NonNull ImageView gameVLuckyBagActivityNewTag,
            @NonNull ImageView gameVLuckyBagActivityPoint, @NonNull TextView gameVLuckyBagActivityTitle) {
        this.rootView = rootView;
        this.gameClLuckyBagActivityRoot = gameClLuckyBagActivityRoot;
        this.gameVLuckyBagActivityBorder = gameVLuckyBagActivityBorder;
        this.gameVLuckyBagActivityEndSpace = gameVLuckyBagActivityEndSpace;
        this.gameVLuckyBagActivityLine = gameVLuckyBagActivityLine;
        this.gameVLuckyBagActivityNewTag = gameVLuckyBagActivityNewTag;
        this.gameVLuckyBagActivityPoint = gameVLuckyBagActivityPoint;
        this.gameVLuckyBagActivityTitle = gameVLuckyBagActivityTitle;
    }

    @Override
    @NonNull
    public RadiusConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameItemLuckyBagNoticeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the caller receives a detached root and must place it in a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameItemLuckyBagNoticeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent but never attaching here gives the root layout params that
        // match the parent. If attachToParent is true, parent must be non-null for the addView
        // below.
        View root = inflater.inflate(R.layout.game_item_lucky_bag_notice_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameItemLuckyBagNoticeActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Breaking out of this labeled block skips the return and leaves id on the lookup that
        // failed. For example, if only the new tag is missing, the border, space and line are
        // found first and id ends as R.id.game_v_lucky_bag_activity_new_tag.
        missingId: {
            // The container needs no lookup because it is the root itself. This cast throws
            // ClassCastException if the layout's root is another type, before any child is
            // searched.
            RadiusConstraintLayout gameClLuckyBagActivityRoot = (RadiusConstraintLayout) rootView;

            id = R.id.game_v_lucky_bag_activity_border;
            TextView gameVLuckyBagActivityBorder = rootView.findViewById(id);
            if (gameVLuckyBagActivityBorder == null) {
                break missingId;
            }

            id = R.id.game_v_lucky_bag_activity_end_space;
            Space gameVLuckyBagActivityEndSpace = rootView.findViewById(id);
            if (gameVLuckyBagActivityEndSpace == null) {
                break missingId;
            }

            id = R.id.game_v_lucky_bag_activity_line;
            View gameVLuckyBagActivityLine = rootView.findViewById(id);
            if (gameVLuckyBagActivityLine == null) {
                break missingId;
            }

            id = R.id.game_v_lucky_bag_activity_new_tag;
            ImageView gameVLuckyBagActivityNewTag = rootView.findViewById(id);
            if (gameVLuckyBagActivityNewTag == null) {
                break missingId;
            }

            id = R.id.game_v_lucky_bag_activity_point;
            ImageView gameVLuckyBagActivityPoint = rootView.findViewById(id);
            if (gameVLuckyBagActivityPoint == null) {
                break missingId;
            }

            id = R.id.game_v_lucky_bag_activity_title;
            TextView gameVLuckyBagActivityTitle = rootView.findViewById(id);
            if (gameVLuckyBagActivityTitle == null) {
                break missingId;
            }

            // Reached only after all six lookups succeeded; the root appears twice, as rootView
            // and as the container field.
            return new GameItemLuckyBagNoticeActivityBinding((RadiusConstraintLayout) rootView,
                    gameClLuckyBagActivityRoot, gameVLuckyBagActivityBorder, gameVLuckyBagActivityEndSpace,
                    gameVLuckyBagActivityLine, gameVLuckyBagActivityNewTag, gameVLuckyBagActivityPoint,
                    gameVLuckyBagActivityTitle);
        }
        // Reached only through a break; getResourceName converts id into its full resource name
        // for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
