/*
 * Wraps the game_item_lucky_bag_notice_lifelong layout in an immutable holder of three typed
 * views. inflate builds the tree and passes its root to bind. bind casts the root as the
 * container, then looks up the action and the text by id, throwing on the first one that is
 * missing. The container field and getRoot return the same object.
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

public final class GameItemLuckyBagNoticeLifelongBinding implements ViewBinding {
    /**
     * Same object as gameClLuckyBagLifelongRoot, reached through getRoot.
     */
    @NonNull
    private final RadiusConstraintLayout rootView;

    @NonNull
    public final RadiusConstraintLayout gameClLuckyBagLifelongRoot;

    @NonNull
    public final RadiusTextView gameTvLuckyBagLifelongAction;

    @NonNull
    public final TextView gameTvLuckyBagLifelongText;

    /**
     * Private; bind calls it only after both lookups succeeded.
     */
    private GameItemLuckyBagNoticeLifelongBinding(@NonNull RadiusConstraintLayout rootView,
            @NonNull RadiusConstraintLayout gameClLuckyBagLifelongRoot,
            @NonNull RadiusTextView gameTvLuckyBagLifelongAction,
            @NonNull TextView gameTvLuckyBagLifelongText) {
        this.rootView = rootView;
        this.gameClLuckyBagLifelongRoot = gameClLuckyBagLifelongRoot;
        this.gameTvLuckyBagLifelongAction = gameTvLuckyBagLifelongAction;
        this.gameTvLuckyBagLifelongText = gameTvLuckyBagLifelongText;
    }

    @Override
    @NonNull
    public RadiusConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameItemLuckyBagNoticeLifelongBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the root comes back detached, and the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameItemLuckyBagNoticeLifelongBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater the parent lets it build layout params that fit the parent, while
        // attaching stays separate. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.game_item_lucky_bag_notice_lifelong, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameItemLuckyBagNoticeLifelongBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // id is set before each search, so a break carries the missing view's id. For example, if
        // only the text is absent, the action is found and id ends as
        // R.id.game_tv_lucky_bag_lifelong_text.
        missingId: {
            // The root is the container, so it needs no lookup. This cast throws
            // ClassCastException before any search if the layout's root is another type.
            RadiusConstraintLayout gameClLuckyBagLifelongRoot = (RadiusConstraintLayout) rootView;

            id = R.id.game_tv_lucky_bag_lifelong_action;
            RadiusTextView gameTvLuckyBagLifelongAction = rootView.findViewById(id);
            if (gameTvLuckyBagLifelongAction == null) {
                break missingId;
            }

            id = R.id.game_tv_lucky_bag_lifelong_text;
            TextView gameTvLuckyBagLifelongText = rootView.findViewById(id);
            if (gameTvLuckyBagLifelongText == null) {
                break missingId;
            }

            return new GameItemLuckyBagNoticeLifelongBinding((RadiusConstraintLayout) rootView,
                    gameClLuckyBagLifelongRoot, gameTvLuckyBagLifelongAction, gameTvLuckyBagLifelongText);
        }
        // Reached only through a break; getResourceName converts id into its readable name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
