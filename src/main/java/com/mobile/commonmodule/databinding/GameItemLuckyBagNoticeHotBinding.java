/*
 * Wraps the game_item_lucky_bag_notice_hot layout in an immutable holder of typed views. inflate
 * creates the tree and hands its root to bind. bind searches for six children by id in a fixed
 * order and throws on the first one that is absent, naming it. The root is cast and reused as
 * gameClLuckyBagHotRoot, so that field and getRoot return the same object.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;

public final class GameItemLuckyBagNoticeHotBinding implements ViewBinding {
    /**
     * Same object as gameClLuckyBagHotRoot; exposed through getRoot.
     */
    @NonNull
    private final RadiusConstraintLayout rootView;

    @NonNull
    public final RadiusConstraintLayout gameClLuckyBagHotRoot;

    /**
     * Typed as RadiusTextView; the element with this id in the layout must be that class or a
     * subclass, or the assignment in bind fails its cast.
     */
    @NonNull
    public final RadiusTextView gameVLuckyBagHotAction;

    /**
     * Typed as TextView, so the layout element with this id must be a TextView or a subclass.
     */
    @NonNull
    public final TextView gameVLuckyBagHotBorder;

    @NonNull
    public final View gameVLuckyBagHotLine;

    @NonNull
    public final TextView gameVLuckyBagHotSubAction;

    @NonNull
    public final TextView gameVLuckyBagHotSubtitle;

    @NonNull
    public final TextView gameVLuckyBagHotTitle;

    /**
     * Private; only bind calls it, once every child has been found.
     */
    private GameItemLuckyBagNoticeHotBinding(@NonNull RadiusConstraintLayout rootView,
            @NonNull RadiusConstraintLayout gameClLuckyBagHotRoot,
            @NonNull RadiusTextView gameVLuckyBagHotAction, @NonNull TextView gameVLuckyBagHotBorder,
            @NonNull View gameVLuckyBagHotLine, @NonNull TextView gameVLuckyBagHotSubAction,
            @NonNull TextView gameVLuckyBagHotSubtitle, @NonNull TextView gameVLuckyBagHotTitle) {
        this.rootView = rootView;
        this.gameClLuckyBagHotRoot = gameClLuckyBagHotRoot;
        this.gameVLuckyBagHotAction = gameVLuckyBagHotAction;
        this.gameVLuckyBagHotBorder = gameVLuckyBagHotBorder;
        this.gameVLuckyBagHotLine = gameVLuckyBagHotLine;
        this.gameVLuckyBagHotSubAction = gameVLuckyBagHotSubAction;
        this.gameVLuckyBagHotSubtitle = gameVLuckyBagHotSubtitle;
        this.gameVLuckyBagHotTitle = gameVLuckyBagHotTitle;
    }

    @Override
    @NonNull
    public RadiusConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameItemLuckyBagNoticeHotBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent; the caller must add the returned root to a view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameItemLuckyBagNoticeHotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent lets the inflater resolve the root's layout params against it, and
        // attaching stays separate. parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.game_item_lucky_bag_notice_hot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameItemLuckyBagNoticeHotBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Every lookup writes id before it searches, so after a break id names the view that was
        // missing. For example, if the subtitle is absent, the action, border, line and sub action
        // are found first and id ends as R.id.game_v_lucky_bag_hot_subtitle.
        missingId: {
            // No findViewById for the container: it is the root itself. The cast throws
            // ClassCastException if the layout's root is another type.
            RadiusConstraintLayout gameClLuckyBagHotRoot = (RadiusConstraintLayout) rootView;

            id = R.id.game_v_lucky_bag_hot_action;
            RadiusTextView gameVLuckyBagHotAction = rootView.findViewById(id);
            if (gameVLuckyBagHotAction == null) {
                break missingId;
            }

            id = R.id.game_v_lucky_bag_hot_border;
            TextView gameVLuckyBagHotBorder = rootView.findViewById(id);
            if (gameVLuckyBagHotBorder == null) {
                break missingId;
            }

            id = R.id.game_v_lucky_bag_hot_line;
            View gameVLuckyBagHotLine = rootView.findViewById(id);
            if (gameVLuckyBagHotLine == null) {
                break missingId;
            }

            id = R.id.game_v_lucky_bag_hot_sub_action;
            TextView gameVLuckyBagHotSubAction = rootView.findViewById(id);
            if (gameVLuckyBagHotSubAction == null) {
                break missingId;
            }

            id = R.id.game_v_lucky_bag_hot_subtitle;
            TextView gameVLuckyBagHotSubtitle = rootView.findViewById(id);
            if (gameVLuckyBagHotSubtitle == null) {
                break missingId;
            }

            id = R.id.game_v_lucky_bag_hot_title;
            TextView gameVLuckyBagHotTitle = rootView.findViewById(id);
            if (gameVLuckyBagHotTitle == null) {
                break missingId;
            }

            // Reached only when all six children were found; the root is passed both as rootView
            // and as the container field.
            return new GameItemLuckyBagNoticeHotBinding((RadiusConstraintLayout) rootView,
                    gameClLuckyBagHotRoot, gameVLuckyBagHotAction, gameVLuckyBagHotBorder,
                    gameVLuckyBagHotLine, gameVLuckyBagHotSubAction, gameVLuckyBagHotSubtitle,
                    gameVLuckyBagHotTitle);
        }
        // Reached only through a break; getResourceName turns id into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
