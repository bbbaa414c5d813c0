/*
 * Keeps per-game-id session state for two timers: a heartbeat every 62 seconds that reports the
 * game as running, and a one-second minor time-limit countdown. startGame starts the heartbeat and
 * sends join analytics. startTimeLimit starts the countdown and, for some game types, registers a
 * foreground/background listener that re-runs the same check at once. checkMinorTimeLimit computes
 * remaining time from the monotonic clock and shows a toast near five minutes and a dialog near
 * one minute, then exits at zero; each stage is gated by a per-type flag that is cleared on first
 * use. exitGame stops both timers, drops the gid's entity and notifies the server, with
 * gameEntities and listenerMap keyed by gid as the shared state.
 */
package com.mobile.commonmodule.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.BasePopupView
import app.common.api.CommonApiProvider
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.EventBusUtils
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.parseLongOr
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.basemodule.xpop.AlertBindViewListener
import com.mobile.basemodule.xpop.LinkAlertPopFactory
import com.mobile.commonmodule.R
import com.mobile.commonmodule.entity.GameLifeCycleEntity
import com.mobile.commonmodule.entity.LimitExitEntity
import com.mobile.commonmodule.entity.LimitType
import com.mobile.commonmodule.entity.TimeLimitEntity
import com.mobile.commonmodule.entity.isType10
import com.mobile.commonmodule.entity.isType2
import com.mobile.commonmodule.entity.isType3OrType1
import com.mobile.commonmodule.entity.isType4
import com.mobile.commonmodule.entity.isType5
import com.mobile.commonmodule.entity.isType7
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 *   生命周期相关
 */
object GameLifeCycleManager {

    /** The one instance, as callers of this and of Java code reach it. */
    @JvmField
    val instance = this
    /**
     * Per-gid state for heartbeat timing and the minor time limit. Entries are created on start
     * and removed in exitGame.
     */
    var gameEntities: HashMap<String, GameLifeCycleEntity> = HashMap()

    /**
     * One app-status listener per gid. startTimeLimit and closeZennoRioOnLimit put entries here,
     * and startTimeLimit and stopTimeLimit unregister the stored listener from AppUtils.
     */
    var listenerMap: HashMap<String, Utils.OnAppStatusChangedListener> = HashMap()

    /**
     * Starts the heartbeat for a gid. The previous heartbeat is disposed first, so at most one
     * runs per entity. The subscription is stored on the entity so stopGameTiming can cancel it.
     */
    @SuppressLint("CheckResult")
    private fun startGameTiming(
        gid: String,
        gameType: String,
        userLevel: String,
        isLinkPlay: Boolean,
        activity: Activity?,
        room_type: String
    ) {
        // Reuses the gid's existing entity, so any time-limit data and flags already on it are
        // kept. A new entity is created and stored only when none exists.
        val gameEntity = if (gameEntities[gid] != null) {
            gameEntities[gid].also {
                it?.disposeTiming()
            }
        } else {
            GameLifeCycleEntity().also {
                gameEntities[gid] = it
            }
        }
        // An initial delay of 0 means the first report goes out immediately, then one every 62
        // seconds, delivered on the main thread.
        Observable.interval(0, 62, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
            ?.let {
                // When an RxAppCompatActivity is given, the heartbeat also ends on that activity's
                // DESTROY event. For any other caller, it runs until it is disposed.
                if (activity != null && activity is RxAppCompatActivity) {
                    it.compose(activity.bindUntilEvent<Long>(ActivityEvent.DESTROY))
                } else it
            }
            ?.doOnSubscribe {
                // doOnSubscribe runs before the first emission, so the disposable is on the entity
                // before any tick can call exitGame.
                bindGameTimingDisposable(gameEntity, it)
            }
            ?.subscribe {
                onTimingTick(gameType, gid, userLevel, isLinkPlay, room_type, it)
            }
    }


    /*
     * 停止游戏计时
     */
    fun stopGameTiming(gid: String) {
        // Cancels only the heartbeat. The minor time-limit ticker and listener are handled
        // separately by stopTimeLimit.
        gameEntities[gid]?.disposeTiming()
    }

    /**
     * For type 4, asks the virtual service whether its current package is alive. For type 7, it
     * checks a fixed package name. A dead app ends the session through exitGame, which also
     * disposes this heartbeat. Every other case reports the game start on each tick.
     */
    private fun onTimingTick(
        gameType: String,
        gid: String,
        userLevel: String,
        isLinkPlay: Boolean,
        room_type: String,
        l: Long?
    ) {

        if (gameType.isType4) {
            ServiceRegistry.mVirtualService.let { its ->
                its.checkAppAlive(its.getCurrentPackageName()) { isActivity ->
                    if (!isActivity) {
                        LogUtils.d("fuck", "趣核停止运行")
                        exitGame(gid)
                    } else {
                        AnalyticEventUploadUtils.reportGameStart(
                            gid,
                            gameType,
                            userLevel,
                            isLinkPlay,
                            room_type
                        )
                    }
                }
            }

        } else if (gameType.isType7) {
            ServiceRegistry.mVirtualService.run {
                checkAppAlive("com.mobile.cloudgames.minigame") { isActivity ->
                    if (!isActivity) {
                        LogUtils.d("fuck", "趣核停止运行")
                        exitGame(gid)
                    } else {
                        AnalyticEventUploadUtils.reportGameStart(
                            gid,
                            gameType,
                            userLevel,
                            isLinkPlay,
                            room_type
                        )
                    }
                }
            }
        } else {
            AnalyticEventUploadUtils.reportGameStart(
                gid,
                gameType,
                userLevel,
                isLinkPlay,
                room_type
            )
        }

    }

    /**
     * Stores the heartbeat subscription; does nothing when the entity is null.
     */
    private fun bindGameTimingDisposable(
        gameEntity: GameLifeCycleEntity?,
        disposable: Disposable
    ) {
        gameEntity?.timingDisposable = disposable
    }


    /**
     * Resets the entity if one exists, or creates one. A countdown starts only when data.time
     * parses to a positive number of seconds, for example "600" gives a 600,000 ms budget. Zero, a
     * non-number or null data leaves only the reset or new entity.
     */
    fun startTimeLimit(gid: String, data: TimeLimitEntity?) {
        val gameEntity = if (gameEntities[gid] != null) {
            gameEntities[gid].also {
                it?.resetState()
            }
        } else {
            GameLifeCycleEntity().also {
                gameEntities[gid] = it
            }
        }
        //未成年人模式 时间限制 大于0，则进行轮询
        if (data?.time.parseLongOr(0) > 0) {
            gameEntity?.apply {
                // This looks up the same object as gameEntity, since it was just stored or fetched
                // for this gid.
                gameEntities[gid]?.let {
                    it.data = data
                }
                // The countdown is measured from here with elapsedRealtime, which is monotonic and
                // not moved by wall-clock changes.
                startPollingTime = SystemClock.elapsedRealtime()
            }
            //模拟器和h5 和 云游戏 需要前后台都要轮询
            if (data!!.gameType.isType3OrType1 || data.gameType.isType5 || data.gameType.isType10) {
                // Records each app foreground/background switch and re-checks the limit
                // immediately. This covers the game types listed on the line above.
                val listener = object : Utils.OnAppStatusChangedListener {
                    override fun onForeground(activity: Activity?) {
                        onAppStatusChanged(gid, true)
                    }

                    override fun onBackground(activity: Activity?) {
                        onAppStatusChanged(gid, false)
                    }
                }
                // Unregisters any earlier listener for this gid first, so repeated calls do not
                // stack duplicate callbacks.
                listenerMap[gid]?.let {
                    AppUtils.unregisterAppStatusChangedListener(it)
                }
                AppUtils.registerAppStatusChangedListener(listener)
                listenerMap[gid] = listener
            }
            // Ticks every second starting at once. Unlike the heartbeat, it is not bound to an
            // activity lifecycle and runs until the disposable stored on the entity is disposed.
            Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                ?.doOnSubscribe {
                    // Keeps the ticker's disposable on the entity before the first tick fires.
                    bindTimerDisposable(gameEntity, it)
                }?.subscribe {
                    // Each tick recomputes remaining time from the clock, so a delayed or skipped
                    // tick loses no accuracy.
                    onTimeLimitTick(gameEntity, gid, it)
                }
        }

    }


    /**
     * Stores the time-limit ticker's subscription; a null entity is ignored.
     */
    private fun bindTimerDisposable(
        gameEntity: GameLifeCycleEntity?,
        disposable: Disposable
    ) {
        gameEntity?.limitDisposable = disposable
    }


    /**
     * The tick count is ignored; all timing comes from startPollingTime.
     */
    private fun onTimeLimitTick(gameEntity: GameLifeCycleEntity?, gid: String, l: Long?) {
        gameEntity?.apply {
            checkMinorTimeLimit(gid, this)
        }
    }


    /**
     * 检查未成年人时间限制
     */
    private fun checkMinorTimeLimit(gid: String, info: GameLifeCycleEntity) {
        // Entities without time-limit data, for example after exitGame created a new one, are
        // skipped.
        val data = info.data ?: return
        val time = data.time.parseLongOr(0)
        if (time <= 0) return
        // Converts the configured seconds to milliseconds.
        val downloadTaskTime = time.times(1000)
        // Treated as foreground if either the listener last recorded foreground or AppUtils
        // reports it right now.
        val isForeground = info.isInForeground || AppUtils.isAppForeground()
        // Remaining time equals budget minus elapsed time. Example: a 600,000 ms budget with
        // 300,005 ms elapsed leaves 299,995, which falls in the five-minute window below.
        val gameFinalTimestamp: Long =
            downloadTaskTime - (SystemClock.elapsedRealtime() - info.startPollingTime)
        LogUtils.d("fuck 未成年防沉迷时间检查-》", info.isInForeground, isForeground, gameFinalTimestamp)
        when {
            // This window covers 40 ms centred on 300,000 ms remaining. A toast is shown only in
            // foreground and only while the "0" flag is exactly true; a missing flag counts as
            // off.
            gameFinalTimestamp in 299980L..300020L -> {//剩余5分钟 提示 Toast 弹窗

                if (isLimitTypeEnabled("0", info) == true && isForeground) {
                    // The flag is cleared before showing, so later ticks in the same window, or
                    // listener calls, cannot show it again.
                    setLimitTypeEnabled("0", false, info)
                    LogUtils.d("fuck2 5分钟", gameFinalTimestamp)
                    notifyTimeLimitToast(info.data)
                }


            }
            // This is the same scheme around 60,000 ms remaining, using flag "1" and a dialog
            // instead of a toast.
            gameFinalTimestamp in 59980L..60020L -> {//剩余1分钟 提示 对话框
                if (isLimitTypeEnabled("1", info) == true && isForeground) {
                    setLimitTypeEnabled("1", false, info)
                    LogUtils.d("fuck2 1分钟", gameFinalTimestamp)

                    notifyTimeLimitDialog(info.data)
                }
            }
            // At or past the deadline, the background and foreground cases split. In background,
            // only the cloud-game close path runs. In foreground, the first pass with flag "2"
            // exits, and later ticks of types 4 and 7 keep polling whether the hosted app has
            // stopped.
            gameFinalTimestamp <= 0 -> {//到点 提示 对话框 退出游戏
                if (!isForeground) {
                    //在后台 直接 退出云游戏
                    closeZennoRioOnLimit(info.data)
                } else {
                    if (isLimitTypeEnabled("2", info) == true) {
                        setLimitTypeEnabled("2", false, info)
                        LogUtils.d("fuck2 到点", gameFinalTimestamp)
                        exitOnTimeLimit(info.data)
                    } else {
                        if ((data.gameType.isType4 || data.gameType.isType7)) {
                            //虚拟机继续重试退出

                            ServiceRegistry.mVirtualService.let { its ->
                                its.checkAppAlive(its.getCurrentPackageName()) { isActivity ->
                                    if (!isActivity) {
                                        // exitGame removes this gid's entity, so later ticks find
                                        // no data and stop acting.
                                        exitGame(gid)


                                    }
                                }
                            }

                        }

                    }
                }

            }
            else -> {
                // Outside the three windows, a tick only logs.
                LogUtils.d("fuck  else", gameFinalTimestamp)
            }
        }


    }

    /**
     * Writes the per-type prompt flag read by isLimitTypeEnabled.
     */
    private fun setLimitTypeEnabled(
        @LimitType.Val type: String,
        enable: Boolean,
        info: GameLifeCycleEntity
    ) {
        info.limitTypeMap[type] = enable
    }


    /**
     * 未成年发时间检查在前后台切换回调
     * 用户停留在后台时 ==》五分钟时 不做处理 一分钟时不做处理
     * 在后台 到点了
     * 如果用户在特殊状态（比如排队中或者在游戏进行中）时：弹出对话框并说明原因 并关闭云游戏
     */
    private fun closeZennoRioOnLimit(data: TimeLimitEntity?) {
        // Acts only for types 3 and 1. It closes an H5 session, or closes the game and dismisses
        // the queue dialog when in the game activity with quitQueue set. Then it swaps in a fresh
        // entity with no ticker, which keeps the old start time and waits for a foreground switch.
        if (data == null) return
        val gid = data.gid
        // Read before stopTimeLimit and the entity swap so the original countdown origin survives.
        val startPollingTime = gameEntities[gid ?: ""]?.startPollingTime
        if (data.gameType.isType3OrType1) {
            //处理 云游戏 退出
            ServiceRegistry.mGameService.run {
                if (ish5Gaming()) {
                    closeGame()
                } else if (isGameActivity() && data.quitQueue != null) {
                    closeGame()
                    notityDismissQueueDialog()
                } else {
                    LogUtils.d("这里")
                }
            }
            //缓存时间戳
            stopTimeLimit(gid ?: "")
            // The new entity has no timers, so further checks come only from the listener's
            // onAppStatusChanged calls.
            val gameEntity = GameLifeCycleEntity().also {
                gameEntities[gid ?: ""] = it
            }
            gameEntities[gid]?.also {
                it.data = data
            }
            // Keeping the old start time means the next check still finds remaining time at or
            // below zero and takes the deadline branch.
            gameEntity.startPollingTime = startPollingTime ?: 1
            val listener = object : Utils.OnAppStatusChangedListener {
                override fun onForeground(activity: Activity?) {
                    onAppStatusChanged(gid ?: "", true)
                    // The queue quit dialog is shown on every return to foreground while this
                    // listener stays registered.
                    data.quitQueue?.let {
                        showQuitDialog(it)
                    }
                }

                override fun onBackground(activity: Activity?) {
                    onAppStatusChanged(gid ?: "", false)
                }

            }
            // The earlier listener for this gid was already unregistered by the stopTimeLimit call
            // above, so only this one receives callbacks.
            AppUtils.registerAppStatusChangedListener(listener)
            listenerMap[gid ?: ""] = listener
        }


    }


    /**
     * 停止未成年防沉迷
     */
    fun stopTimeLimit(gid: String) {
        // Resets the entity but leaves it in gameEntities. Its data, if still set, lets later
        // onAppStatusChanged calls run checks.
        gameEntities[gid]?.resetState()
        listenerMap[gid]?.let {
            AppUtils.unregisterAppStatusChangedListener(it)
        }
    }

    /**
     * 前后台状态变化
     */
    fun onAppStatusChanged(gid: String, status: Boolean) {
        // Ignores switches for gids with no entity or no time-limit data.
        gameEntities[gid]?.data ?: return
        LogUtils.d("fuck前后台", gid, status)
        gameEntities[gid]?.let {
            it.isInForeground = status
        }
        // Checks at once rather than waiting for the next tick, so returning to foreground past a
        // deadline acts immediately.
        checkMinorTimeLimit(gid, gameEntities[gid]!!)
    }


    /**
     * 退出游戏上报，清除缓存
     */
    fun exitGame(gid: String, keepContainer: Boolean = false, socketType: Int = 0) {
        // Timers are stopped while the entity is still in the map, since both stop methods look it
        // up by gid.
        stopTimeLimit(gid)
        stopGameTiming(gid)
        gameEntities.remove(gid)
        // Outside a team the server is always told. Inside a team, keepContainer set to true skips
        // the notification.
        if (!ServiceRegistry.mTeamService.isInTeam()) {
            notifyServiceExitGame(gid, socketType)
        } else {
            if (!keepContainer)
                notifyServiceExitGame(gid, socketType)
        }

    }


    /**
     * 通知服务器游戏退出
     */
    private fun notifyServiceExitGame(gid: String, socketType: Int) {
        // A team node id is sent only while queueing or as a vice member. An active emulator link
        // overrides this and also uses the team node id.
        val cnode_id = if (ServiceRegistry.mGameService.isGameQueueing() || ServiceRegistry.mTeamService.isViceMember()) {
            ServiceRegistry.mTeamService.getNodeId() ?: ""
        } else ""
        // auto_close is 1 when the game activity is active, otherwise 0.
        val auto_close = if (ServiceRegistry.mGameService.isGameActivity()) 1 else 0
        val c_nodeId: String = if (ServiceRegistry.mEmulatorLinkService.isLinking()) {
            ServiceRegistry.mTeamService.getNodeId() ?: ""
        } else cnode_id
        // Fire-and-forget request whose success response is ignored.
        CommonApiProvider.getApiService()
            .exitGame(gid, c_nodeId, auto_close, socketType)
            .compose(RxUtil.rxSchedulerHelper(false))
            .subscribe(object : ResponseObserver<String?>() {
                override fun onSuccess(response: String?) {
                }
            })
    }

    /**
     * 游戏进程启动上报（游戏启动记录）
     */
    fun reportGameStartUp(gid: String) = reportGameEvent(gid)

    /**
     * 游戏进程事件上报，与启动记录同一接口
     */
    fun reportGameEvent(gid: String, type: String? = null, status: String? = null) {
        // Null type and status give the plain start record used by reportGameStartUp.
        CommonApiProvider.getApiService()
            .gameStartRecord(gid, null, type = type, status = status)
            .compose(RxUtil.rxSchedulerHelper(false))
            .subscribe(object : ResponseObserver<String?>() {
                override fun onSuccess(response: String?) {
                }
            })
    }

    /**
     * Builds a single-button, left-aligned alert on the current top activity. Nothing is shown if
     * there is no top activity.
     */
    private fun showQuitDialog(item: LimitExitEntity) {
        val content = item.title
        val stoptips = item.subtitle
        val tip = item.time_content
        val tipTitile = item.time_title
        com.blankj.utilcode.util.ActivityUtils.getTopActivity()?.let {
            LinkAlertPopFactory.Builder()
                .setSingle(true)//单个按钮
                .setContentGravity(Gravity.LEFT)//左对齐
                .setLinkGravity(Gravity.LEFT)//左对齐
                .setContentString(content)
                .setlinkString(stoptips)
                .setCommonBindViewListener(object : AlertBindViewListener {
                    override fun bind(popupView: BasePopupView?) {
                        super.bind(popupView)
                        // The styled bottom message is filled in only when time_content is
                        // non-empty; otherwise that view is left as the layout defines it.
                        if (!TextUtils.isEmpty(item.time_content)) {
                            popupView?.let {
                                val tv = it.findViewById<RadiusTextView>(R.id.common_link_alert_dialog_tv_bottom_msg)
                                tv?.let {
                                    ViewUtils.setViewPadding(
                                        it, dpIntToPx(10), dpIntToPx(13), dpIntToPx(
                                            13
                                        ), dpIntToPx(
                                            10
                                        )
                                    )
                                    it.setLineSpacing(dpIntToPx(6) * 1f, 1f)
                                    setVisibleReturn(it, true)
                                    it.gravity = Gravity.CENTER_HORIZONTAL
                                    it.delegate.setBackgroundColor(Color.parseColor("#1a00DF69"))
                                    // Two spans: time_title on its own line at 12, then
                                    // time_content bold at 16, each with its own colour.
                                    SpanUtils.with(it).append(tipTitile + "\n")
                                        .setForegroundColor(Color.parseColor("#656b70"))
                                        .setFontSize(12, true)
                                        .append(tip ?: "")
                                        .setForegroundColor(Color.parseColor("#00df69"))
                                        .setBold()
                                        .setFontSize(16, true)
                                        .create()
                                }
                            }
                        }
                    }
                })
                .show(it)
        }

    }

    /**
     * 自定义日志上传
     */
    fun uploadGameAnalytics(
        gid: String,
        gameType: String,
        userLevel: String = "-1",
        node_id: String = "-1",
        isLinkPlay: Boolean = false,
        room_type: String
    ) {
        // Join analytics only; the heartbeat reports are started separately by startGame.
        AnalyticEventUploadUtils.reportGameJoin(gid, gameType, userLevel, node_id, isLinkPlay, room_type)
    }


    // 总时间到之后
    fun exitOnTimeLimit(data: TimeLimitEntity?) {

        // Calls exitGame first to stop both timers, drop the entity and notify the server, then
        // closes the running game according to its type.
        if (data == null) return
        val gid = data.gid
        exitGame(gid ?: "")
        //虚拟机和小游戏需要
        if (data.gameType.isType4 || data.gameType.isType7) {
            // Virtual machine and mini-game sessions are stopped and closed before the quit dialog
            // appears.
            ServiceRegistry.mVirtualService.let { its ->
                its.stopVirtualGame()
                its.closeVirtualGame()
                data.quitGame?.let {
                    showQuitDialog(it)
                }
            }

        } else if (data.gameType.isType2) {
            // For type 2, the emulator is torn down before the quit dialog.
            ServiceRegistry.mGameService.run {
                notityMameDestroy()
                data.quitGame?.let {
                    showQuitDialog(it)
                }
            }
        } else if (data.gameType.isType3OrType1) {
            // An H5 session is closed, then live streaming stops. A vice member in a team also
            // gets a game-state check.
            if (ServiceRegistry.mGameService.ish5Gaming()) {
                ServiceRegistry.mGameService.closeGame()
                data.quitGame?.let {
                    showQuitDialog(it)
                }
                //离开直播
                ServiceRegistry.mTeamService.let its@{ its ->
                    its.stopLive()
                    if (!its.isInTeam()) return@its
                    if (its.isViceMember()) {
                        ServiceRegistry.mGameService.checkGameState()
                    }
                }
            } else if (ServiceRegistry.mGameService.isGameActivity() && data.quitQueue != null) {
                // In the game activity with queue data, the game is closed and the queue dialog
                // dismissed before the queue quit dialog.
                ServiceRegistry.mGameService.closeGame()
                ServiceRegistry.mGameService.notityDismissQueueDialog()
                data.quitQueue?.let {
                    showQuitDialog(it)
                }
            } else {
                LogUtils.d("这里")
            }

        } else if (data.gameType.isType5) {//h5 未成年时间到
            // For type 5, the H5 game is destroyed before the quit dialog.
            ServiceRegistry.mH5GameService.destroy()
            data.quitGame?.let {
                showQuitDialog(it)
            }

        } else if (data.gameType.isType10) {
            // For type 10, the emulator link is exited before the quit dialog.
            ServiceRegistry.mEmulatorLinkService.exitLink(false)
            data.quitGame?.let {
                showQuitDialog(it)
            }


        }
    }

    /**
     * 未成年时间限制 1分钟 对话框提示
     */
    fun notifyTimeLimitDialog(data: TimeLimitEntity?) {
        // The one-minute dialog text is routed to the type's own service, but only when
        // checkGameRunning reports a game in progress. Type 5 receives it through an event-bus
        // event carrying the text under "param".
        if (data == null) return
        val msg = data.dialogMsg ?: ""
        checkGameRunning {
            if (it) {
                if (data.gameType.isType4 || data.gameType.isType7) {
                    //虚拟机和小程序
                    ServiceRegistry.mVirtualService.let { its ->
                        its.notifyTimeLimitDialog(msg)
                    }

                } else if (data.gameType.isType2) {
                    ServiceRegistry.mGameService.run {
                        notifyEmulatorGameTimeLimitDialog(msg)
                    }
                } else if (data.gameType.isType3OrType1) {
                    ServiceRegistry.mGameService.run {
                        notifyZennoRioTimeLimitDialog(msg)
                    }
                } else if (data.gameType.isType5) {//h5 未成年对话框提示
                    val params = Bundle()
                    params.putString("param", msg)
                    EventBusUtils.postEventWithBundle(
                        "notity_h5_time_limit_dialog",
                        params
                    )
                } else if (data.gameType.isType10) {//虚拟模拟器
                    ServiceRegistry.mEmulatorLinkService.notifyTimeLimitDialog(msg)
                }
            }
        }
    }


    /**
     * 未成年时间限制 5分钟 Toast 提示
     */
    fun notifyTimeLimitToast(data: TimeLimitEntity?) {
        // The five-minute toast for types 4 and 7 goes through the virtual service. Otherwise a
        // top-gravity toast is shown offset by 5% of screen height, so a 2,000 px screen gives 100
        // px.
        if (data == null) return
        val msg = data.toastMsg ?: ""
        checkGameRunning {
            if (it) {
                if (data.gameType.isType4 || data.gameType.isType7) {
                    ServiceRegistry.mVirtualService.notifyTimeLimitToast(msg)
                } else {
                    val moveY = com.blankj.utilcode.util.ScreenUtils.getScreenHeight()
                    ToastHelper.showLackOfTimeToast(
                        msg,
                        true,
                        Gravity.TOP,
                        0,
                        (0.05 * moveY).toInt()
                    )
                }
            }
        }
    }


    /**
     * 游戏正在进行中
     */
    private fun checkGameRunning(callback: ((Boolean) -> Unit) = {}) {
        // The result arrives asynchronously through the isVirtualGaming callback. It is true if
        // any game state is active.
        ServiceRegistry.mGameService.run {
            // The callback runs inside the isVirtualGaming result, so callers act only after that
            // answer arrives.
            isVirtualGaming {
                callback(
                    isGaming() || isEmulatorLinking() || ish5Gaming() || it || showBannerNotificationInGame()
                )
            }
        }
    }

    /**
     * 是否开启对应类型的提示
     */
    private fun isLimitTypeEnabled(
        @LimitType.Val type: String,
        info: GameLifeCycleEntity
    ): Boolean? {
        // Returns null for a type that was never set, and callers treat that as disabled.
        val bool = info.limitTypeMap[type]
        LogUtils.d("fuck2 limitTypeCheckEnable  ", type, bool)
        return bool
    }

    /**
     * 开始游戏
     */
    fun startGame(
        gid: String,
        gameType: String,
        userLevel: String = "-1",
        node_id: String = "-1",
        isLinkPlay: Boolean = false,
        room_type: String,
        activity: Activity? = null
    ) {
        // The heartbeat starts before analytics, and its first report is sent immediately.
        startGameTiming(gid, gameType, userLevel, isLinkPlay, activity, room_type)
        uploadGameAnalytics(gid, gameType, userLevel, node_id, isLinkPlay, room_type)
    }

}
