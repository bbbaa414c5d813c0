/*
 * Binds game_activity_msg_detail to typed fields: a ConstraintLayout root with a back icon, a
 * NestedScrollView and several text views. inflate builds the view tree and hands it to bind,
 * which finds each child by ID in a fixed order and returns an instance only when every one is
 * present. gameTvMsgDetailRoot is not searched for: it is the root itself, so it and getRoot()
 * return the same object. A missing view ends binding with a NullPointerException naming the first
 * absent ID.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.mobile.gamemodule.R;

public final class GameActivityMsgDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView gameIvDetailTitleBack;

    @NonNull
    public final NestedScrollView gameNsvMsgDetailScroll;

    @NonNull
    public final TextView gameTvDetailTitle;

    @NonNull
    public final TextView gameTvDetailTitleContent;

    @NonNull
    public final TextView gameTvMsgDetailContent;

    @NonNull
    public final TextView gameTvMsgDetailFrom;

    /**
     * Same object as rootView; bind sets it by casting the root rather than by a lookup.
     */
    @NonNull
    public final ConstraintLayout gameTvMsgDetailRoot;

    @NonNull
    public final TextView gameTvMsgDetailSummary;

    @NonNull
    public final TextView gameTvMsgDetailTime;

    /**
     * Private; bind calls it only after all eight lookups succeed, so no field is null.
     */
    private GameActivityMsgDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView gameIvDetailTitleBack,
            @NonNull NestedScrollView gameNsvMsgDetailScroll,
            @NonNull TextView gameTvDetailTitle, @NonNull TextView gameTvDetailTitleContent,
            @NonNull TextView gameTvMsgDetailContent, @NonNull TextView gameTvMsgDetailFrom,
            @NonNull ConstraintLayout gameTvMsgDetailRoot,
            @NonNull TextView gameTvMsgDetailSummary,
            @NonNull TextView gameTvMsgDetailTime) {
        this.rootView = rootView;
        this.gameIvDetailTitleBack = gameIvDetailTitleBack;
        this.gameNsvMsgDetailScroll = gameNsvMsgDetailScroll;
        this.gameTvDetailTitle = gameTvDetailTitle;
        this.gameTvDetailTitleContent = gameTvDetailTitleContent;
        this.gameTvMsgDetailContent = gameTvMsgDetailContent;
        this.gameTvMsgDetailFrom = gameTvMsgDetailFrom;
        this.gameTvMsgDetailRoot = gameTvMsgDetailRoot;
        this.gameTvMsgDetailSummary = gameTvMsgDetailSummary;
        this.gameTvMsgDetailTime = gameTvMsgDetailTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the parent only shapes layout params. addView
        // attaches the root when attachToParent is true and needs a non-null parent.
        View root = inflater.inflate(R.layout.game_activity_msg_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameActivityMsgDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // Lookups run top to bottom and stop at the first null, so only one missing ID is ever
        // reported even if several views are absent.
        missingId: {
            id = R.id.game_iv_detail_title_back;
            ImageView gameIvDetailTitleBack = rootView.findViewById(id);
            if (gameIvDetailTitleBack == null) {
                break missingId;
            }

            id = R.id.game_nsv_msg_detail_scroll;
            NestedScrollView gameNsvMsgDetailScroll = rootView.findViewById(id);
            if (gameNsvMsgDetailScroll == null) {
                break missingId;
            }

            id = R.id.game_tv_detail_title;
            TextView gameTvDetailTitle = rootView.findViewById(id);
            if (gameTvDetailTitle == null) {
                break missingId;
            }

            id = R.id.game_tv_detail_title_content;
            TextView gameTvDetailTitleContent = rootView.findViewById(id);
            if (gameTvDetailTitleContent == null) {
                break missingId;
            }

            id = R.id.game_tv_msg_detail_content;
            TextView gameTvMsgDetailContent = rootView.findViewById(id);
            if (gameTvMsgDetailContent == null) {
                break missingId;
            }

            id = R.id.game_tv_msg_detail_from;
            TextView gameTvMsgDetailFrom = rootView.findViewById(id);
            if (gameTvMsgDetailFrom == null) {
                break missingId;
            }

            // There is no findViewById and no id update here, so this cast cannot trigger a break,
            // and a later failure still reports the summary or time ID. A root that is not a
            // ConstraintLayout throws ClassCastException at this point, after the first six
            // lookups have passed.
            ConstraintLayout gameTvMsgDetailRoot = (ConstraintLayout) rootView;

            id = R.id.game_tv_msg_detail_summary;
            TextView gameTvMsgDetailSummary = rootView.findViewById(id);
            if (gameTvMsgDetailSummary == null) {
                break missingId;
            }

            id = R.id.game_tv_msg_detail_time;
            TextView gameTvMsgDetailTime = rootView.findViewById(id);
            if (gameTvMsgDetailTime == null) {
                break missingId;
            }

            // The root is cast again here; the cast above has already guaranteed it is a
            // ConstraintLayout.
            return new GameActivityMsgDetailBinding((ConstraintLayout) rootView,
                    gameIvDetailTitleBack, gameNsvMsgDetailScroll, gameTvDetailTitle,
                    gameTvDetailTitleContent, gameTvMsgDetailContent, gameTvMsgDetailFrom,
                    gameTvMsgDetailRoot, gameTvMsgDetailSummary, gameTvMsgDetailTime);
        }
        // Worked case: if game_tv_msg_detail_time is the only missing view, the first seven
        // lookups and the root cast pass. id then holds game_tv_msg_detail_time's value, and the
        // message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
