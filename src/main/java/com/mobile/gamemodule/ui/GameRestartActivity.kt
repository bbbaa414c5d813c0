/*
 * Drives the waiting screen shown while a game session restarts. init registers the activity as a
 * restart observer and starts a 500 ms ticker. Each tick asks GameRestartHelper to refresh on a
 * schedule that depends on isAliGame(), bills every minute, advances an estimated progress bar and
 * checks for idle time. After too long without input, a one-second countdown popup exits the game
 * unless its button is pressed. Completion arrives through notifyStartFormSdk, which stops the
 * restart and opens the game. Back, the exit button, the countdown and cleanup on finishing all
 * end in clean, which resets the helper and disposes the ticker.
 */
package com.mobile.gamemodule.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.ViewConfig
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.findViewOfView
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.basemodule.utils.setThrottleClick
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.PermissionHelper
import com.mobile.gamemodule.R
import com.mobile.gamemodule.databinding.ActivityGameRestartBinding
import com.mobile.gamemodule.entity.GameRecordEntity
import com.mobile.gamemodule.interfaces.ZennoRioRestartObserver
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.gamemodule.strategy.GameRestartHelper
import com.trello.rxlifecycle2.android.ActivityEvent
import app.game.api.ApiServiceHolder
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

@Route(path = "/game/restart")
class GameRestartActivity : BaseActivity(), ZennoRioRestartObserver {
    /**
     * Idle limit in milliseconds, compared with the gap since mLastInterfaceTime: 220 * 1000 =
     * 220000 ms, so about 3 min 40 s without input starts the close countdown.
     */
    private val MAX_FREE_TIME = 220 * 1000

    var binding: ActivityGameRestartBinding? = null

    private var countDownDisposable: Disposable? = null
    private var restartingDisposable: Disposable? = null
    private var countDownDialog: BasePopupView? = null

    /**
     * True while the close countdown runs, so one idle timeout starts one countdown instead of a
     * new one on every 500 ms tick.
     */
    private var inDelayClose = false
    /**
     * Wall-clock time of the last user input, set by updateInterface; restartGame sets it before
     * the first idle check, so the initial 0 is never compared.
     */
    private var mLastInterfaceTime: Long = 0

    /**
     * Asks before abandoning the restart. Cancel only closes the popup, while confirm opens the
     * detail page of the current game (an empty id when none is loaded) and then tears the session
     * down through exitGame.
     */
    private fun onInterruptRestart() {
        val builder = AlertPopFactory.Builder()
            .setContentString(getString(R.string.game_dialog_title_restart_interrupt))
            .setLeftString(getString(R.string.common_cancel))
            .setRightString(getString(R.string.common_confirm))
            .setOnTouchOutside(false)
            .setCommonAlertListener(object : AlertPopListenerAdapter() {
                override fun onRight(pop: BasePopupView) {
                    super.onRight(pop)
                    val navigator= Navigator.getInstance().gameNavigator
                    navigator.gameDetail(
                        GamePlayingManager.gameState.gameDetail?.id?:"",
                        checkInfo = GamePlayingManager.gameState.gameDetail?.checkInfo
                    )
                    exitGame()
                }
            })
        AlertPopFactory.showPopup(this, builder)
    }

    /**
     * 计费
     */
    private fun gameBilling() {
        // Reports play for the current game, queue type, node and team, passing empty strings for
        // a missing node or team id; the response reaches onSuccess, which does nothing with it.
        ApiServiceHolder.getApiService()
            .record(
                GamePlayingManager.gameState.gameDetail?.gid.parseIntOrDefault(),
                null,
                1,
                GamePlayingManager.queueState.result?.queueType,
                GamePlayingManager.gameState.currentNode?.gameId?:"",
                ServiceRegistry.mTeamService.getTeamId()?: "")
            .compose(RxUtil.rxSchedulerHelper(false))
            .subscribe(object : ResponseObserver<GameRecordEntity>() {
                override fun onSuccess(response: GameRecordEntity) {
                }
            })
    }

    @SuppressLint("CheckResult")
    private fun restartGame() {
        // Resets the idle clock first so the 220 s limit counts from the start of the restart
        // rather than from 0, which would trigger the countdown on the first tick.
        updateInterface()
        // Disposing any earlier ticker keeps repeated calls from stacking timers.
        restartingDisposable?.dispose()
        // Emits 0, 1, 2, … every 500 ms and is disposed on DESTROY, so tick n falls at n / 2
        // seconds.
        restartingDisposable =
            Observable.interval(0, 500, TimeUnit.MILLISECONDS).compose(RxUtil.rxSchedulerHelper())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY)).subscribe { value: Long ->

                    if (value % 20 == 10L && GamePlayingManager.gameState.gameDetail?.isAliGame() == true) {
                        GameRestartHelper.refresh()
                    }

                    // Otherwise refresh runs once only, at tick 4, which is 2 s in.
                    if (value == 4L && GamePlayingManager.gameState.gameDetail?.isAliGame() != true) {
                        GameRestartHelper.refresh()
                    }

                    //检查无操作时间
                    if (!inDelayClose && System.currentTimeMillis() - mLastInterfaceTime >= MAX_FREE_TIME) {
                        delayClose()
                    }

                    // Bills at ticks 120, 240, 360, …: first after 60 s, then every further 60 s;
                    // below tick 120 the difference is negative and the check fails.
                    if (value - 2 * 60 >= 0 && (value - 2 * 60) % (60 * 2) == 0L) {
                        gameBilling()
                    }

                    //估计百分比
                    var progress = (binding?.pbProgress?.progress ?: 0) + 1
                    // The bar is a time-based estimate of one percent per tick, capped at 99. From
                    // 0 it reaches 99 after about 49.5 s and stays there; only notifyStartFormSdk
                    // shows 100.
                    if (progress >= 100) {
                        progress = 99
                    }
                    binding?.pbProgress?.progress = progress
                    binding?.tvProgress?.text =
                        "${getString(R.string.game_text_restart_game_progress)}（$progress%）"
                }
    }

    /**
     * Starts the 60 s exit countdown, which feeds a tick every second from 0 into showAlertDialog.
     * inDelayClose stays set until clearCountDown resets it.
     */
    @SuppressLint("CheckResult")
    fun delayClose() {
        inDelayClose = true
        countDownDialog?.dismiss()
        countDownDisposable?.dispose()
        countDownDisposable =
            Observable.interval(0, 1, TimeUnit.SECONDS).compose(RxUtil.rxSchedulerHelper())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY)).subscribe {
                    showAlertDialog(it)
                }
    }

    private fun showAlertDialog(time: Long) {
        // Builds the popup only on the first tick. Later ticks only rewrite its message with the
        // seconds left, e.g. tick 15 shows 45.
        if (countDownDialog == null) {
            countDownDialog = AlertPopFactory.showPopup(
                this, AlertPopFactory.Builder()
                    .setOnTouchOutside(false).setSingle(true)
                    .setRightString(getString(R.string.game_dialog_restart_time_out_right))
                    .setContentString(
                        getString(
                            R.string.game_dialog_title_restart_time_out,
                            60
                        )
                    )
                    .setCommonAlertListener(object : AlertPopListenerAdapter() {
                        // Pressing the button counts as activity: the idle clock resets and the
                        // countdown and popup are cleared, so another countdown needs a further
                        // full idle period.
                        override fun onRight(pop: BasePopupView) {
                            super.onRight(pop)
                            updateInterface()
                            clearCountDown()
                            countDownDialog?.dismiss()
                        }
                    })
            )
        }

        (countDownDialog?.popupContentView?.findViewOfView<TextView>(R.id.common_alert_dialog_tv_message))?.text =
            getString(R.string.game_dialog_title_restart_time_out, 60 - time)
        // At tick 60 the remaining time is 0; the countdown stops itself and the game is exited.
        if (time >= 60L) {
            clearCountDown()
            exitGame()
        }
    }

    override fun getLayoutId() = R.layout.activity_game_restart

    override fun getViewConfig(): ViewConfig {
        return super.getViewConfig()
            .showStatusBar(false)
            .setImmersionBartransparent(true)
            .setFitsSystemWindows(false)
            .isFullScreen(true)
            .setNavigationBarColorColor(R.color.color_000000)
    }

    /**
     * Uses toString() as the observer key, the same key onDestroy removes, and starts the ticker
     * only after the binding exists.
     */
    override fun init(savedInstanceState: Bundle?) {
        binding = ActivityGameRestartBinding.bind(contentView)
        GamePlayingManager.observerDispatcher.addObserver(this.toString(), this)

        // 加载等待动画
        binding?.loadingSdvAnimation?.let {
            val layoutParams = it.layoutParams
            layoutParams.width = 0
            ImageLoadHelp.Builder().loadWebpImage(it, R.mipmap.common_ic_game_loading, true)
        }

        restartGame()
        binding?.tvExit?.setThrottleClick {
            onInterruptRestart()
        }
    }

    override fun onPause() {
        super.onPause()
        // Cleanup runs here only when the activity is really closing, so a merely paused screen
        // keeps its restart ticker.
        if (isFinishing) {
            clean()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        GamePlayingManager.observerDispatcher.removeObserver(this.toString())
        GameRestartHelper.setRestarting(false)
    }

    override fun onBackPressed() {
        onInterruptRestart()
    }

    /**
     * Android calls this for every touch, key or trackball event dispatched to the activity, so
     * any input resets the idle timer.
     */
    override fun onUserInteraction() {
        super.onUserInteraction()
        updateInterface()
    }

    /**
     * An exception from the check is treated as having no overlay permission.
     */
    private fun hasWindowAlertPermission(): Boolean {
        return try {
            PermissionHelper.checkOverlayPermission(this, false)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Observer callback from the dispatcher registered in init. With the app in the background and
     * no overlay permission it returns and leaves the ticker running. Otherwise it stops the
     * restart, shows 100%, finishes and opens the game; with no current game it exits instead and
     * opens the detail page with an empty id.
     */
    override fun notifyStartFormSdk() {
        super.notifyStartFormSdk()
        if (!ServiceRegistry.mAppService.isAppForeground() && !hasWindowAlertPermission()) {
            //如果App不可见且没有悬浮窗权限，直接返回
            return
        }

        clean()
        GamePlayingManager.gameState.gameDetail?.let { gameEntity ->
            binding?.pbProgress?.progress = 100
            binding?.tvProgress?.text =
                "${getString(R.string.game_text_restart_game_progress)}（100%）"
            finish()
            Navigator.getInstance().gameNavigator.openGame(gameEntity, gameEntity.isAliGame())
        }?:let {
            exitGame()
            Navigator.getInstance().gameNavigator.gameDetail("")
        }
    }

    private fun updateInterface() {
        mLastInterfaceTime = System.currentTimeMillis()
    }

    /**
     * clean stops the ticker and resets the restart state before the play state is set to 0 and
     * GamePlayingManager.exitGame runs.
     */
    private fun exitGame() {
        clean()
        GamePlayingManager.gameState.playState = 0
        GamePlayingManager.exitGame()
    }

    /**
     * Leaves the close countdown alone; that is disposed by clearCountDown or by its DESTROY
     * binding.
     */
    private fun clean() {
        GameRestartHelper.reset()
        GameRestartHelper.setRestarting(false)
        restartingDisposable?.dispose()
    }

    /**
     * Nulling countDownDialog makes the next countdown build a fresh popup in showAlertDialog.
     */
    private fun clearCountDown() {
        inDelayClose = false
        countDownDialog?.dismiss()
        countDownDialog = null
        countDownDisposable?.dispose()
    }
}
