/*
 * Builds and drives a draggable floating window that can show a game entry (icon plus a queue
 * position or in-game label) and a link-play chat avatar, stacked in one rounded background whose
 * height switches between one and two slots. The companion show() creates an instance. build()
 * registers it with FloatWindow under TAG and fills its views from GamePlayingManager and
 * LinkPlayManager, and hide() or destroy() tears it down. While attached, the view listens on
 * EventBus and observes GamePlayingManager for queue and foreground changes. isGameShown and
 * isChatShown record which slots are live: closing one slot shrinks the window to the other, and
 * closing the last one destroys it.
 */
package com.mobile.cloudgames.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewOutlineProvider
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.basemodule.utils.gColor
import com.mobile.basemodule.utils.getNavBarHeight
import com.mobile.basemodule.utils.isPointInView
import com.mobile.basemodule.utils.removeFromParent
import com.mobile.basemodule.utils.setThrottledClickListener
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.CircleImageView
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.cloudgames.ZennoRioApp
import com.mobile.cloudgames.R
import com.mobile.commonmodule.event.CommonFloatingVisibleEvent
import com.mobile.commonmodule.manager.AppNotificationManager
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.ui.CommonCustomAdActivity
import com.mobile.commonmodule.utils.AnalyticEventUploadUtils
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.commonmodule.web.CommonWebActivity
import com.mobile.commonmodule.widget.floats.FloatViewStateListener
import com.mobile.commonmodule.widget.floats.FloatWindow
import com.mobile.commonmodule.x5web.CGPayWebActivity
import com.mobile.commonmodule.x5web.H5LoginWebActivity
import com.mobile.gamemodule.dialog.GameDialogFactory
import com.mobile.gamemodule.dialog.GameExitQueueDialog
import com.mobile.gamemodule.interfaces.ZennoRioPrepareObserver
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.gamemodule.ui.GameCollectionWebActivity
import com.mobile.gamemodule.ui.GameDetailActivity
import com.mobile.gamemodule.ui.GameMobilePlayingActivity
import com.mobile.gamemodule.ui.GamePlayingActivity
import com.mobile.gamemodule.ui.GameRestartActivity
import com.mobile.gamemodule.ui.GameShowPicActivity
import com.mobile.h5module.ui.H5GameActivity
import com.mobile.minemodule.ui.MineAntiAddictionActivity
import com.mobile.teammodule.strategy.LinkPlayManager
import com.mobile.teammodule.ui.LinkPlayRoomActivity
import com.mobile.teammodule.ui.LinkPlayRoomUserListActivity
import com.mobile.virtualmodule.ui.GameLoadingActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlin.math.abs

import me.jessyan.autosize.utils.AutoSizeUtils

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import app.filter.ActivityFilter
import app.model.TimeSync
import ad.listener.NoOpAnimatorListener

/**
 * 游戏悬浮窗：显示游戏排队状态与聊天头像、聊天角标闪烁，点击游戏或聊天头像进入对应页面，点击关闭按钮关闭游戏或者聊天
 */
class ZennoRioFloatWindow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ZennoRioPrepareObserver {

    /**
     * Per-second countdown that keeps the chat badge visible after a blink. It is disposed when it
     * runs out, on a chat click, on a new blink and in destroy().
     */
    private var mDisposable: Disposable? = null
    /**
     * Non-null only while the badge blink runs. The countdown treats null as permission to show
     * the badge steadily, and onAnimationEnd resets it, which also fires on cancel().
     */
    private var blinkAnim: ValueAnimator? = null
    /**
     * Set by notifyMoveToBackground and cleared by notifyMoveToFront; while it is true, the blink
     * and the countdown keep the chat badge hidden.
     */
    private var isInBackgroud = false
    /**
     * Whether the chat slot belongs in the window. closeGame checks it to choose between shrinking
     * to the chat slot and destroying the window.
     */
    private var isChatShown = false
    private var isGameShown = false
    /**
     * The exit confirmation currently open, if any, so a new prompt or a game tap dismisses the
     * previous one first.
     */
    private var alertDialog: GameExitQueueDialog? = null
    /**
     * Polling stream started by moveTaskToFront while the app is in the background. It stops once
     * the app is in the foreground, or through notifyMoveToFront or notifyCancelMoveToFront.
     */
    private var moveTaskToFrontDisposable: Disposable? = null
    /**
     * Background height for one slot (46dp); totalHeight (109dp) is used only when both the game
     * and chat slots are shown.
     */
    private val singleHeight = AutoSizeUtils.dp2px(context, 46f)
    private val totalHeight = AutoSizeUtils.dp2px(context, 109f)
    /**
     * Makes onMeasure set the horizontal position only on the first measure pass.
     */
    private var isFirstInit = true

    init {
        View.inflate(context, R.layout.floating_content, this)
        // The game close button asks for confirmation; closeCollection is false when the
        // collection web page is on top, so exiting leaves that page open.
        findViewById<ImageView>(R.id.img_game_close).setThrottledClickListener { checkCloseGame(false, false, ActivityUtils.getTopActivity() !is GameCollectionWebActivity) }
        findViewById<ImageView>(R.id.img_chat_close).setThrottledClickListener { closeChat() }
    }

    companion object {
        @JvmStatic
        val TAG: String = ZennoRioFloatWindow::class.java.simpleName
        /**
         * The most recent window created by show(); hide() destroys it and drops the reference.
         */
        private var container: ZennoRioFloatWindow? = null

        /**
         * Only hides the registered window; fields and subscriptions stay, so resume() can show it
         * again.
         */
        fun pause() {
            FloatWindow.get(TAG)?.hide()
        }

        fun resume() {
            FloatWindow.get(TAG)?.show()
        }

        /**
         * Nothing is created when there is neither a game nor a link-play room. build() can still
         * detach the new view when there is no game and the chat slot is not allowed, for example
         * when a room exists but showChat is false.
         */
        fun show(context: Context, showChat: Boolean) {
            val state = GamePlayingManager.gameState
            if (state.gameDetail == null && LinkPlayManager.mLinkPlayRoom == null) return
            val window = ZennoRioFloatWindow(context)
            window.build(showChat)
            window.show()
            container = window
        }

        fun hide() {
            container?.destroy()
            container = null
        }

        /**
         * 悬浮窗是否显示
         */
        fun isShowing(): Boolean {
            // True only when the registered window reports showing and the game icon is visible,
            // so a chat-only window counts as not showing.
            return FloatWindow.get(TAG)?.isShowing ?: false && container?.findViewById<CircleImageView>(R.id.img_game)?.visibility == View.VISIBLE
        }
    }

    /**
     * Decides which slots to show, registers this view with FloatWindow and fills labels, icons
     * and visibilities; show() looks the window up by TAG, so this must run first. The chat slot
     * needs a room, showChat and a foreground app, while the game slot needs only a game detail.
     */
    @SuppressLint("SetTextI18n")
    fun build(showChat: Boolean) {
        LogUtils.dTag("ZennoRioFloatWindow:build", "showChat:$showChat")
        val playingManager = GamePlayingManager
        val gameDetail = playingManager.gameState.gameDetail
        val room = LinkPlayManager.mLinkPlayRoom
        isChatShown = room != null && showChat && ServiceRegistry.mAppService.isAppForeground()
        isGameShown = gameDetail != null
        // With neither slot, the view is detached and never registered with FloatWindow.
        if (!isChatShown && !isGameShown) {
            removeFromParent()
            return
        }
        // Registers the view under TAG. The listed activity classes go to setFilter, and the
        // ActivityFilter below adds per-activity checks at runtime.
        FloatWindow
            .with(context.applicationContext)
            .setView(this)
            .setDesktopShow(true)
            .setFilter(
                false,
                MineAntiAddictionActivity::class.java,
                GamePlayingActivity::class.java,
                GameMobilePlayingActivity::class.java,
                H5LoginWebActivity::class.java,
                H5GameActivity::class.java,
                GameLoadingActivity::class.java,
                GameRestartActivity::class.java,
                GameShowPicActivity::class.java,
                CommonCustomAdActivity::class.java,
                CGPayWebActivity::class.java
            ).setmFloatFiltrate(object : ActivityFilter {
                // Returns true for web pages opened from a game, for activities from the ad SDK
                // package, and for link-play room pages or a game detail page with an open queue
                // dialog when the other slot is absent. When the other slot exists, it hides the
                // clashing slot and returns false instead.
                override fun isFiltrate(activity: Activity): Boolean {
                    if (activity is CommonWebActivity && activity.mIsFromGameing) return true
                    val activityName = activity.javaClass.name
                    if (activityName.contains("com.bytedance.sdk.openadsdk")) return true
                    if (activity is LinkPlayRoomActivity || activity is LinkPlayRoomUserListActivity) {
                        if (isGameShown) {
                            setChatVisible(false)
                            return false
                        }
                        return true
                    }
                    if (activity is GameDetailActivity && activity.isQueueDialogShowing()) {
                        if (isChatShown) {
                            setGameVisible(false)
                            return false
                        }
                        return true
                    }
                    return false
                }
            }).setMoveType(3, dpIntToPx(8), dpIntToPx(8))
            .setY(1, if (ZennoRioUtils.isTablet) 0.75f else 0.7f)
            .setMoveStyle(500, AccelerateInterpolator())
            .setTag(TAG)
            .setViewStateListener(object : FloatViewStateListener {
                override fun onShow() {
                    LogUtils.dTag("ZennoRioFloatWindow", "onShow")
                    checkSize()
                }

                override fun onHide() {
                    LogUtils.dTag("ZennoRioFloatWindow", "onHide")
                }

                override fun onDismiss() {
                    LogUtils.dTag("ZennoRioFloatWindow", "onDismiss")
                }

                // Tap detection state: lastDownTime is zeroed once the finger moves, so a dragged
                // gesture fails the time check in onTouchUp.
                var lastDownTime = 0L
                private var mSlop = -1
                private var mMove = false
                override fun onBackToDesktop() {
                }

                override fun onTouchDown(x: Float, y: Float) {
                    // The touch slop is read from the system configuration on the first touch and
                    // then cached.
                    if (mSlop == -1) {
                        mSlop = ViewConfiguration.get(Utils.getApp()).scaledTouchSlop
                    }
                    mMove = false
                    lastDownTime=System.currentTimeMillis()
                }

                override fun onTouchMove(x: Float, rawX: Float, y: Float, rawY: Float) {
                    // Movement beyond the slop on either axis marks the gesture as a drag.
                    if (abs(x - rawX) > mSlop || abs(y - rawY) > mSlop) {
                        lastDownTime=0L
                        mMove = true
                    }
                }

                private var lastClickMillis: Long = 0
                override fun onTouchUp(x: Float, y: Float): Boolean {
                    val currentTimeMillis = System.currentTimeMillis()
                    // A release counts as a tap when it comes within 300 ms of the down, without a
                    // drag, and more than 1000 ms after the previous tap. For example, a release
                    // 150 ms after the down but 600 ms after the last tap is ignored. The touch
                    // point then picks the game or the chat icon.
                    if (currentTimeMillis - lastDownTime < 300 && !mMove && currentTimeMillis - lastClickMillis > 1000) {
                        if (isPointInView(findViewById<View>(R.id.img_game), x.toInt(), y.toInt())) {
                            onGameClick()
                        } else if (isPointInView(findViewById<View>(R.id.img_chat), x.toInt(), y.toInt())) {
                            onChatClick()
                        }
                        lastClickMillis = currentTimeMillis
                    }
                    lastDownTime = 0L
                    return false
                }
            }).build()
        // In the game slot, the icon follows the lucky-bag state in the queue result, and the
        // label shows either the in-game text (when playState is 2) or the queue position.
        if (gameDetail != null) {
            val result = playingManager.queueState.result
            val luckyBag1 = result?.luckyBag
            val canOpen = luckyBag1?.isStatusOpen() == true
            updateQueueIcon(canOpen)
            if (playingManager.gameState.playState == 2) {
                findViewById<RadiusTextView>(R.id.tv_game_queue)?.apply {
                    text = "游戏中"
                    delegate?.setSolidColor(context.gColor(R.color.color_00d643))
                }
            } else {
                findViewById<RadiusTextView>(R.id.tv_game_queue)?.apply {
                    // The position is clamped to at least 1, so queueIndex 0 or -1 shows as 第1位,
                    // and 3 shows as 第3位.
                    text = "第${if (playingManager.gameState.queueIndex <= 0) 1 else playingManager.gameState.queueIndex}位"
                    delegate?.setSolidColor(context.gColor(R.color.color_FFB516))
                }
            }
        }
        val drawable = findViewById<RadiusTextView>(R.id.img_bg)
        // Two slots use totalHeight; one slot uses singleHeight.
        drawable?.layoutParams?.height = if (isChatShown && isGameShown) totalHeight else singleHeight
        // Clips the background to a rounded rectangle with a 46dp corner radius. The size is read
        // when the outline is built, so later height changes keep the shape.
        drawable?.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                outline?.setRoundRect(0, 0, findViewById<RadiusTextView>(R.id.img_bg)?.width ?: 0, findViewById<RadiusTextView>(R.id.img_bg)?.height ?: 0, dpIntToPxFloat(46))
            }
        }
        // The chat avatar is loaded whenever a room exists, even if the chat slot stays hidden, so
        // a later setChatVisible(true) already has the image.
        if (room != null) {
            ImageLoadHelp.Builder()
                .setCenterLoad()
                .isAnimate(false)
                .setHolderScaleType(ImageView.ScaleType.CENTER_INSIDE)
                .setHolder(R.drawable.ic_default_square_loading)
                .load(room.avatar, findViewById(R.id.img_chat))
        }
        findViewById<CircleImageView>(R.id.img_game)?.setVisibleReturn(isGameShown)
        // Close buttons appear only in the foreground; notifyMoveToFront restores the game close
        // button.
        findViewById<ImageView>(R.id.img_game_close)?.setVisibleReturn(isGameShown && ServiceRegistry.mAppService.isAppForeground())
        findViewById<RadiusTextView>(R.id.tv_game_queue)?.setVisibleReturn(isGameShown)

        findViewById<CircleImageView>(R.id.img_chat)?.setVisibleReturn(isChatShown && ServiceRegistry.mAppService.isAppForeground())
        // The badge and chat close button start hidden; the badge appears only through blinkPoint
        // and checkNoticeTimeout.
        findViewById<RadiusTextView>(R.id.img_chat_point)?.setVisibleReturn(false)
        findViewById<ImageView>(R.id.img_chat_close)?.setVisibleReturn(false)


    }

    /**
     * EventBus and prepare-observer registration follow attachment, so the subscriber methods and
     * notify callbacks act only while the view is in a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().register(this)
        GamePlayingManager.addPrepareObserver(this, this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
        GamePlayingManager.removePrepareObserver(this)
    }

    /**
     * In the foreground, routes the user to the page matching the current game state. In the
     * background, it relaunches the app when no activity is left, or otherwise starts
     * moveTaskToFront polling.
     */
    private fun onGameClick() {
        if (ServiceRegistry.mAppService.isAppForeground()) {
            // Any pending exit dialog is dropped so it cannot act after the navigation.
            alertDialog?.dismiss()
            alertDialog = null
            val gameManager = GamePlayingManager
            // A busy or locked game state ignores the tap.
            if (gameManager.isPlayingBusy()) return
            if (gameManager.gameState.isLocked()) return
            if (gameManager.gameState.gameDetail == null) {
                checkCloseGame(true)
                ToastHelper.showToast(context.getString(R.string.app_toast_game_exited))
            } else {
                // When playState is 1, the window is hidden through a forced onlyHide close, which
                // skips exiting the game. The user is then sent to the page that owns the queue,
                // or, if that page is already on top, its queue dialog is shown.
                if (gameManager.gameState.playState == 1) {
                    clearTaskCountdown()
                    checkCloseGame(forceClose = true, onlyHide = true)
                    if (gameManager.gameState.isRecordMode && (!gameManager.gameState.isLinkPlay || gameManager.gameState.isLinkHost)) {
                        if (ActivityUtils.getTopActivity() is GameCollectionWebActivity) {
                            gameManager.showQueueDialog()
                        } else {
                            gameManager.gameState.gameInfo?.let {
                                Navigator.instance.game().openCollectionGame(
                                    it,
                                    DaoMmkv.gameLastWebCmdParam,
                                    gameManager.gameState.gameDetail?.gid
                                        ?: "",
                                    gameManager.gameState.isLinkPlay
                                )
                            }
                        }
                    } else if (gameManager.gameState.isLinkPlay) {
                        if (ActivityUtils.getTopActivity() is LinkPlayRoomActivity) {
                            gameManager.showQueueDialog()
                        } else {
                            ActivityUtils.finishActivity(LinkPlayRoomActivity::class.java)
                            Navigator.instance.team().openLinkPlayRoom(null)
                        }
                    } else {
                        // Reads the game_item_id extra when a game detail page is on top (null for
                        // any other top activity), to tell whether that page already shows this
                        // game.
                        val topGameActivity =
                            (ActivityUtils.getTopActivity() as? GameDetailActivity)?.run {
                                if (intent == null) {
                                    null
                                } else {
                                    intent?.getStringExtra("game_item_id")
                                }
                            }
                        if (topGameActivity == gameManager.gameState.gameDetail?.id) {
                            gameManager.showQueueDialog()
                        } else {
                            Navigator.instance.game().openGameDetail(
                                gameManager.gameState.gameDetail?.gid ?: "",
                                isFromQueue = false,
                                isLinkPlay = false,
                                isFromFloat = true,
                                checkInfo = gameManager.gameState.gameDetail?.checkInfo
                            )
                        }
                    }
                } else if (gameManager.gameState.isGameStarted && ActivityUtils.isActivityExistsInStack(
                        GamePlayingActivity::class.java
                    ) || ActivityUtils.isActivityExistsInStack(GameMobilePlayingActivity::class.java)
                ) {
                    // Reached when the game has started and GamePlayingActivity is in the stack,
                    // or whenever GameMobilePlayingActivity is in the stack, because && binds
                    // tighter than ||. It reopens the playing page.
                    gameManager.gameState.gameDetail?.let {
                        clearTaskCountdown()
                        Navigator.instance.game().openGamePlaying(it, it.isAliGame())
                    }
                } else {
                    // In any other state the window is closed without a prompt, and the
                    // game-exited toast is shown.
                    checkCloseGame(true)
                    ToastHelper.showToast(context.getString(R.string.app_toast_game_exited))
                }
            }
        } else {
            // With no activity left, the window is destroyed, the game is exited and the app is
            // relaunched. Otherwise, polling brings the existing task forward.
            if (ActivityUtils.getActivityList().isEmpty()) {
                FloatWindow.destroy(TAG)
                GamePlayingManager.let {
                    it.playController.setActive(false)
                    it.exitGame()
                }
                AppUtils.relaunchApp(true)
            } else {
                moveTaskToFront()
            }
        }
    }

    /**
     * Acts only when link play is enabled. It stops the badge countdown, hides the avatar and
     * badge, and finishes any open room page before opening a new one.
     */
    private fun onChatClick() {
        if (GamePlayingManager.isPlayingBusy()) return
        if (ServiceRegistry.mGameService.isLinkPlayEnabled()) {
            mDisposable?.dispose()
            findViewById<CircleImageView>(R.id.img_chat)?.setVisibleReturn(false)
            findViewById<RadiusTextView>(R.id.img_chat_point)?.setVisibleReturn(false)
            ActivityUtils.finishActivity(LinkPlayRoomActivity::class.java)
            Navigator.instance.team().openLinkPlayRoom(null)
            clearTaskCountdown()
        }
    }

    private fun clearTaskCountdown() {
        //任务中心需要倒计时暂停倒计时
        AppNotificationManager.clearDrowseTask()
    }

    /**
     * Without forceClose, with the app in the foreground and a game present, it shows an exit
     * confirmation and returns; the dialog's exit callback always does a full close, whatever
     * onlyHide was. In every other case it closes directly with the given flags. For example, the
     * close button passes false and gets a prompt, while onClose(true) passes true and closes at
     * once.
     */
    private fun checkCloseGame(forceClose: Boolean = false, onlyHide: Boolean = false, closeCollection: Boolean = true) {
        if (!forceClose && ZennoRioApp.getInstance().isForeground) {
            val playingManager = GamePlayingManager
            if (playingManager.gameState.gameDetail != null && ActivityUtils.getTopActivity() != null) {
                alertDialog?.dismiss()
                // The dialog is built on the current top activity after any previous one is
                // dismissed.
                val dialog = GameExitQueueDialog(ActivityUtils.getTopActivity(), playingManager.gameState.isQueueEnabled)
                dialog.setMessage(getExitGameMsg())
                dialog.mListener = (object : GameExitQueueDialog.GameExitQueueDialogListener {
                    override fun gotoVip() {
                        alertDialog?.dismiss()
                        alertDialog = null
                        Navigator.instance.common().openVip()
                    }

                    override fun exit() {
                        alertDialog = null
                        val gameManager = GamePlayingManager
                        if (!gameManager.gameState.isGameStarted) {
                            // A queue exit is reported only when the game had not started yet,
                            // with the queue id, game id, queue timings and the current time.
                            AnalyticEventUploadUtils.reportQueueEvent(14, gameManager.queueState.result?.queueId ?: "", gameManager.gameState.gameDetail?.gid ?: "", gameManager.queueState.queueBaseTime, gameManager.queueState.queueTime, System.currentTimeMillis())
                        }
                        closeGame(false, closeCollection)
                    }

                    override fun cancel() {
                        alertDialog = null
                    }
                })
                alertDialog = dialog
                dialog.show()
                return
            }
        }
        closeGame(onlyHide, closeCollection)
    }

    /**
     * Before the game starts, this returns the queue-exit text. After it starts, solo players and
     * hosts alone in the room get the plain exit text, members get the member text, and hosts with
     * others in the room get the host text.
     */
    private fun getExitGameMsg(): String {
        val gameState = GamePlayingManager.gameState
        return if (gameState.isGameStarted) {
            when {
                !gameState.isLinkPlay -> context.getString(R.string.game_float_window_exit_msg)
                !gameState.isLinkHost -> context.getString(R.string.game_float_window_link_member_exit_msg)
                ServiceRegistry.mTeamService.isAloneInRoom() -> context.getString(R.string.game_float_window_exit_msg)
                else -> context.getString(R.string.game_float_window_link_host_exit_msg)
            }
        } else {
            context.getString(R.string.game_float_window_exit_queue_msg)
        }
    }

    /**
     * Caps count at 60 and ticks from 0 each second. Each tick shows the badge only when the app
     * is not in the background, no blink is running and the chat avatar is visible. Once count
     * minus ticks reaches 0, it hides the badge and stops. For example, count 5 hides the badge at
     * tick 5, about 5 s later; 90 is treated as 60; 0 or below hides it on the first tick.
     */
    private fun checkNoticeTimeout(count: Long) {
        mDisposable?.dispose()
        mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe {
                val second = if (count > 60) 60 else count
                val timeout = second - it
                findViewById<RadiusTextView>(R.id.img_chat_point)?.setVisibleReturn(!isInBackgroud && blinkAnim == null && findViewById<CircleImageView>(R.id.img_chat).visibility == View.VISIBLE)
                if (timeout <= 0) {
                    mDisposable?.dispose()
                    findViewById<RadiusTextView>(R.id.img_chat_point)?.setVisibleReturn(false)
                }
            }
    }

    /**
     * Runs from the onShow callback. A chat avatar that isShown (which also needs visible
     * ancestors) plus a shown game selects totalHeight, and the height is written only when it
     * differs.
     */
    private fun checkSize() {
        val height = if (findViewById<CircleImageView>(R.id.img_chat).isShown && isGameShown) totalHeight else singleHeight
        val drawable = findViewById<RadiusTextView>(R.id.img_bg)
        if (drawable?.layoutParams?.height != height) {
            drawable?.layoutParams?.height = height
        }
    }


    /**
     * On a time-sync event, the badge blinks and then stays visible for the rest of a 60 s window.
     * rest is 60 minus the gap between requestTime and serverTime, so a gap of 15 gives 45. The
     * animator runs 500 ms with 10 reverse repeats, which is 11 passes or 5.5 s, and ends at alpha
     * 1.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun blinkPoint(event: TimeSync) {
        // Cancelling also fires onAnimationEnd, which clears blinkAnim before the new animator is
        // assigned.
        blinkAnim?.cancel()
        val rest = 60 - (event.requestTime - event.serverTime)
        blinkAnim = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 500
            repeatCount = 10
            repeatMode = ValueAnimator.REVERSE
            addUpdateListener {
                // Visibility is rechecked on every frame, so during the blink the badge follows
                // background and avatar changes.
                findViewById<RadiusTextView>(R.id.img_chat_point)?.setVisibleReturn(!isInBackgroud && findViewById<CircleImageView>(R.id.img_chat).visibility == View.VISIBLE)
                findViewById<RadiusTextView>(R.id.img_chat_point)?.alpha = it.animatedValue as Float
            }
            addListener(object : NoOpAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    findViewById<RadiusTextView>(R.id.img_chat_point)?.alpha = 1f
                    blinkAnim = null
                }
            })
            start()
        }
        // The countdown starts with the blink, but its ticks can show the badge only after
        // blinkAnim becomes null.
        checkNoticeTimeout(rest)
    }

    /**
     * Drops the background to one slot and hides either the game or the chat views; callers clear
     * the matching shown flag first.
     */
    private fun shrink(isGame: Boolean) {
        val drawable = findViewById<RadiusTextView>(R.id.img_bg)
        drawable?.layoutParams?.height = singleHeight
        if (isGame) setGameVisible(false) else setChatVisible(false)
    }

    /**
     * Tears down any link-play room and stops the blink, then shrinks to the game slot if one is
     * shown, or destroys the window.
     */
    private fun closeChat() {
        val linkPlayManager = LinkPlayManager
        if (linkPlayManager.mLinkPlayRoom != null) {
            linkPlayManager.destroy(true)
        }
        blinkAnim?.cancel()
        if (isGameShown) {
            isChatShown = false
            findViewById<CircleImageView>(R.id.img_chat).clearAnimation()//再收缩
            shrink(false)
        } else {
            destroy()
        }
    }

    /**
     * A full close (onlyHide false) with a live game finishes the collection page when asked,
     * deactivates the play controller, exits the game and dismisses game dialogs on the top
     * activity. Both modes then check in-game invites and either shrink to the chat slot or
     * destroy the window.
     */
    private fun closeGame(onlyHide: Boolean, closeCollection: Boolean) {
        if (!onlyHide) {
            GamePlayingManager.let {
                if (it.gameState.gameDetail != null) {
                    if (closeCollection) ActivityUtils.finishActivity(GameCollectionWebActivity::class.java)
                    it.playController.setActive(false)
                    it.exitGame()
                    ActivityUtils.getTopActivity()?.let { topActivity ->
                        GameDialogFactory.dismissDialogs(topActivity)
                    }
                }
            }
        }
        ActivityUtils.getTopActivity()?.let {
            AppNotificationManager.checkInviteInGame(it)
        }
        //判断是否有语音呼叫
        if (isChatShown) {
            isGameShown = false
            shrink(true)
        } else {
            destroy()
        }
    }

    /**
     * Releases the blink, countdown and dialog, then removes the window registered under TAG; the
     * companion container reference is cleared only by hide().
     */
    private fun destroy() {
        blinkAnim?.cancel()
        mDisposable?.dispose()
        alertDialog?.dismiss()
        alertDialog = null
        FloatWindow.destroy(TAG)
    }

    private fun show() {
        FloatWindow.get(TAG)?.show()
    }

    /**
     * Updates the label only when playState is 1, so the in-game label set by build stays in other
     * states.
     */
    override fun notifyQueueInfo(current: Int, total: Int, showAd: Boolean) {
        val playingManager = GamePlayingManager
        if (playingManager.gameState.playState == 1) {
            findViewById<RadiusTextView>(R.id.tv_game_queue)?.text =
                "第${current}位"
        }
    }

    /**
     * On returning to the front, stops polling and, if the view is still attached, restores the
     * game close button and the chat slot, then shows the window again.
     */
    override fun notifyMoveToFront() {
        isInBackgroud = false
        moveTaskToFrontDisposable?.dispose()
        if (isAttachedToWindow) {
            findViewById<ImageView>(R.id.img_game_close)?.setVisibleReturn(isGameShown)
            if (isChatShown) {
                setChatVisible(true)
                resume()
            }
        }
    }

    /**
     * In the background both close buttons hide. The whole window is paused unless the game state
     * keeps it in the background, in which case only the chat slot is hidden.
     */
    override fun notifyMoveToBackground() {
        isInBackgroud = true
        findViewById<ImageView>(R.id.img_chat_close)?.setVisibleReturn(false)
        findViewById<ImageView>(R.id.img_game_close)?.setVisibleReturn(false)
        if (!GamePlayingManager.gameState.isKeepFloatInBackground)
            pause()
        else setChatVisible(false)
    }

    override fun notifyCancelMoveToFront() {
        moveTaskToFrontDisposable?.dispose()
    }

    /**
     * 切换到前台
     */
    private fun moveTaskToFront() {
        // Polls every 2 s, starting at once, until the app is in the foreground. Each tick checks
        // up to 100 running tasks and moves every task of this package to the front with flag 1,
        // ActivityManager.MOVE_TASK_WITH_HOME.
        moveTaskToFrontDisposable?.dispose()
        moveTaskToFrontDisposable = Observable.interval(0, 2, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (ServiceRegistry.mAppService.isAppForeground()) {
                    moveTaskToFrontDisposable?.dispose()
                } else {
                    val activityManager =
                        context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    val runningTasks = activityManager.getRunningTasks(100)
                    for (runningTaskInfo in runningTasks) {
                        if (runningTaskInfo.topActivity?.packageName == context.packageName) {
                            LogUtils.dTag("ZennoRioFloatWindow", "moveToFront")
                            activityManager.moveTaskToFront(runningTaskInfo.id, 1)
                        }
                    }
                }
            }) {
            }
    }

    /**
     * Toggles the game icon, close button and label together and recomputes the height; hiding the
     * game while in the background pauses the whole window.
     */
    private fun setGameVisible(isVisible: Boolean) {
        findViewById<CircleImageView>(R.id.img_game)?.setVisibleReturn(isVisible)
        findViewById<ImageView>(R.id.img_game_close)?.setVisibleReturn(isVisible)
        findViewById<RadiusTextView>(R.id.tv_game_queue)?.setVisibleReturn(isVisible)
        findViewById<RadiusTextView>(R.id.img_bg)?.layoutParams?.height = if (isVisible && isChatShown) totalHeight else singleHeight
        if (!ServiceRegistry.mAppService.isAppForeground() && !isVisible) pause()
    }

    /**
     * 聊天组件显示隐藏
     */
    private fun setChatVisible(isVisible: Boolean) {
        findViewById<CircleImageView>(R.id.img_chat)?.setVisibleReturn(isVisible)
        // The close button and badge stay hidden whatever isVisible is; the badge comes back only
        // through blinkPoint or the countdown.
        findViewById<ImageView>(R.id.img_chat_close)?.setVisibleReturn(false)
        findViewById<RadiusTextView>(R.id.img_chat_point)?.setVisibleReturn(false)
        findViewById<RadiusTextView>(R.id.img_bg)?.layoutParams?.height = if (isVisible && isGameShown) totalHeight else singleHeight
    }

    /**
     * On the first measure only, the x position is set to getNavBarHeight() minus the measured
     * width and an 8dp margin; later measures leave the dragged position alone.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (isFirstInit) {
            isFirstInit = false
            FloatWindow.get(TAG)?.updateX(getNavBarHeight() - measuredWidth - dpIntToPx(8))
        }
    }

    /**
     * Shows the avatar only when the caller passes true, queueing is enabled and the DaoMmkv show
     * limit is not reached; otherwise it shows the game icon. With queueing enabled and isCanOpen
     * false, it also calls recordGameLuckyShow. Nothing happens without a game detail.
     */
    private fun updateQueueIcon(isCanOpen: Boolean) {
        val gameManager = GamePlayingManager
        var canOpen = isCanOpen
        gameManager.gameState.gameDetail?.let {
            if (gameManager.gameState.isQueueEnabled) {
                if (canOpen) {
                    if (DaoMmkv.isGameLuckyShowLimit(false)) {
                        canOpen = false
                    }
                } else {
                    DaoMmkv.recordGameLuckyShow(false, true)
                    canOpen = false
                }
            } else {
                canOpen = false
            }
            if (canOpen) {
                // The avatar is loaded at 40dp, and an animated GIF is set to play once before it
                // starts.
                Glide.with(context).load(CommonConfigManager.getInstance().getAvatarUrl()).override(dpIntToPx(40), dpIntToPx(40)).centerCrop()
                    .into(object : CustomTarget<Drawable>() {
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            if (resource is GifDrawable) {
                                val drawable = resource as GifDrawable
                                drawable.setLoopCount(1)
                                findViewById<CircleImageView>(R.id.img_game)?.setImageDrawable(drawable)
                                drawable.start()
                            } else {
                                findViewById<CircleImageView>(R.id.img_game)?.setImageDrawable(resource)
                            }
                        }
                    })
            } else {
                ImageLoadHelp.Builder()
                    .setCenterLoad()
                    .setHolderScaleType(ImageView.ScaleType.CENTER_INSIDE)
                    .setHolder(R.drawable.ic_default_square_loading)
                    .load(it.gameIcon,findViewById(R.id.img_game))
            }
        }
    }

    /**
     * Type 1 toggles the game slot and type 2 the chat slot; other types are ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onVisibleEvent(event: CommonFloatingVisibleEvent) {
        when (event.type) {
            1 -> setGameVisible(event.isVisible)
            2 -> setChatVisible(event.isVisible)
            else -> {
            }
        }
    }

    /**
     * true forces a game close without a prompt; false closes the chat.
     */
    @Subscriber(tag = "app_float_window_close_game_action")
    fun onClose(closeGame: Boolean) {
        if (closeGame) {
            checkCloseGame(true)
        } else {
            closeChat()
        }
    }

    /**
     * After a successful open, the icon reverts to the game icon.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "lucky_bag_open_success")
    fun openLuckBagSuccess(bundle: Bundle) {
        updateQueueIcon(false)
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "lucky_bag_can_open")
    fun openLuckBagCanOpen(bundle: Bundle) {
        // Only the key value "2" triggers the avatar check in updateQueueIcon; any other value is
        // ignored.
        if ("2" == bundle.getString("key", "")) {
            updateQueueIcon(true)
        }
    }

}
