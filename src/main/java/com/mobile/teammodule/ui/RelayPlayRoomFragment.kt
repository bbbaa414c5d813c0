/*
 * Relay-play room screen built on the live link-play room. Owners get a floating live window over
 * the live view, which opens a host-live popup and shows a red point when link-play messages
 * arrive. Guests instead see the main play button turn into request-control or continue actions
 * while a relay game runs. The owner, relay, started and control flags in LinkPlayManager.mInfo
 * choose both the button label in refreshSeat and the matching step in linkPlayAction. The
 * floating window is shown only in landscape while LinkPlayRoomActivity is on top, and one Handler
 * runnable hides it 5 seconds after it was last shown.
 */
package com.mobile.teammodule.ui

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.View

import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.utils.onSingleClick
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.teammodule.R
import com.mobile.teammodule.dialog.RelayHostLiveDialog
import com.mobile.teammodule.entity.LinkPlayRoom
import com.mobile.teammodule.interfaces.ChatRoomObserver
import com.mobile.teammodule.strategy.LinkPlayManager
import com.mobile.teammodule.widget.LiveFloatingView

class RelayPlayRoomFragment : LiveLinkPlayRoomFragment(), ChatRoomObserver {

    companion object {

        /**
         * Puts each argument into the bundle under a fixed key, with "from" always false;
         * queueType defaults to "1" and the other strings to empty.
         */
        fun newInstance(
            chatRoom: LinkPlayRoom?,
            queueType: String = "1",
            autoStart: Boolean = false,
            startGameId: String = "",
            errorCode: String = ""
        ): RelayPlayRoomFragment {
            val fragment = RelayPlayRoomFragment()
            fragment.arguments = Bundle().apply {
                putBoolean("from", false)
                putParcelable("param", chatRoom)
                putString("extra", queueType)
                putBoolean("type", autoStart)
                putString("code", startGameId)
                putString("tag", errorCode)
            }
            return fragment
        }
    }

    /**
     * Stays null unless initStyle ran for an owner with a live view and an attached activity;
     * every use goes through ?. so for guests those calls do nothing.
     */
    var mLiveFloatingView: LiveFloatingView? = null

    /**
     * Created on the first floating-window click and reused after that.
     */
    var mRelayHostLiveDialog: BasePopupView? = null

    private val mDelay = 5 * 1000L
    private val mHandler = Handler()
    /**
     * When false, hideFloatingView and hideFloatingViewDelay do nothing; a hide runnable still
     * queued after onDestroy finds it false and leaves the view alone.
     */
    private var autoHide = true
    private val mHideRunnable = Runnable {
        hideFloatingView()
    }
    /**
     * Written only in onConfigurationChanged for owners; it starts false, so the floating window
     * stays hidden until the first rotation into landscape.
     */
    private var mIsLandscape = false

    private fun isCanShowFloatingView(): Boolean {
        // 横屏时才显示房主直播窗口
        return ActivityUtils.getTopActivity() is LinkPlayRoomActivity && mIsLandscape
    }

    /**
     * 隐藏房主直播悬浮框
     */
    private fun hideFloatingView() {
        if (!autoHide) {
            return
        }
        mLiveFloatingView?.let {
            it.setVisibleReturn(false)
        }
    }

    /**
     * 延时隐藏房主直播悬浮框
     */
    private fun hideFloatingViewDelay() {
        // Removing before posting restarts the timer: touches at 0 s and 3 s hide the window at 8
        // s, not 5 s.
        if (autoHide) {
            mHandler.removeCallbacks(mHideRunnable)
            mHandler.postDelayed(mHideRunnable, mDelay)
        }
    }

    /**
     * 回收控制权
     */
    private fun recycleControl() {
        // Does nothing when the fragment is detached, no user is logged in or the user has no uid.
        activity?.let { act ->
            LinkPlayManager.mInfo.loginUser()?.let {
                it.uid?.let { uid ->
                    LinkPlayManager.mOperator.recycleControl(act, uid)
                }
            }
        }
    }

    private fun setAutoHide(value: Boolean) {
        autoHide = value
        hideFloatingView()
    }

    override fun initListener() {
        super.initListener()
        // In a relay room the node picker is replaced by a tip dialog.
        rootView.findViewById<View>(R.id.link_play_pick_node).onSingleClick {
            if (LinkPlayManager.mInfo.isRelay()) {
                activity?.let { act ->
                    LinkPlayManager.mOperator.showTipDialog(
                        act,
                        act.getString(R.string.team_relay_host_transfer_control_pick_node_msg)
                    )
                }
            } else {
                mGameStart?.showPickNodeDialog()
            }
        }
    }

    override fun initStyle() {
        super.initStyle()
        // 跑团房主直播
        LinkPlayManager.registerChatRoomInfoChangeListener(toString(), this)
        if (LinkPlayManager.mInfo.isOwner()) {
            mLiveView?.let { liveView ->
                activity?.let { activity ->
                    // 初始化房主直播悬浮框
                    mLiveFloatingView =
                        LiveFloatingView(activity, object : LiveFloatingView.OnLiveFloatingViewListener {
                            // The first click creates and shows the popup; later clicks toggle it
                            // between dismissed and shown. Each click clears the red point.
                            override fun onClick() {
                                mLiveFloatingView?.setShowRedPoint(false)

                                if (mRelayHostLiveDialog == null) {
                                    mRelayHostLiveDialog =
                                        RelayHostLiveDialog().showDialog(activity)
                                } else if (mRelayHostLiveDialog?.isShow() == true) {
                                    mRelayHostLiveDialog?.dismiss()
                                } else {
                                    mRelayHostLiveDialog?.show()
                                }
                            }
                        })
                    mLiveFloatingView?.addToViewGroup(liveView)

                    // Starts hidden; a landscape rotation, a live-view touch or an incoming
                    // message makes it visible.
                    mLiveFloatingView?.setVisibleReturn(false)
                }

                // Only owners get this handler, so tapping the control view takes control back.
                liveView.getControlView().let { controlView ->
                    controlView.onSingleClick {
                        recycleControl()
                    }
                }
            }
        }
    }

    /**
     * Owner in a relay room gets an enabled "recovery" button. A guest in a started relay game
     * gets "request control" without control, or "continue game" with it. A guest before the game
     * starts, and every non-relay room, falls back to the base layout.
     */
    override fun refreshSeat() {
        // 房主直播
        if (LinkPlayManager.mInfo.isOwner() && LinkPlayManager.mInfo.isRelay()) {
            rootView.findViewById<RadiusTextView>(R.id.link_play_btn).let {
                it.isEnabled = true
                it.text = activity?.getText(R.string.team_dialog_userinfo_recovery)
            }
        } else {
            if (!LinkPlayManager.mInfo.isOwner() && LinkPlayManager.mInfo.isRelay()) {
                // 跑团嘉宾
                if (LinkPlayManager.mInfo.isGameStarted()) {
                    if (!LinkPlayManager.mInfo.hasControl()) {
                        // 倒计时执行中时不处理
                        if (!LinkPlayManager.mOperator.isRequestCounting) {
                            // 申请可点击
                            rootView.findViewById<RadiusTextView>(R.id.link_play_btn).let {
                                it.isEnabled = true
                                it.text =
                                    activity?.getText(R.string.team_link_play_room_request_control)
                            }
                        }
                    } else if (LinkPlayManager.mInfo.hasControl()) {
                        if (GamePlayingManager.gameState.playState == 2) {
                            rootView.findViewById<RadiusTextView>(R.id.link_play_btn).let {
                                it.isEnabled = true
                                it.text =
                                    activity?.getText(R.string.common_continue_game)
                            }
                        } else {
                            // “继续”可点击
                            rootView.findViewById<RadiusTextView>(R.id.link_play_btn).let {
                                it.isEnabled = true
                                it.text =
                                    activity?.getText(R.string.common_continue_game)
                            }
                        }
                    }
                } else {
                    super.refreshSeat()
                }
            } else {
                super.refreshSeat()
            }
        }
    }

    /**
     * Follows the same branches as refreshSeat, so each label runs its own action. Owner: recycle
     * control. Guest with the game started: apply for control, or resume with startGame(true) once
     * control is held.
     */
    override fun linkPlayAction() {
        if (LinkPlayManager.mInfo.isOwner() && LinkPlayManager.mInfo.isRelay()) {
            // 回收控制权
            recycleControl()
        } else {
            if (!LinkPlayManager.mInfo.isOwner() && LinkPlayManager.mInfo.isRelay()) {
                if (LinkPlayManager.mInfo.isGameStarted()) {
                    if (!LinkPlayManager.mInfo.hasControl()) {
                        // 申请玩家操作
                        LinkPlayManager.mOperator.applyControl(activity as BaseActivity)
                    } else if (LinkPlayManager.mInfo.hasControl()) {
                        if (GamePlayingManager.gameState.playState == 2) {
                            mGameStart?.startGame(true)
                        } else {
                            mGameStart?.startGame(true)
                        }
                    }
                } else {
                    super.linkPlayAction()
                }
            } else {
                super.linkPlayAction()
            }
        }
    }

    /**
     * Shows the floating window only if landscape and the room activity is on top, then restarts
     * the hide timer.
     */
    override fun liveViewTouchAction() {
        super.liveViewTouchAction()
        mLiveFloatingView?.setVisibleReturn(isCanShowFloatingView())
        hideFloatingViewDelay()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only owners with the room activity on top react; any non-portrait orientation counts as
        // landscape.
        if (LinkPlayManager.mInfo.isOwner() && ActivityUtils.getTopActivity() is LinkPlayRoomActivity) {
            if (newConfig.orientation != Configuration.ORIENTATION_PORTRAIT) {
                // 横屏
                mIsLandscape = true
                mLiveFloatingView?.let {
                    // The guard above already ensures the room activity is on top, so
                    // isCanShowFloatingView would be true here.
                    it.setVisibleReturn(true)
                }
                mLiveView?.getControlView()?.let {
                    // The control view is shown in landscape only for relay rooms.
                    it.setVisibleReturn(LinkPlayManager.mInfo.isRelay())
                }
                hideFloatingViewDelay()
            } else {
                // 竖屏
                mIsLandscape = false
                mLiveFloatingView?.let {
                    it.setVisibleReturn(false)
                }
                // 关闭房主直播列表
                mRelayHostLiveDialog?.dismiss()
                mLiveView?.getControlView()?.let {
                    it.setVisibleReturn(false)
                }
            }
        }
    }

    override fun onDestroy() {
        // Turned off first so a queued hide runnable becomes a no-op before the view is released.
        setAutoHide(false)
        mLiveFloatingView?.release()
        LinkPlayManager.unRegisterChatRoomInfoChangeListener(toString())
        super.onDestroy()
    }

    override fun onBackPressed(): Boolean {
        // Closes the popup before the base back handling; the base result is returned unchanged.
        mRelayHostLiveDialog?.dismiss()
        return super.onBackPressed()
    }

    override fun titleStyleAction(show: Boolean) {
        super.titleStyleAction(show)
        mLiveView?.getControlView()?.let {
            // The control view shows only while the title is shown, in landscape, in a relay room;
            // any other case hides it.
            it.setVisibleReturn(show && mIsLandscape && LinkPlayManager.mInfo.isRelay())
        }
    }

    override fun notifyLinkPlayMessage(show: Boolean) {
        if (show) {
            mLiveFloatingView?.let {
                it.setVisibleReturn(isCanShowFloatingView())
            }
            hideFloatingViewDelay()

            // The blink and red point are skipped while the popup is open; they also fire if the
            // popup was never created.
            if (mRelayHostLiveDialog == null || mRelayHostLiveDialog?.isShow() != true) {
                mLiveFloatingView?.let {
                    it.blinkNotice()
                }
                mLiveFloatingView?.let {
                    it.setShowRedPoint(true)
                }
            }
        } else {
            // A false flag only clears the red point and leaves the window's visibility as it is.
            mLiveFloatingView?.let {
                it.setShowRedPoint(false)
            }
        }
    }

    /**
     * While a control request counts down, the link-play button is disabled and shows the seconds
     * left; at 0 it offers the request again.
     */
    private fun setCountdownPlayBtn(position: Int, remain: Long, isRefuse: Boolean) {
        rootView.findViewById<RadiusTextView>(R.id.link_play_btn).let {
            it.isEnabled = remain <= 0
            // Example: remain 12 with isRefuse true gives the "request later" text plus " (12s)"
            // and a disabled button; remain 0 gives an enabled "request control".
            it.text = if (remain > 0) {
                getString(if (isRefuse) R.string.team_link_play_room_request_control_later else R.string.team_link_play_room_requesting_control) + " (${remain}s)"
            } else {
                getText(R.string.team_link_play_room_request_control)
            }
        }
    }

    override fun notifyRequestCountdown(remain: Long, position: Int, isRefuse: Boolean) {
        // Countdown ticks change the button only in link-play or relay rooms; other room types
        // ignore them.
        if (LinkPlayManager.mInfo.isLinkPlay() || LinkPlayManager.mInfo.isRelay()) {
            setCountdownPlayBtn(position, remain, isRefuse)
        }
    }
}
