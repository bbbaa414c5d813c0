package com.mobile.teammodule.ui

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.gamemodule.strategy.GameStartManager
import com.mobile.teammodule.R
import com.mobile.teammodule.entity.LinkPlayRoom
import com.mobile.teammodule.strategy.LinkPlayManager
import com.mobile.teammodule.strategy.gme.RealTimeVoiceManager
import com.mobile.teammodule.widget.LinkPlayChatBoard
import com.mobile.teammodule.widget.LinkPlayRoomSeatView

/**
 * 队伍联机房-音频。
 */
open class AudioLinkPlayRoomFragment : LinkPlayRoomFragment() {
    companion object {
        /**
         * Packs every argument into the fragment's Bundle under short fixed keys, so a reader must
         * use the same key and type pairs: isInGame is the boolean "from", the room is the
         * Parcelable "param", queueType is the string "extra" (default "1"), autoStart is the
         * boolean "type", startGameId is "code" and errorCode is "tag".
         */
        fun newInstance(
            chatRoom: LinkPlayRoom?,
            isInGame: Boolean = false,
            queueType: String = "1",
            autoStart: Boolean = false,
            startGameId: String = "",
            errorCode: String = ""
        ): AudioLinkPlayRoomFragment {
            val fragment = AudioLinkPlayRoomFragment()
            fragment.arguments = Bundle().apply {
                putBoolean("from", isInGame)
                putParcelable("param", chatRoom)
                putString("extra", queueType)
                putBoolean("type", autoStart)
                putString("code", startGameId)
                putString("tag", errorCode)
            }
            return fragment
        }
    }

    private var isControllerInited = false

    /**
     * Visibility depends on isInGame(): outside a game the nav bar and the link-play button show
     * and the sub title hides. Inside a game it is the other way round, so exactly one of nav bar
     * and sub title is shown.
     */
    override fun initStyle() {
        rootView.findViewById<LinkPlayChatBoard>(R.id.team_chat_board)
            .setAudioMode(false, this)//音频模式
        rootView.findViewById<View>(R.id.layout_nav_bar).setVisibleReturn(!isInGame())
        rootView.findViewById<View>(R.id.layout_sub_title).setVisibleReturn(isInGame())
        rootView.findViewById<View>(R.id.link_play_btn).setVisibleReturn(!isInGame())
        //初始化麦位视图
        rootView.findViewById<LinkPlayRoomSeatView>(R.id.rv_seat).setType(2, false)
        // Adds 2dp to the seat view's current bottom padding and keeps the other three sides as
        // they were.
        rootView.findViewById<LinkPlayRoomSeatView>(R.id.rv_seat)
            .setPadding(
                rootView.findViewById<LinkPlayRoomSeatView>(R.id.rv_seat).paddingLeft,
                rootView.findViewById<LinkPlayRoomSeatView>(R.id.rv_seat).paddingTop,
                rootView.findViewById<LinkPlayRoomSeatView>(R.id.rv_seat).paddingRight,
                rootView.findViewById<LinkPlayRoomSeatView>(R.id.rv_seat).paddingBottom + dpIntToPx(2)
            )
        // Sizes the status-bar placeholder to the device's real status bar height.
        rootView.findViewById<View>(R.id.base_status_bar).layoutParams.height = BarUtils.getStatusBarHeight()
    }

    override fun linkPlayAction() {
        when {
            //我正处于游戏中
            LinkPlayManager.mInfo.isGaming() -> {
                mGameStart?.startGame(true)
            }
            //我不在麦位上
            LinkPlayManager.mInfo.isMeOnMicSite().not() -> {
                //有空闲麦位
                if (LinkPlayManager.mInfo.hasFreeMicSite()) {
                    LinkPlayManager.mOperator.upMicSite(-1)
                }
            }
            //我有游戏控制权
            LinkPlayManager.mInfo.hasControl() -> {
                //有等待游戏
                if (LinkPlayManager.mInfo.hasGame()) {
                    mGameStart?.startGame(true)
                }
            }
            else -> {
                //申请游戏权
                LinkPlayManager.mOperator.applyControl(activity as BaseActivity)
            }
        }
    }

    /**
     * Opens the chat board menu only when taking a seat succeeded, the mic is not open and meOnMic
     * is false.
     */
    override fun notifyUpMicSiteResult(success: Boolean, meOnMic: Boolean) {
        if (success && RealTimeVoiceManager.isMicOpened() == false && !meOnMic) rootView.findViewById<LinkPlayChatBoard>(
            R.id.team_chat_board
        ).showMenu()
    }

    /**
     * The unbraced if guards only clearCountdown; super.refreshRoomInfo() runs every time.
     */
    override fun refreshRoomInfo() {
        if (LinkPlayManager.mInfo.isMeOnMicSite().not())
        //取消请求游戏权倒计时
            LinkPlayManager.mOperator.clearCountdown()
        super.refreshRoomInfo()
    }

    override fun refreshSeat() {
        when {
            //正处于游戏
            LinkPlayManager.mInfo.isGaming() -> {
                refreshGameState()
            }
            //不在麦位上
            LinkPlayManager.mInfo.isMeOnMicSite().not() -> {
                //有空闲麦位::设置上麦按钮可用状态
                if (LinkPlayManager.mInfo.hasFreeMicSite()) {
                    rootView.findViewById<RadiusTextView>(R.id.link_play_btn).isEnabled = true
                    rootView.findViewById<RadiusTextView>(R.id.link_play_btn).text =
                        activity?.getText(R.string.team_link_play_room_up_mic_site)
                    //无空闲麦位::设置上麦按钮不可用状态
                } else {
                    rootView.findViewById<RadiusTextView>(R.id.link_play_btn).isEnabled = false
                    rootView.findViewById<RadiusTextView>(R.id.link_play_btn).text =
                        activity?.getText(R.string.team_link_play_room_no_mic_site)
                }
            }
            //有等待游戏
            LinkPlayManager.mInfo.hasGame() -> {
                //有游戏控制权
                if (LinkPlayManager.mInfo.hasControl()) {
                    rootView.findViewById<RadiusTextView>(R.id.link_play_btn).isEnabled = true
                    refreshGameState()
                    //可申请游戏权::设置申请游戏权按钮可用状态
                } else if (LinkPlayManager.mInfo.isMeOnMicSite()) {
                    //不是请求游戏权状态
                    if (LinkPlayManager.mOperator.isRequestCounting.not()) {
                        rootView.findViewById<RadiusTextView>(R.id.link_play_btn).isEnabled =
                            true
                        rootView.findViewById<RadiusTextView>(R.id.link_play_btn).text =
                            activity?.getText(R.string.team_link_play_room_request_control)
                    }
                    //不可申请游戏权::设置申请游戏权按钮不可用状态
                } else {
                    //不是请求游戏权状态
                    if (LinkPlayManager.mOperator.isRequestCounting.not()) {
                        rootView.findViewById<RadiusTextView>(R.id.link_play_btn).isEnabled =
                            false
                        rootView.findViewById<RadiusTextView>(R.id.link_play_btn).text =
                            activity?.getText(R.string.team_link_play_room_no_controls)
                    }
                }
            }
            //等待:设置等待游戏状态
            else -> {
                // No game is running or waiting, so the button is disabled and shows the
                // waiting-for-game text.
                rootView.findViewById<RadiusTextView>(R.id.link_play_btn).isEnabled = false
                rootView.findViewById<RadiusTextView>(R.id.link_play_btn).text =
                    activity?.getText(R.string.team_link_play_room_waiting_for_game)
            }
        }
    }
}
