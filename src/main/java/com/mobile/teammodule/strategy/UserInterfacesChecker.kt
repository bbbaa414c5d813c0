/*
 * Watches for user inactivity and, after about 30 idle minutes, runs a 60-second popup countdown
 * that ends by turning the team chat volume off. markActive records the last activity time.
 * startIdleMonitor checks once a minute, and when the gap exceeds the timeout it opens the
 * countdown on the top FragmentActivity. When the countdown reaches zero it stores
 * teamLastVolumeStates as false and posts the close-volume event. The left button simply stops the
 * countdown; the right button stops it and also posts false for the float-window close action.
 * stopIdleMonitor tears down the popup, the countdown and the monitor.
 */
package com.mobile.teammodule.strategy

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.utils.EventBusUtils
import com.mobile.basemodule.utils.findViewOfView
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.teammodule.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class UserInterfacesChecker {

    /**
     * Starts at 0, so if markActive is never called the first check already counts as idle.
     */
    private var lastActiveTime: Long = 0
    private var checkDisposable: Disposable? = null // 定时检测任务
    private var countdownDisposable: Disposable? = null // 实例化倒计时任务

    /**
     * 30 × 60 × 1000 = 1,800,000 ms, which still fits in an Int.
     */
    private val idleTimeoutMillis = 30 * 60 * 1000 // 30分钟
    private var popupView: BasePopupView? = null

    /**
     * Only clears the reference and stops the ticker without dismissing the popup, so callers
     * dismiss it first where needed.
     */
    private fun releaseCountdown() {
        popupView = null
        countdownDisposable?.dispose()
    }

    private fun resetFloatWindowCloseFlag() {
        EventBusUtils.postEventWithData("app_float_window_close_game_action", false)
    }

    /**
     * Clears any earlier popup and ticker so that only one countdown runs. The zero initial delay
     * makes the first tick, with time 0, show the popup at once reading 60.
     */
    private fun startCountdown(activity: FragmentActivity) {
        popupView?.dismiss()
        popupView = null
        countdownDisposable?.dispose()
        countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(RxUtil.rxSchedulerHelper(false))
                .subscribe { time ->
                    updateCountdownPopup(time, activity)
                }
    }

    private fun updateCountdownPopup(time: Long, activity: FragmentActivity) {
        // The popup is built lazily on the first tick and then reused for the later ticks.
        if (popupView == null) {
            popupView = AlertPopFactory.showPopup(
                    activity,
                    AlertPopFactory.Builder()
                            .setOnTouchOutside(false)
                            .setLeftLightTheme(true)
                            .setLeftString(activity.getString(R.string.team_team_free_time_left))
                            .setRightString(activity.getString(R.string.team_team_free_time_right))
                            .setContentString(activity.getString(R.string.team_team_free_time_content, 60))
                            .setCommonAlertListener(object : AlertPopListenerAdapter() {
                                override fun onLeft(pop: BasePopupView) {
                                    super.onLeft(pop)
                                    pop.dismiss()
                                    releaseCountdown()
                                }

                                override fun onRight(pop: BasePopupView) {
                                    super.onRight(pop)
                                    releaseCountdown()
                                    resetFloatWindowCloseFlag()
                                }
                            })
            )
        }
        // Updated every tick with 60 - time; at tick 15 the text shows 45.
        popupView?.popupContentView?.findViewOfView<TextView>(R.id.common_alert_dialog_tv_message)
                ?.text = activity.getString(R.string.team_team_free_time_content, 60 - time)

        // 到了倒计时的时间了关闭麦克风，并且存储状态
        if (60 - time == 0L) {
            popupView?.dismiss()
            releaseCountdown()
            DaoMmkv.teamLastVolumeStates = false
            EventBusUtils.postEvent("team_chat_room_close_volume")
        }
    }

    /** 启动空闲检测（每分钟检查一次） */
    fun startIdleMonitor() {
        checkDisposable?.dispose()
        // The first check runs one minute after start, then one runs each minute.
        checkDisposable = Observable.interval(1, 1, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
                .subscribe { time ->
                    if (popupView?.isShow == true && popupView?.isDismiss == false) return@subscribe
                    // Skips the tick when the top activity is not a FragmentActivity.
                    val activity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return@subscribe
                    if (System.currentTimeMillis() - lastActiveTime > idleTimeoutMillis)
                        startCountdown(activity)
                }
    }

    fun stopIdleMonitor() {
        // Dismisses before releasing, because releaseCountdown only drops the reference.
        popupView?.dismiss()
        releaseCountdown()
        checkDisposable?.dispose()
    }

    /** 标记用户最近一次活动的时间 */
    fun markActive() {
        lastActiveTime = System.currentTimeMillis()
    }
}
