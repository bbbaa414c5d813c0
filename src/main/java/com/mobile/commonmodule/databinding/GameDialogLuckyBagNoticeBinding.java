/*
 * Wraps the game_dialog_lucky_bag_notice layout in a holder with one typed field per child view.
 * Both inflate overloads lead to bind. bind looks up five children by id in a fixed order and
 * throws as soon as one is absent, so a holder exists only when all five were found. The root must
 * be a RadiusConstraintLayout, and every field is set once in the private constructor and never
 * changes afterwards.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;

public final class GameDialogLuckyBagNoticeBinding implements ViewBinding {
    /**
     * Top of the inflated tree, returned by getRoot; the five public views are found inside it by
     * id.
     */
    @NonNull
    private final RadiusConstraintLayout rootView;

    @NonNull
    public final ImageView gameIvLuckyBagNoticeClose;

    @NonNull
    public final View gameIvLuckyBagNoticeCloseMark;

    @NonNull
    public final ImageView gameIvLuckyBagNoticeIcon;

    @NonNull
    public final RecyclerView gameRcvNoticeList;

    @NonNull
    public final RadiusTextView gameTvNoticeListHoverTitle;

    /**
     * Private, so instances come only from bind, after every child has been checked non-null.
     */
    private GameDialogLuckyBagNoticeBinding(@NonNull RadiusConstraintLayout rootView,
            @NonNull ImageView gameIvLuckyBagNoticeClose, @NonNull View gameIvLuckyBagNoticeCloseMark,
            @NonNull ImageView gameIvLuckyBagNoticeIcon, @NonNull RecyclerView gameRcvNoticeList,
            @NonNull RadiusTextView gameTvNoticeListHoverTitle) {
        this.rootView = rootView;
        this.gameIvLuckyBagNoticeClose = gameIvLuckyBagNoticeClose;
        this.gameIvLuckyBagNoticeCloseMark = gameIvLuckyBagNoticeCloseMark;
        this.gameIvLuckyBagNoticeIcon = gameIvLuckyBagNoticeIcon;
        this.gameRcvNoticeList = gameRcvNoticeList;
        this.gameTvNoticeListHoverTitle = gameTvNoticeListHoverTitle;
    }

    @Override
    @NonNull
    public RadiusConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameDialogLuckyBagNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root's layout attributes get no parent to resolve
        // against, and the caller must add the returned root to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameDialogLuckyBagNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while always attaching false lets the inflater build layout params that
        // fit the parent's type, and attaching is done separately below. When attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.game_dialog_lucky_bag_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameDialogLuckyBagNoticeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each step stores its id before searching, so a break leaves id naming the exact view
        // that was absent. For example, if only the close mark is missing, the close icon is found
        // first and id ends as R.id.game_iv_lucky_bag_notice_close_mark.
        missingId: {
            id = R.id.game_iv_lucky_bag_notice_close;
            ImageView gameIvLuckyBagNoticeClose = rootView.findViewById(id);
            if (gameIvLuckyBagNoticeClose == null) {
                break missingId;
            }

            id = R.id.game_iv_lucky_bag_notice_close_mark;
            View gameIvLuckyBagNoticeCloseMark = rootView.findViewById(id);
            if (gameIvLuckyBagNoticeCloseMark == null) {
                break missingId;
            }

            id = R.id.game_iv_lucky_bag_notice_icon;
            ImageView gameIvLuckyBagNoticeIcon = rootView.findViewById(id);
            if (gameIvLuckyBagNoticeIcon == null) {
                break missingId;
            }

            id = R.id.game_rcv_notice_list;
            RecyclerView gameRcvNoticeList = rootView.findViewById(id);
            if (gameRcvNoticeList == null) {
                break missingId;
            }

            id = R.id.game_tv_notice_list_hover_title;
            RadiusTextView gameTvNoticeListHoverTitle = rootView.findViewById(id);
            if (gameTvNoticeListHoverTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups returned views; the cast needs the layout's root
            // to be a RadiusConstraintLayout.
            return new GameDialogLuckyBagNoticeBinding((RadiusConstraintLayout) rootView,
                    gameIvLuckyBagNoticeClose, gameIvLuckyBagNoticeCloseMark, gameIvLuckyBagNoticeIcon,
                    gameRcvNoticeList, gameTvNoticeListHoverTitle);
        }
        // Reached only through a break; getResourceName turns the numeric id into its readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
