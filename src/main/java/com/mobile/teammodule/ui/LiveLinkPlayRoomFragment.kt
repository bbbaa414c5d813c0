/*
 * Hosts a live video stream on top of the audio link-play room screen and switches it among
 * playing, loading, error, blocked and server-closed views based on the live state fetched through
 * LinkPlayManager's operator. checkLiveStatus is the hub: it runs on every resume after the first,
 * after game details load, on live-state and mic-position notifications, and from an 8-second
 * recheck runnable. Each result is routed to one state setter. The fragment registers with
 * GamePlayingManager's observer dispatcher in init and unregisters in onDestroy, and receives
 * danmaku, settings, host time tip and server-close callbacks through it. initStyle rebuilds the
 * inherited layout around the live view, and danmaku, mute and volume settings are persisted
 * through DaoMmkv and CommonConfigManager and mirrored onto that view.
 */
package com.mobile.teammodule.ui

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.BarUtils
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpFloatToPx
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.basemodule.utils.isDestroyedOrFinishing
import com.mobile.basemodule.utils.marginStart
import com.mobile.basemodule.utils.removeFromParent
import com.mobile.basemodule.utils.setClickWithDelay
import com.mobile.basemodule.utils.setGradientText
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusImageView
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.entity.CommonMemeItemEntity
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.entity.TeamRoomSettingsEntity
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.commonmodule.widget.ToastNoticeView
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.interfaces.ZennoRioPlayingObserver
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.teammodule.R
import com.mobile.teammodule.entity.HostCheckTimeReasonEntity
import com.mobile.teammodule.entity.LinkPlayRoom
import com.mobile.teammodule.entity.MikePositionInfo
import com.mobile.teammodule.strategy.LinkPlayManager
import com.mobile.teammodule.strategy.gme.RealTimeVoiceManager
import com.mobile.teammodule.widget.ChatBoardActionListener
import com.mobile.teammodule.widget.LinkPlayChatBoard
import com.mobile.teammodule.widget.LinkPlayRoomSeatView
import com.mobile.teammodule.widget.LiveView
import com.mobile.teammodule.widget.LiveViewActionListener
import java.util.ArrayList

/**
 * Open so subclasses can override liveViewTouchAction and titleStyleAction; it also implements the
 * playing-observer callbacks it registers for in init.
 */
open class LiveLinkPlayRoomFragment : AudioLinkPlayRoomFragment(), ZennoRioPlayingObserver {

    companion object {
        /**
         * Stores each argument under a fixed Bundle key, for example chatRoom under "param" and
         * autoStart under "type", so whatever reads the arguments must use the same keys. The
         * defaults are queueType "1" and empty ids and error code.
         */
        fun newInstance(
            chatRoom: LinkPlayRoom?,
            isInGame: Boolean = false,
            queueType: String = "1",
            autoStart: Boolean = false,
            startGameId: String = "",
            errorCode: String = "",
        ): LiveLinkPlayRoomFragment {
            val fragment = LiveLinkPlayRoomFragment()
            val bundle = Bundle()
            bundle.putBoolean("from", isInGame)
            bundle.putParcelable("param", chatRoom)
            bundle.putString("extra", queueType)
            bundle.putBoolean("type", autoStart)
            bundle.putString("code", startGameId)
            bundle.putString("tag", errorCode)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Posted on LinkPlayManager.mHandler 8000 ms after a reload start request is accepted, to
     * re-query the state with a toast. checkLiveStatus removes it at its start, so any earlier
     * check cancels it, and onDestroy removes it too.
     */
    private val mNoticeStartLiveTimeoutRunnable = Runnable {
        checkLiveStatus(true)
    }

    /**
     * Built on first access only when the fragment has a context; otherwise lazy caches null for
     * the fragment's lifetime. Every use goes through ?., so the live UI is silently skipped in
     * that case.
     */
    val mLiveView: LiveView? by lazy {
        context?.let {
            LiveView(it).apply {
                mActionCallBack = object : LiveViewActionListener {
                    override fun danmakuSwitchActionCallBack() {
                        super.danmakuSwitchActionCallBack()
                        // The danmaku toggle is refused unless isNewUser() is true, and the switch
                        // is forced back to off.
                        if (!CommonConfigManager.getInstance().isNewUser()) {
                            ToastHelper.showText(StringUtils.getString(com.mobile.gamemodule.R.string.danmaku_disable))
                            mLiveView?.updateDanmakuSwitchStatus(false)
                        } else {
                            // Flips, persists and broadcasts the setting, then shows the matching
                            // open or close toast and updates the switch from the new value.
                            val setting = DaoMmkv.roomSettingsInfo
                            setting.showDanmaku = !setting.showDanmaku
                            DaoMmkv.setTeamRoomSettingsInfo(setting)
                            GamePlayingManager.observerDispatcher.dispatchLinkPlaySettingChange(setting)
                            ToastHelper.showText(
                                StringUtils.getString(
                                    if (setting.showDanmaku) com.mobile.teammodule.R.string.team_danmaku_open
                                    else com.mobile.teammodule.R.string.team_danmaku_close
                                )
                            )
                            mLiveView?.updateDanmakuSwitchStatus(setting.showDanmaku)
                        }
                    }

                    override fun muteSwitchActionCallBack() {
                        super.muteSwitchActionCallBack()
                        // The new mute state is the inverse of the stored one. The voice engine is
                        // set first, then the switch icon and the playout volume: 0 when muted,
                        // otherwise the saved liveVolume.
                        val isMute = !CommonConfigManager.getInstance().isMuted()
                        RealTimeVoiceManager.setGmeMuted(isMute)
                        mLiveView?.updateMuteSwitchStatus(isMute)
                        updateLiveMuteStatus(isMute)
                    }

                    // Both the holder event and the playing event only re-derive the load-video
                    // button's visibility.
                    override fun onSetHolder(isVertical: Boolean, showtitle: Boolean) {
                        updateLoadVideoStyle(isVertical, showtitle)
                    }

                    override fun onVideoPlaying(isVertical: Boolean, showtitle: Boolean) {
                        updateLoadVideoStyle(isVertical, showtitle)
                    }

                    override fun reloadActionCallBack() {
                        super.reloadActionCallBack()
                        LinkPlayManager.apply {
                            // In live error, asks the server to start the live again and sets the
                            // loading view once the request is issued. An accepted request
                            // schedules the 8-second recheck; a rejected one falls back to the
                            // error view. Any other state just re-queries.
                            if (mLinkPlayRoom?.isLiveError() == true) {
                                mOperator.noticeStartLive {
                                    if (it) {
                                        LinkPlayManager.mHandler.run {
                                            // Removing before posting keeps only one pending
                                            // recheck when reload is tapped repeatedly.
                                            removeCallbacks(mNoticeStartLiveTimeoutRunnable)
                                            postDelayed(mNoticeStartLiveTimeoutRunnable, 8000)
                                        }
                                    } else setLiveError()
                                }
                                setLiveLoading()
                            } else {
                                checkLiveStatus(true)
                            }
                        }
                    }

                    override fun voiceSwitchActionCallBack() {
                        super.voiceSwitchActionCallBack()
                        // Mic toggling is delegated to the chat board, which holds the mic state.
                        rootView.findViewById<LinkPlayChatBoard>(R.id.team_chat_board)?.setMicOpenOrCloseState()
                    }

                    override fun onTouchActionCallback(ev: MotionEvent) {
                        super.onTouchActionCallback(ev)
                        // Forwards touches to the overridable hook, which is empty in this class.
                        liveViewTouchAction()
                    }

                    override fun sendMsgCallBack(msg: String) {
                        rootView.findViewById<LinkPlayChatBoard>(R.id.team_chat_board)?.sentMessage(msg)
                    }

                    override fun sendMeme(item: CommonMemeItemEntity) {
                        rootView.findViewById<LinkPlayChatBoard>(R.id.team_chat_board)?.sendMeme(item)
                    }

                    override fun orientationChangeCallBack(isVertical: Boolean) {
                        // Rotation dismisses the host time toast and recomputes the status-bar top
                        // padding for the new orientation.
                        mTimeToast?.dismiss()
                        updatePaddingTop(isVertical)
                    }

                    override fun titleStyleActionCallBack(isVertical: Boolean, show: Boolean) {
                        // Shows or hides the nav bar, refreshes the dependent buttons, then
                        // re-derives the load-video button.
                        titleStyleAction(show)
                        updateLoadVideoStyle(isVertical, show)
                    }
                }
            }
        }
    }

    /**
     * Notice dialog for host time tips, built only when attached to an activity. Its close icon
     * dismisses it, and it can also be cancelled.
     */
    private val mTimeToast: ToastNoticeView? by lazy {
        activity?.let {
            ToastNoticeView(it).apply {
                setCustomView(R.layout.team_view_time_check) {
                    val closeView = it.findViewById<View>(R.id.team_iv_lack_close)
                    closeView.setClickWithDelay { dismiss() }
                }
                setCancelable(true)
            }
        }
    }

    /**
     * Skips the recheck on the first onResume; the first check then comes from requestSuccess or
     * from a live-state notification.
     */
    private var isFirstTimeResume = true

    /**
     * Any requested orientation other than portrait counts as full screen, including unspecified.
     * With no activity it returns true.
     */
    private fun isLiveFullScreen(): Boolean {
        activity?.let {
            return it.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        return true
    }

    /**
     * Derives the stop-live, link-play and pick-node visibility from the room's live state. While
     * playing or blocked, stop needs both a visible nav bar and master rights, link-play follows
     * the nav bar, and pick-node also needs canPickNode. In any other state stop is hidden and
     * link-play is shown. Example: a master with the nav bar hidden while playing hides all three.
     */
    private fun refreshActionState() {
        val isShowTop =
            rootView.findViewById<ConstraintLayout>(R.id.layout_nav_bar).visibility == View.VISIBLE
        val isMaster = LinkPlayManager.mInfo.isMaster()
        // A null room falls into the last branch, the same as a room that is not live.
        LinkPlayManager.mLinkPlayRoom.let {
            if (it?.isLivePlaying() == true) {
                val btnState = isShowTop && isMaster
                rootView.findViewById<View>(R.id.tv_stop_live).setVisibleReturn(btnState)
                rootView.findViewById<View>(R.id.link_play_btn).setVisibleReturn(isShowTop)
                setPickNodeBtnVisible(mGameStart?.canPickNode() == true && isShowTop)
            } else if (it?.isLiveBlocked() == true) {
                val btnState = isShowTop && isMaster
                rootView.findViewById<View>(R.id.tv_stop_live).setVisibleReturn(btnState)
                rootView.findViewById<View>(R.id.link_play_btn).setVisibleReturn(isShowTop)
                setPickNodeBtnVisible(mGameStart?.canPickNode() == true && isShowTop)
            } else {
                rootView.findViewById<View>(R.id.tv_stop_live).setVisibleReturn(false)
                rootView.findViewById<View>(R.id.link_play_btn).setVisibleReturn(true)
                setPickNodeBtnVisible(mGameStart?.canPickNode() == true)
            }
        }
        // hideButton() overrides every branch above and hides link-play.
        LinkPlayManager.mLinkPlayRoom?.apply {
            if (hideButton()) {
                rootView.findViewById<View>(R.id.link_play_btn).setVisibleReturn(false)
            }
        }
    }

    /**
     * Returns to the idle holder: leaves full screen first, clears loading, playback, error and
     * block overlays, then shows the game's holder image. The stop button is hidden even when the
     * live view is null.
     */
    private fun resetLiveState() {
        rootView.findViewById<View>(R.id.tv_stop_live).setVisibleReturn(false)
        mLiveView?.let {
            if (isLiveFullScreen()) it.changOrientation()
            it.showloading(false)
            it.stopLive()
            it.updatePlayError(false)
            it.updateBloclScreenStatus(false, "")
            setHolder(true, LinkPlayManager.mGameInfo?.liveHolderImage)
        }
    }

    /**
     * The blocked state hides the generic holder and shows the block overlay with the holder image
     * instead. The stop button switches to the cancel-stop label; its click handler calls
     * startLive when the room is not playing.
     */
    private fun setLiveBlock() {
        mLiveView?.let {
            it.showloading(false)
            it.stopLive()
            setHolder(false, "")
            it.updateBloclScreenStatus(true, LinkPlayManager.mGameInfo?.liveHolderImage)
        }
        rootView.findViewById<TextView>(R.id.tv_stop_live)
            ?.setText(StringUtils.getString(R.string.team_link_play_cancel_stop_live))
    }

    /**
     * Clears holder, block and server-close overlays and loading before showing the check-failed
     * error, so the error does not stack on another state.
     */
    internal fun setLiveError() {
        mLiveView?.let {
            setHolder(false)
            it.updateBloclScreenStatus(false)
            it.serviceCloseStauts(false)
            it.showloading(false)
            it.updatePlayError(true, StringUtils.getString(R.string.team_link_play_check_live_fail))
        }
    }

    /**
     * Same clearing as setLiveError, but it ends on the loading indicator and also clears any
     * previous error.
     */
    internal fun setLiveLoading() {
        mLiveView?.let {
            setHolder(false)
            it.updateBloclScreenStatus(false)
            it.updatePlayError(false)
            it.serviceCloseStauts(false)
            it.showloading(true)
        }
    }

    /**
     * 选节点按钮的显隐，并随之调整连玩按钮的宽度
     */
    private fun setPickNodeBtnVisible(visible: Boolean) {
        // Pick-node visibility only. Callers decide whether the nav bar and canPickNode allow it.
        rootView.findViewById<RadiusTextView>(R.id.link_play_pick_node)?.apply {
            setVisibleReturn(visible)
        }

        rootView.findViewById<RadiusTextView>(R.id.link_play_btn)?.apply {
            layoutParams
                ?.apply {
                    // Link-play narrows from 150dp to 112dp when pick-node is shown, which leaves
                    // room for the 30dp pick button and its 8dp end margin from initStyle: 112 +
                    // 30 + 8 = 150.
                    width = if (visible) 112.dpIntToPx() else 150.dpIntToPx()
                }
        }
    }

    /**
     * Fetches the room's live state and routes it to one view state. toastTip picks a toast or a
     * retry dialog when the fetch fails. isChangeMic makes the third startLivePlay argument 5000
     * instead of 0.
     */
    internal fun checkLiveStatus(toastTip: Boolean, isChangeMic: Boolean = false) {
        // Runs only while the room activity is on top, so a covered screen makes no request.
        if (ActivityUtils.getTopActivity() !is LinkPlayRoomActivity) return
        activity?.let {
            // Stops before touching views once the activity is going away or the fragment is
            // detached.
            if (isDestroyedOrFinishing(it) || isDetached) return
            // Drops any pending timeout recheck, because this call supersedes it.
            LinkPlayManager.mHandler.removeCallbacks(mNoticeStartLiveTimeoutRunnable)
            // Without a room uid there is nothing to query.
            val uid = LinkPlayManager.mLinkPlayRoom?.uid ?: return
            LinkPlayManager.mOperator.getLiveState(uid) { success, liveStateEntity ->
                if (success) {
                    // Caches the fetched videoState on the room first, so later checks on
                    // mLinkPlayRoom, such as refreshActionState, see it.
                    LinkPlayManager.mLinkPlayRoom?.videoState = liveStateEntity.videoState
                    if (liveStateEntity.isLivePlaying()) {
                        LinkPlayManager.dismissStartLiveErrorDialog()
                        val isHost = LinkPlayManager.mInfo.isHost()
                        // Host and viewers get different URLs; a null URL is passed on as an empty
                        // string.
                        val playUrl = if (isHost) liveStateEntity.getHostPlayUrl()
                        else liveStateEntity.getPlayUrl()
                        // Checks the top activity again when the callback runs, so playback starts
                        // only on the room screen.
                        val curAct = ActivityUtils.getTopActivity()
                        if (curAct is LinkPlayRoomActivity) {
                            mLiveView?.startLivePlay(
                                playUrl ?: "", isHost, if (isChangeMic) 5000 else 0, 5
                            )
                            rootView.findViewById<TextView>(R.id.tv_stop_live)
                                ?.setText(StringUtils.getString(R.string.team_link_play_stop_live))
                        }
                    } else if (liveStateEntity.isLiveBlocked()) {
                        setLiveBlock()
                    } else if (liveStateEntity.isServerCloseGame() || liveStateEntity.isServerCloseAll()) {
                        // Server-closed, for one game or for all, shows the close overlay with the
                        // server message or an empty string.
                        notifyLiveCloseByServer(liveStateEntity.getCloseMessage() ?: "")
                    } else {
                        // In loading, the master restarts the live only after the operator reports
                        // a start timeout; other members just wait.
                        if (liveStateEntity.isLoading()) {
                            setLiveLoading()
                            if (LinkPlayManager.mInfo.isMaster() && LinkPlayManager.mOperator.isStartTimeout()) {
                                ServiceRegistry.mTeamService.startLive(
                                    isCancelBlock = false,
                                    showError = true,
                                )
                            }
                        } else if (liveStateEntity.isError()) {
                            setLiveError()
                        } else {
                            // Any other state means no live: resets to the holder and requests a
                            // start with error display on.
                            resetLiveState()
                            ServiceRegistry.mTeamService.startLive(
                                isCancelBlock = false,
                                showError = true,
                            )
                        }
                    }
                } else {
                    // A failed fetch affects only live or relay rooms. The error view appears only
                    // when nothing is playing, so a running stream keeps going.
                    LinkPlayManager.mLinkPlayRoom?.let {
                        if (it.isLiveOrRelayRoom()) {
                            if (mLiveView?.isPlaying() != true) setLiveError()
                            if (toastTip) {
                                val curAct = ActivityUtils.getTopActivity()
                                curAct?.apply {
                                    val errorMsg = StringUtils.getString(R.string.team_link_play_get_live_url_fail)
                                    // In portrait the toast sits at the top with a 70dp offset;
                                    // otherwise it is centred and shifted by half the status bar
                                    // height.
                                    if (this.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) ToastHelper.showTextWithGravity(
                                        errorMsg,
                                        Gravity.TOP,
                                        xOffset = 0,
                                        yOffset = 70.dpIntToPx()
                                    )
                                    else ToastHelper.showTextWithGravity(
                                        errorMsg,
                                        Gravity.CENTER,
                                        -BarUtils.getStatusBarHeight() / 2,
                                        0
                                    )
                                }
                            } else {
                                // Without toastTip a dialog offers a retry that repeats this call
                                // with the same arguments.
                                LinkPlayManager.showPlayLiveErrorDialog {
                                    checkLiveStatus(toastTip, isChangeMic)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // The key is this.toString(); onDestroy must use the same key to unregister. The initial
        // layout assumes portrait with the title shown.
        GamePlayingManager.observerDispatcher.addObserver(this.toString(), this)
        updatePaddingTop(true)
        updateLoadVideoStyle(true, true)
    }

    override fun initListener() {
        super.initListener()
        // 加载画面
        rootView.findViewById<View>(R.id.tv_load_video).setClickWithDelay {
            // The load-video button asks the operator to refresh the play status.
            LinkPlayManager.mOperator.refreshPlayStatus()
        }
        rootView.findViewById<RadiusTextView>(R.id.tv_stop_live)?.apply {
            this.setClickWithDelay {
                LinkPlayManager.mLinkPlayRoom?.let {
                    // Maintenance states only show a toast; otherwise the button blocks a playing
                    // live or starts one.
                    if (it.isServerCloseAll()) ToastHelper.show(R.string.team_link_live_maintain)
                    else if (it.isServerCloseGame()) ToastHelper.show(R.string.team_link_game_live_maintain)
                    else if (it.isLivePlaying()) LinkPlayManager.mOperator.blockLive()
                    else LinkPlayManager.mOperator.startLive(true, true, true, false)
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun initStyle() {
        rootView.findViewById<View>(R.id.tv_stop_live).setVisibleReturn(false)
        rootView.findViewById<RadiusTextView>(R.id.link_play_btn).also {
            it.setTextColor(Color.WHITE)
            it.delegate.setBackgroundColor(Color.parseColor("#9600DF69"))
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dpIntToPxFloat())
            val btnParams = RelativeLayout.LayoutParams(
                150.dpIntToPx(), 30.dpIntToPx()
            )
            btnParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
            it.layoutParams = btnParams
        }

        rootView.findViewById<LinkPlayChatBoard>(R.id.team_chat_board).setAudioMode(fragment = this)
        rootView.findViewById<LinkPlayRoomSeatView>(R.id.rv_seat).setType(3, false)
        rootView.findViewById<LinkPlayRoomSeatView>(R.id.rv_seat).layoutParams?.apply {
            height = 71.dpIntToPx()
        }
        rootView.findViewById<LinkPlayRoomSeatView>(R.id.rv_seat).setPadding(0, 5.dpIntToPx(), 0, 0)
        rootView.findViewById<FrameLayout>(R.id.layout_ext_container).apply {
            // 202.5dp is both the container's minimum height and the live view wrapper's height
            // below.
            minimumHeight = 202.5f.dpFloatToPx()
        }
        mLiveView?.let {
            // Wraps the live view in its own FrameLayout; initLivePrepare receives that wrapper
            // together with the landscape container.
            val parentLiveView = FrameLayout(it.context).apply {
                addView(it, FrameLayout.LayoutParams(-1, -2))
            }
            rootView.findViewById<FrameLayout>(R.id.layout_ext_container)
                .addView(parentLiveView, FrameLayout.LayoutParams(-1, 202.5f.dpFloatToPx()))
            rootView.findViewById<FrameLayout>(R.id.layout_ext_landscape_container).apply {
                it.initLivePrepare(parentLiveView, this)
            }
            // Applies the saved danmaku, volume and mute settings once the view exists.
            notifyLinkPlaySettingChange(DaoMmkv.roomSettingsInfo)
            it.updateMuteSwitchStatus(CommonConfigManager.getInstance().isMuted())
        }
        rootView.findViewById<ConstraintLayout>(R.id.layout_nav_bar).let {
            // A view must be removed from its old parent before addView, otherwise Android throws
            // IllegalStateException.
            removeFromParent(it)
            rootView.findViewById<FrameLayout>(R.id.layout_ext_container).apply {
                addView(it, FrameLayout.LayoutParams(-1, -2).apply {
                    topMargin = 6.dpIntToPx()
                })
            }
        }
        rootView.findViewById<RelativeLayout>(R.id.layout_opt_button).let {
            removeFromParent(it)
            rootView.findViewById<FrameLayout>(R.id.layout_ext_container).apply {
                addView(it, FrameLayout.LayoutParams(-1, -2).apply {
                    gravity = Gravity.BOTTOM
                    bottomMargin = 12.dpIntToPx()
                })
            }
        }
        ViewUtils.setMarginEnd(rootView.findViewById(R.id.img_chatroom_exit), 12.dpIntToPx())
        ViewUtils.setMarginEnd(rootView.findViewById(R.id.img_chatroom_setting), 12.dpIntToPx())
        context?.resources?.let {
            rootView.findViewById<RadiusTextView>(R.id.tv_chatroom_online_number)
                .delegate.setBackgroundColor(it.getColor(R.color.transparent_white_15))
            rootView.findViewById<RadiusImageView>(R.id.img_chatroom_exit)
                .setBackgroundColor(it.getColor(R.color.transparent_white_15))
            rootView.findViewById<RadiusImageView>(R.id.img_chatroom_setting)
                .setBackgroundColor(it.getColor(R.color.transparent_white_15))
        }
        rootView.findViewById<RadiusTextView>(R.id.tv_chatroom_game_name).setPadding(
            4.5f.dpFloatToPx(),
            3f.dpFloatToPx(),
            4.5f.dpFloatToPx(),
            2.5f.dpFloatToPx()
        )
        rootView.findViewById<View>(R.id.tv_chatroom_id).marginStart(6.dpIntToPx())

        // Mirrors chat board events onto the live view: the volume slider sets playout volume, and
        // the mic and mute changes update the switches. Mute also zeroes or restores the volume.
        rootView.findViewById<LinkPlayChatBoard>(R.id.team_chat_board).mListener = object :
            ChatBoardActionListener {
            override fun onLiveVolumeCallback(progress: Int) {
                mLiveView?.setPlayoutVolume(progress)
            }

            override fun onMicIconStatus(isOpen: Boolean) {
                mLiveView?.updateVoiceSwitchStatus(isOpen)
            }

            override fun onMuteModeStatus(isMute: Boolean) {
                mLiveView?.updateMuteSwitchStatus(isMute)
                updateLiveMuteStatus(isMute)
            }
        }

        (rootView.findViewById<LinkPlayRoomSeatView>(R.id.rv_seat).layoutParams as? LinearLayout.LayoutParams)
            ?.apply {
                // Aligns the seat row to the left in its LinearLayout when those are its layout
                // params; otherwise nothing changes.
                gravity = Gravity.LEFT
            }
        setHolder(true, LinkPlayManager.mGameInfo?.liveHolderImage)
        rootView.findViewById<View>(R.id.team_iv_control_bg).setVisibleReturn(false)

        // Without a context the button row below is not built.
        val context = context ?: return
        val rLinearLayout = LinearLayout(context).apply {
            gravity = Gravity.CENTER
            orientation = LinearLayout.HORIZONTAL
        }

        // 选节点按钮
        val pickNodeBtn = rootView.findViewById<RadiusTextView>(R.id.link_play_pick_node).apply {
            removeFromParent(this)
        }

        // Pick-node is 30x30dp with an 8dp end margin, which matches the width rule in
        // setPickNodeBtnVisible.
        rLinearLayout.addView(
            pickNodeBtn,
            LinearLayout.LayoutParams(30.dpIntToPx(), 30.dpIntToPx()).apply {
                marginEnd = 8.dpIntToPx()
            }
        )

        val btn = rootView.findViewById<RadiusTextView>(R.id.link_play_btn).apply {
            removeFromParent(this)
        }

        // The initial link-play width follows the same 112 or 150 dp rule, read from pick-node's
        // current visibility.
        rLinearLayout.addView(
            btn, LinearLayout.LayoutParams(
                (if (pickNodeBtn.visibility == View.VISIBLE) 112 else 150).dpIntToPx(), 30.dpIntToPx()
            )
        )
        val navBtn = rootView.findViewById<RelativeLayout>(R.id.layout_opt_button)
        val bottomNavLayoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        bottomNavLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        // Centres the new pick-node and link-play row inside the option-button layout, which
        // initStyle already moved into the live container.
        navBtn.addView(rLinearLayout, bottomNavLayoutParams)

        // 初始化选节点按钮
        pickNodeBtn.apply {
            this.setPadding(0, 5.dpIntToPx(), 0, 0)
            this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 7f)
            this.setTextColor(ColorUtils.getColor(R.color.transparent_white_80))
            ViewUtils.setTopDrawable(context, this, R.mipmap.team_ic_node_list_live, 1)
            this.delegate.apply {
                this.setBackgroundColor(ColorUtils.getColor(R.color.transparent_white_20))
                this.setStrokeWidth(0)
            }
        }
    }

    /**
     * Hook for subclasses when the live view is touched; it does nothing here.
     */
    open fun liveViewTouchAction() {

    }

    // 接收 gme 获取所有麦位的状态
    override fun notifyAllMikePositionState(mikeUsers: ArrayList<MikePositionInfo>) {
        // While playing, a mismatch between this user being host and the stream being played
        // (isOnMicPlay) stops playback, shows the holder and loading, then rechecks with
        // isChangeMic true. A null live view also counts as a mismatch and leads straight to the
        // recheck.
        super.notifyAllMikePositionState(mikeUsers)
        LinkPlayManager.mLinkPlayRoom?.let {
            // 所处麦位和所载画面不一致，要重载画面
            if (it.isLivePlaying()) {
                val isHost = LinkPlayManager.mInfo.isHost()
                if (mLiveView?.let { isHost == it.isOnMicPlay } != true) {
                    mLiveView?.let {
                        it.stopLive()
                        setHolder(true, LinkPlayManager.mGameInfo?.liveHolderImage)
                        it.showloading(true)
                    }
                    checkLiveStatus(false, true)
                }
            }
        }
    }

    override fun notifyEditFocus(text: String) {

    }

    override fun notifyErrorCode(code: String?) {
    }

    override fun notifyHostTimetip(msg: HostCheckTimeReasonEntity?) {
        // Host time tips show only in full screen.
        if (!isLiveFullScreen()) return
        msg?.let { reasonEntity ->
            mTimeToast?.getCustomView()?.let {
                it.findViewById<TextView>(R.id.team_tv_lack_title)?.let { tx ->
                   when{
                       // highGameReason text takes priority over reason. If it contains %L, the
                       // text is split there and the part after the first %L is coloured, because
                       // SpanUtils applies setForegroundColor to the last appended part. Text
                       // after a second %L is dropped. Example: "A%LB" shows "A" plain and "B"
                       // coloured.
                       reasonEntity.highGameReason != null && reasonEntity.highGameReason?.text != null&& !TextUtils.isEmpty(reasonEntity.highGameReason?.text)->{
                           val result = (reasonEntity.highGameReason?.text?:"")
                           if(result.contains("%L")){
                               val sortList =  result.split("%L")
                               SpanUtils.with(tx).append(sortList.getOrNull(0) ?: "")
                                   .append(sortList.getOrNull(1)?:"")
                                   .setForegroundColor(Color.parseColor("#ff415a"))
                                   .create()
                           }else{
                               tx.text = result
                           }
                           mTimeToast?.show()
                       }
                       // Falls back to the plain reason; if both are empty no toast appears.
                       !TextUtils.isEmpty(reasonEntity.reason)->{
                           tx.text = reasonEntity.reason
                           mTimeToast?.show()
                       }
                       else->{}
                   }

                }
            }
        }
    }

    /**
     * Reapplies every setting to the live view and the voice engine. Mute is read from
     * CommonConfigManager, not from setting.
     */
    override fun notifyLinkPlaySettingChange(setting: TeamRoomSettingsEntity) {
        mLiveView?.let {
            it.updateDanmakuSwitchStatus(setting.showDanmaku)
            // it.rootView is the live view's topmost ancestor, so the chat board is looked up
            // across that whole hierarchy.
            it.updateVoiceSwitchStatus(it.rootView.findViewById<LinkPlayChatBoard>(R.id.team_chat_board).getMicState())
            it.showDanmaku(setting.showDanmaku)
            it.setDanmakuArea(setting.danmakuFullShow)
            it.setDanmakuTransparency(setting.danmakuTransparency)
            it.updateMuteSwitchStatus(CommonConfigManager.getInstance().isMuted())
            updateLiveMuteStatus(CommonConfigManager.getInstance().isMuted())

            RealTimeVoiceManager.apply {
                setGmeVoiceVolume(setting.gmeVoiceVolume)
                setGmeMuted(CommonConfigManager.getInstance().isMuted())
            }
        }
    }

    /**
     * Server close leaves full screen, stops playback and shows the close overlay with the message
     * and holder image; the stop button is hidden.
     */
    override fun notifyLiveCloseByServer(msg: String) {
        rootView.findViewById<View>(R.id.tv_stop_live).setVisibleReturn(false)
        mLiveView?.let {
            if (isLiveFullScreen()) it.changOrientation()
            it.showloading(false)
            it.stopLive()
            it.serviceCloseStauts(true, msg, LinkPlayManager.mGameInfo?.liveHolderImage)
        }
    }

    override fun notifyLiveStateChange(isPlaying: Boolean, isBlock: Boolean) {
        // Ignores its arguments: it re-fetches the state, and refreshActionState reads the room's
        // cached state at call time.
        checkLiveStatus(false)
        refreshActionState()
    }


    override fun notifyLoadingStep(step: Int, total: Int) {

    }

    override fun notifyPing(ping: String) {

    }

    override fun notifyReconnected() {

    }

    override fun notifyShowDanmaku(
        content: String,
        user: LoginUserInfoEntity?,
        tag: String
    ) {
        // Marks the danmaku as the user's own when the sender uid equals the logged-in uid.
        mLiveView?.addDanmaku(content, user?.uid == ZennoRioUtils.getUid(), tag)
    }

    override fun onBackPressed(): Boolean {
        // In full screen, back rotates the live view and consumes the event instead of leaving the
        // room.
        return if (isLiveFullScreen()) {
            mLiveView?.changOrientation()
            true
        } else super.onBackPressed()
    }

    override fun onDestroy() {
        // Cancels the pending recheck, unregisters with the key used in init, and releases the
        // live view before the base teardown.
        LinkPlayManager.mHandler.removeCallbacks(mNoticeStartLiveTimeoutRunnable)
        GamePlayingManager.observerDispatcher.removeObserver(this.toString())
        mLiveView?.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mLiveView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The live view follows the fragment's pause and resume.
        mLiveView?.onResume()

        if (!isFirstTimeResume) {
            checkLiveStatus(false)
        }
        isFirstTimeResume = false
        val curAct = ActivityUtils.getTopActivity()
        // During link play on the room screen, reports shrink-screen state "1" to the operator on
        // every resume.
        if (curAct is LinkPlayRoomActivity && GamePlayingManager.gameState.isLinkPlay) {
            LinkPlayManager.mOperator.updateShrinkScreen("1")
        }
    }

    fun onUserExitRoom() {
        // Clears the live UI the same way as a stopped live when the user leaves.
        resetLiveState()
    }

    override fun refreshRoomInfo() {
        super.refreshRoomInfo()
        // Pick-node shows only when canPickNode and link-play is visible, so hiding link-play also
        // hides pick-node.
        setPickNodeBtnVisible(
            (mGameStart?.canPickNode() == true) && rootView.findViewById<RadiusTextView>(R.id.link_play_btn).visibility == View.VISIBLE
        )
        mLiveView?.updateRoomInfo()

    }

    override fun requestSuccess(data: GameDetailRespEntity, action: Int) {
        super.requestSuccess(data, action)
        // After game details load, fetches the live state and applies the high-config style.
        checkLiveStatus(false)
        updateHighGameStyle()
    }

    fun setHolder(show: Boolean, imgUrl: String? = null) {
        // Passes the emulator-room flag and the configured emulator tip (empty when there is no
        // config) with each holder change.
        mLiveView?.showHolder(
            show,
            imgUrl,
            LinkPlayManager.mLinkPlayRoom?.isEmulatorLinkRoom() == true,
            CommonConfigManager.getInstance().config?.emulatorLinkTip ?: ""
        )
    }

    /**
     * Returns early when the layout has no nav bar; otherwise toggles it and re-derives the
     * buttons that depend on its visibility.
     */
    open fun titleStyleAction(show:Boolean){
        if( rootView.findViewById<View>(R.id.layout_nav_bar)==null){
            return
        }
        rootView.findViewById<View>(R.id.layout_nav_bar).setVisibleReturn(show)
        refreshActionState()
    }
    /**
     * Applies only to high-config games outside the game. It tints the game name and the link-play
     * button, and a missing view or delegate makes it return quietly.
     */
    override fun updateHighGameStyle(){
        val model  = LinkPlayManager.mGameInfo?:return
        if(!model.isHighConfigGame || isInGame()) return
        val tvGame = rootView.findViewById<RadiusTextView>( R.id.tv_chatroom_game_name)?: return
        val dele = tvGame.delegate?:return
        dele.setStrokeColor(ColorUtils.getColor(R.color.color_FAC1A1))
        dele.setTextColor(ColorUtils.getColor(R.color.color_FAC1A1))
        rootView.findViewById<TextView>( R.id.link_play_btn).setGradientText(ColorUtils.getColor(R.color.color_FFE0CA),ColorUtils.getColor(R.color.color_FFE0CA))
        rootView.findViewById<RadiusTextView>( R.id.link_play_btn).delegate.setBackgroundColor(ColorUtils.getColor(R.color.color_FAC1A1_50))
    }

    fun updateLiveMuteStatus(isMute: Boolean) {
        // Muting sets the playout volume to 0 and does not touch the saved liveVolume, which
        // unmuting restores.
        if (isMute) mLiveView?.setPlayoutVolume(0)
        else mLiveView?.setPlayoutVolume(DaoMmkv.roomSettingsInfo.liveVolume)
    }

    /**
     * Load-video shows only when the title is shown, the room is live, the user is not master, the
     * screen is vertical and nothing is playing. Example: a viewer in portrait before the stream
     * starts sees it; a master never does.
     */
    fun updateLoadVideoStyle(isVertical: Boolean, showtitle: Boolean) {
        if (rootView.findViewById<RadiusTextView>(R.id.tv_load_video) == null) {
            LogUtils.d(
                "temp",
                "rootView.findViewById<com.mobile.basemodule.widget.radius.RadiusTextView>(R.id.tv_load_video)"
            )
            return
        }
        if (!showtitle) {
            rootView.findViewById<RadiusTextView>(R.id.tv_load_video)?.setVisibleReturn(false)
            return
        }
        val isNeedOp =
            LinkPlayManager.mLinkPlayRoom?.let { it.isLiveRoom() && !LinkPlayManager.mInfo.isMaster() && isVertical }
                ?: false;
        if (isNeedOp) {
            if (mLiveView?.isPlaying() == true) {
                rootView.findViewById<RadiusTextView>(R.id.tv_load_video)?.setVisibleReturn(false)
            } else {
                val navBar =
                    rootView.findViewById<RadiusTextView>(R.id.tv_load_video) ?: return
                navBar.setVisibleReturn(true)
            }
        }else{
            rootView.findViewById<RadiusTextView>(R.id.tv_load_video)?.setVisibleReturn(false)
        }
    }

    /**
     * 竖屏时设置顶部内边距，横屏为0
     */
    internal fun updatePaddingTop(isVertical: Boolean) {
        // Applies only outside the game. In portrait the root is padded by the status bar height;
        // in landscape the padding is 0.
        if (!isInGame()) {
            rootView.findViewById<ConstraintLayout>(R.id.team_cl_link_root)?.apply {
                ViewUtils.setViewPadding(
                    this, 0, if (isVertical) BarUtils.getStatusBarHeight() else 0, 0, 0
                )
            }
        }
    }
}
