/*
 * Runs when the enter-game dialog fires. If the game is not ready, entering is blocked or the app
 * is in the background, it alerts the user and starts a queue timer. Otherwise it may first return
 * to the original game, then launches the current game.
 */
package com.mobile.gamemodule.strategy

import com.blankj.utilcode.util.ActivityUtils
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.commonmodule.utils.NotificationHelper
import com.mobile.commonmodule.utils.vibrate
import com.mobile.gamemodule.ui.GameCollectionWebActivity
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * 进入游戏对话框回调：满足条件时直接跳转游戏，否则提示并开始计时
 */
internal object GamePlayingEnteringDialogAction : () -> Unit {
    override fun invoke() {
        // Not ready means one of two cases: in link mode the link game is not ready, or outside
        // link mode the game is not ready.
        if (((GamePlayingManager.modeHelper.isLinkMode() && !GamePlayingManager.stateHelper.isLinkGameReady())
                    || (!GamePlayingManager.stateHelper.isGameReady() && !GamePlayingManager.modeHelper.isLinkMode()))
            || GamePlayingManager.stateHelper.isEnteringBlocked()
            || !ServiceRegistry.mAppService.isForeground()
        ) {
            // 振动提示 + 通知 + 启动计时
            if (DaoMmkv.instance.isGameQueueVibrate) {
                vibrate(2000L)
            }
            if (ServiceRegistry.mAppService.isForeground().not()) {
                NotificationHelper.showNotification()
            }
            // The flag, start time and timer all live on GamePlayingManager, and each tick,
            // starting at once, is passed to onEnteringTick.
            GamePlayingManager.isEntering = true
            // 记录开始时间
            GamePlayingManager.queueStartTime = SimpleDateFormat("HH时mm分").format(Date())
            // 每秒回调一次
            GamePlayingManager.queueTimer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe { GamePlayingManager.onEnteringTick(it) }

            return
        }

        // Return to the original game only when four things hold: no unfinished relay is running,
        // returning is allowed, the web collection page is not on top, and no audio or video link
        // play is active. Otherwise the relay return control is reset.
        if (!(GamePlayingManager.stateHelper.isRelaying() && !GamePlayingManager.stateHelper.isRelayFinished())
            && GamePlayingManager.stateHelper.canReturnToOriginal()
            && ActivityUtils.getTopActivity() !is GameCollectionWebActivity
            && !ServiceRegistry.mTeamService.isAudioOrVideoLinkPlay2) {
            GamePlayingManager.stateHelper.getOriginalGame()?.let {
                Navigator.getInstance().gameNavigator.startGame(
                    it, DaoMmkv.instance.gameLastWebCmdParam
                )
            }
        } else {
            //重置回到状态
            ServiceRegistry.mTeamService.setRelayReturnControl2(false)
        }
        GamePlayingManager.stateHelper.getCurrentGame()?.let {
            Navigator.getInstance().gameNavigator.launchGame(it, it.isAliGame())
        }
    }
}
