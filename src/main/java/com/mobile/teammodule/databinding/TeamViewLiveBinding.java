/*
 * Holds typed references to the 30 views of the team_view_live layout so callers can reach them
 * without repeated lookups. Instances come only from bind, which looks each view up by id under a
 * given root and stops at the first one that is absent, or from inflate, which inflates the layout
 * into a parent and then binds that parent. Every view field is final and set once in the private
 * constructor, so a binding never changes after it is created. getRoot exposes the view the
 * lookups ran against.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.widget.CustomDanmakuView;
import com.mobile.gamemodule.widget.LivePlayLoadingView;
import com.mobile.teammodule.R;
import com.mobile.teammodule.widget.LiveCommonStatusView;
import com.mobile.teammodule.widget.LiveNetworkStuckView;
import com.mobile.teammodule.widget.LivePlayErrorView;

public final class TeamViewLiveBinding implements ViewBinding {
    /**
     * The view that bind searched; after inflate this is the parent container that was passed in,
     * not a view produced by the inflation.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final CustomDanmakuView gameCdkvLiveDanmaku;

    @NonNull
    public final RadiusImageView gameIvLinkSupport;

    @NonNull
    public final ImageView gameIvLiveBack;

    @NonNull
    public final RadiusImageView gameIvLiveChangOrientation;

    @NonNull
    public final RadiusImageView gameIvLiveDanmuSettting;

    @NonNull
    public final RadiusImageView gameIvLiveMuteSettting;

    @NonNull
    public final ImageView gameIvLivePlayHolder;

    @NonNull
    public final ImageView gameIvLivePlayWatchTipIcon;

    @NonNull
    public final RadiusImageView gameIvLiveSettings;

    @NonNull
    public final RadiusImageView gameIvLiveVoice;

    /**
     * A ConstraintLayout Layer helper: it treats the views it references as one unit for rotation,
     * scaling and translation, rather than being a widget of its own.
     */
    @NonNull
    public final Layer gameLLivePlayWatchTip;

    /**
     * A ConstraintLayout Group: changing its visibility or elevation applies to every view it
     * references, so hiding it hides those views rather than one widget.
     */
    @NonNull
    public final Group gameLinkPlayActivity;

    /**
     * Typed only as View, so any view class carrying this id satisfies bind; the same holds for
     * gameVLiveFlag and gameVLivePoint.
     */
    @NonNull
    public final View gameLinkSupportArea;

    @NonNull
    public final LiveNetworkStuckView gameLiveNetStuck;

    @NonNull
    public final LivePlayErrorView gameLivePlayError;

    @NonNull
    public final Space gameSLivePlayWatchTipSpace;

    /**
     * Same class as gameSvLiveServiceClose; the two differ only by the id bind finds them under.
     */
    @NonNull
    public final LiveCommonStatusView gameSvLiveBlockScreen;

    @NonNull
    public final LiveCommonStatusView gameSvLiveServiceClose;

    @NonNull
    public final RadiusTextView gameTvLiveBottomBg;

    @NonNull
    public final RadiusTextView gameTvLiveControl;

    @NonNull
    public final RadiusTextView gameTvLiveInput;

    @NonNull
    public final TextView gameTvLivePlayWatchTipText;

    @NonNull
    public final RadiusTextView gameTvLiveTopBg;

    @NonNull
    public final FrameLayout gameTxvLivePlay;

    @NonNull
    public final View gameVLiveFlag;

    @NonNull
    public final View gameVLivePoint;

    @NonNull
    public final RadiusTextView liveTvChatroomOnlineNumber;

    @NonNull
    public final TextView liveTvChatroomTitle;

    @NonNull
    public final LivePlayLoadingView teamLivePlayLoading;

    @NonNull
    public final RadiusTextView teamTvLinkPlayHot;

    /**
     * Private, so the only way to get an instance is bind or inflate, and both pass views already
     * checked to be non-null. The argument order must match the call in bind exactly, because many
     * parameters share a type and a swapped pair would still compile.
     */
    private TeamViewLiveBinding(@NonNull View rootView, @NonNull CustomDanmakuView gameCdkvLiveDanmaku,
            @NonNull RadiusImageView gameIvLinkSupport, @NonNull ImageView gameIvLiveBack,
            @NonNull RadiusImageView gameIvLiveChangOrientation,
            @NonNull RadiusImageView gameIvLiveDanmuSettting,
            @NonNull RadiusImageView gameIvLiveMuteSettting, @NonNull ImageView gameIvLivePlayHolder,
            @NonNull ImageView gameIvLivePlayWatchTipIcon,
            @NonNull RadiusImageView gameIvLiveSettings, @NonNull RadiusImageView gameIvLiveVoice,
            @NonNull Layer gameLLivePlayWatchTip, @NonNull Group gameLinkPlayActivity,
            @NonNull View gameLinkSupportArea, @NonNull LiveNetworkStuckView gameLiveNetStuck,
            @NonNull LivePlayErrorView gameLivePlayError, @NonNull Space gameSLivePlayWatchTipSpace,
            @NonNull LiveCommonStatusView gameSvLiveBlockScreen,
            @NonNull LiveCommonStatusView gameSvLiveServiceClose,
            @NonNull RadiusTextView gameTvLiveBottomBg, @NonNull RadiusTextView gameTvLiveControl,
            @NonNull RadiusTextView gameTvLiveInput,
            @NonNull TextView gameTvLivePlayWatchTipText, @NonNull RadiusTextView gameTvLiveTopBg,
            @NonNull FrameLayout gameTxvLivePlay, @NonNull View gameVLiveFlag,
            @NonNull View gameVLivePoint,
            @NonNull RadiusTextView liveTvChatroomOnlineNumber, @NonNull TextView liveTvChatroomTitle,
            @NonNull LivePlayLoadingView teamLivePlayLoading,
            @NonNull RadiusTextView teamTvLinkPlayHot) {
        this.rootView = rootView;
        this.gameCdkvLiveDanmaku = gameCdkvLiveDanmaku;
        this.gameIvLinkSupport = gameIvLinkSupport;
        this.gameIvLiveBack = gameIvLiveBack;
        this.gameIvLiveChangOrientation = gameIvLiveChangOrientation;
        this.gameIvLiveDanmuSettting = gameIvLiveDanmuSettting;
        this.gameIvLiveMuteSettting = gameIvLiveMuteSettting;
        this.gameIvLivePlayHolder = gameIvLivePlayHolder;
        this.gameIvLivePlayWatchTipIcon = gameIvLivePlayWatchTipIcon;
        this.gameIvLiveSettings = gameIvLiveSettings;
        this.gameIvLiveVoice = gameIvLiveVoice;
        this.gameLLivePlayWatchTip = gameLLivePlayWatchTip;
        this.gameLinkPlayActivity = gameLinkPlayActivity;
        this.gameLinkSupportArea = gameLinkSupportArea;
        this.gameLiveNetStuck = gameLiveNetStuck;
        this.gameLivePlayError = gameLivePlayError;
        this.gameSLivePlayWatchTipSpace = gameSLivePlayWatchTipSpace;
        this.gameSvLiveBlockScreen = gameSvLiveBlockScreen;
        this.gameSvLiveServiceClose = gameSvLiveServiceClose;
        this.gameTvLiveBottomBg = gameTvLiveBottomBg;
        this.gameTvLiveControl = gameTvLiveControl;
        this.gameTvLiveInput = gameTvLiveInput;
        this.gameTvLivePlayWatchTipText = gameTvLivePlayWatchTipText;
        this.gameTvLiveTopBg = gameTvLiveTopBg;
        this.gameTxvLivePlay = gameTxvLivePlay;
        this.gameVLiveFlag = gameVLiveFlag;
        this.gameVLivePoint = gameVLivePoint;
        this.liveTvChatroomOnlineNumber = liveTvChatroomOnlineNumber;
        this.liveTvChatroomTitle = liveTvChatroomTitle;
        this.teamLivePlayLoading = teamLivePlayLoading;
        this.teamTvLinkPlayHot = teamTvLinkPlayHot;
    }

    /**
     * Satisfies ViewBinding by handing back the view the lookups ran against.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Resolves all 30 views beneath rootView with findViewById, which searches rootView itself and
     * its descendants, and throws if any is absent, so it never returns a partly filled binding.
     */
    @NonNull
    public static TeamViewLiveBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Every path through this labeled block ends in either the return or a break, so control
        // reaches the code after it only when a lookup failed, and id then still holds that
        // lookup's id.
        missingId: {
            // Ids are checked in a fixed order and only the first miss is reported: if both
            // game_iv_live_back and game_tv_live_input were absent, the message would name
            // game_iv_live_back, and the second miss would only surface on a later call.
            id = R.id.game_cdkv_live_danmaku;
            // findViewById is generic, so the assignment casts the result; a view of a different
            // class under this id fails with ClassCastException instead of the missing-view error.
            CustomDanmakuView gameCdkvLiveDanmaku = rootView.findViewById(id);
            if (gameCdkvLiveDanmaku == null) {
                break missingId;
            }

            id = R.id.game_iv_link_support;
            RadiusImageView gameIvLinkSupport = rootView.findViewById(id);
            if (gameIvLinkSupport == null) {
                break missingId;
            }

            id = R.id.game_iv_live_back;
            ImageView gameIvLiveBack = rootView.findViewById(id);
            if (gameIvLiveBack == null) {
                break missingId;
            }

            id = R.id.game_iv_live_chang_orientation;
            RadiusImageView gameIvLiveChangOrientation = rootView.findViewById(id);
            if (gameIvLiveChangOrientation == null) {
                break missingId;
            }

            id = R.id.game_iv_live_danmu_settting;
            RadiusImageView gameIvLiveDanmuSettting = rootView.findViewById(id);
            if (gameIvLiveDanmuSettting == null) {
                break missingId;
            }

            id = R.id.game_iv_live_mute_settting;
            RadiusImageView gameIvLiveMuteSettting = rootView.findViewById(id);
            if (gameIvLiveMuteSettting == null) {
                break missingId;
            }

            id = R.id.game_iv_live_play_holder;
            ImageView gameIvLivePlayHolder = rootView.findViewById(id);
            if (gameIvLivePlayHolder == null) {
                break missingId;
            }

            id = R.id.game_iv_live_play_watch_tip_icon;
            ImageView gameIvLivePlayWatchTipIcon = rootView.findViewById(id);
            if (gameIvLivePlayWatchTipIcon == null) {
                break missingId;
            }

            id = R.id.game_iv_live_settings;
            RadiusImageView gameIvLiveSettings = rootView.findViewById(id);
            if (gameIvLiveSettings == null) {
                break missingId;
            }

            id = R.id.game_iv_live_voice;
            RadiusImageView gameIvLiveVoice = rootView.findViewById(id);
            if (gameIvLiveVoice == null) {
                break missingId;
            }

            id = R.id.game_l_live_play_watch_tip;
            // The Layer helper is a View subclass, so it is found by id like the widgets around
            // it; the Group below works the same way.
            Layer gameLLivePlayWatchTip = rootView.findViewById(id);
            if (gameLLivePlayWatchTip == null) {
                break missingId;
            }

            id = R.id.game_link_play_activity;
            Group gameLinkPlayActivity = rootView.findViewById(id);
            if (gameLinkPlayActivity == null) {
                break missingId;
            }

            id = R.id.game_link_support_area;
            View gameLinkSupportArea = rootView.findViewById(id);
            if (gameLinkSupportArea == null) {
                break missingId;
            }

            id = R.id.game_live_net_stuck;
            LiveNetworkStuckView gameLiveNetStuck = rootView.findViewById(id);
            if (gameLiveNetStuck == null) {
                break missingId;
            }

            id = R.id.game_live_play_error;
            LivePlayErrorView gameLivePlayError = rootView.findViewById(id);
            if (gameLivePlayError == null) {
                break missingId;
            }

            id = R.id.game_s_live_play_watch_tip_space;
            Space gameSLivePlayWatchTipSpace = rootView.findViewById(id);
            if (gameSLivePlayWatchTipSpace == null) {
                break missingId;
            }

            id = R.id.game_sv_live_block_screen;
            LiveCommonStatusView gameSvLiveBlockScreen = rootView.findViewById(id);
            if (gameSvLiveBlockScreen == null) {
                break missingId;
            }

            id = R.id.game_sv_live_service_close;
            LiveCommonStatusView gameSvLiveServiceClose = rootView.findViewById(id);
            if (gameSvLiveServiceClose == null) {
                break missingId;
            }

            id = R.id.game_tv_live_bottom_bg;
            RadiusTextView gameTvLiveBottomBg = rootView.findViewById(id);
            if (gameTvLiveBottomBg == null) {
                break missingId;
            }

            id = R.id.game_tv_live_control;
            RadiusTextView gameTvLiveControl = rootView.findViewById(id);
            if (gameTvLiveControl == null) {
                break missingId;
            }

            id = R.id.game_tv_live_input;
            RadiusTextView gameTvLiveInput = rootView.findViewById(id);
            if (gameTvLiveInput == null) {
                break missingId;
            }

            id = R.id.game_tv_live_play_watch_tip_text;
            TextView gameTvLivePlayWatchTipText = rootView.findViewById(id);
            if (gameTvLivePlayWatchTipText == null) {
                break missingId;
            }

            id = R.id.game_tv_live_top_bg;
            RadiusTextView gameTvLiveTopBg = rootView.findViewById(id);
            if (gameTvLiveTopBg == null) {
                break missingId;
            }

            id = R.id.game_txv_live_play;
            FrameLayout gameTxvLivePlay = rootView.findViewById(id);
            if (gameTxvLivePlay == null) {
                break missingId;
            }

            id = R.id.game_v_live_flag;
            View gameVLiveFlag = rootView.findViewById(id);
            if (gameVLiveFlag == null) {
                break missingId;
            }

            id = R.id.game_v_live_point;
            View gameVLivePoint = rootView.findViewById(id);
            if (gameVLivePoint == null) {
                break missingId;
            }

            id = R.id.live_tv_chatroom_online_number;
            RadiusTextView liveTvChatroomOnlineNumber = rootView.findViewById(id);
            if (liveTvChatroomOnlineNumber == null) {
                break missingId;
            }

            id = R.id.live_tv_chatroom_title;
            TextView liveTvChatroomTitle = rootView.findViewById(id);
            if (liveTvChatroomTitle == null) {
                break missingId;
            }

            id = R.id.team_live_play_loading;
            LivePlayLoadingView teamLivePlayLoading = rootView.findViewById(id);
            if (teamLivePlayLoading == null) {
                break missingId;
            }

            id = R.id.team_tv_link_play_hot;
            RadiusTextView teamTvLinkPlayHot = rootView.findViewById(id);
            if (teamTvLinkPlayHot == null) {
                break missingId;
            }

            // Reached only after all 30 lookups succeeded; the arguments follow the constructor's
            // parameter order, with rootView first.
            return new TeamViewLiveBinding(rootView, gameCdkvLiveDanmaku, gameIvLinkSupport,
                    gameIvLiveBack, gameIvLiveChangOrientation, gameIvLiveDanmuSettting,
                    gameIvLiveMuteSettting, gameIvLivePlayHolder, gameIvLivePlayWatchTipIcon,
                    gameIvLiveSettings, gameIvLiveVoice, gameLLivePlayWatchTip, gameLinkPlayActivity,
                    gameLinkSupportArea, gameLiveNetStuck, gameLivePlayError, gameSLivePlayWatchTipSpace,
                    gameSvLiveBlockScreen, gameSvLiveServiceClose, gameTvLiveBottomBg,
                    gameTvLiveControl, gameTvLiveInput, gameTvLivePlayWatchTipText, gameTvLiveTopBg,
                    gameTxvLivePlay, gameVLiveFlag, gameVLivePoint, liveTvChatroomOnlineNumber,
                    liveTvChatroomTitle, teamLivePlayLoading, teamTvLinkPlayHot);
        }
        // getResourceName turns the numeric id into a readable name of the form package:id/entry,
        // for example one ending in id/game_iv_live_back, so the message points at the layout
        // entry rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException although nothing was dereferenced, so a caller that
        // wants to recover from a mismatched layout has to catch this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates team_view_live into parent and binds it; parent is required because the new views
     * are added to it at once rather than returned detached.
     */
    @NonNull
    public static TeamViewLiveBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The NonNull annotation is not enforced at runtime, so this check makes a null parent
        // fail at once with the message parent instead of somewhere inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent and returns parent
        // itself; that return value is ignored because bind is given parent directly.
        inflater.inflate(R.layout.team_view_live, parent);
        // Binding parent rather than a new child means the lookups cover all of parent's
        // descendants, so a view with a matching id that parent already held can be picked up, and
        // calling inflate twice on one parent adds a second copy of the layout.
        return TeamViewLiveBinding.bind(parent);
    }
}
