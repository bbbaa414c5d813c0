/*
 * Turns time-limit socket events into UI actions: dispatchEvent routes each event by type to a top
 * toast, an H5 dialog or the quit flow. The quit flow and the verification-failure path both read
 * the shared ServiceHub.timeLimitState first. They then clear it along with overlays and dialogs,
 * and only after that show a popup on the top activity. When both the game and the queue must be
 * quit, the queue popup is opened from the game popup's onShow callback, so the two popups appear
 * in order.
 */
package com.mobile.commonmodule.delegate

import android.os.Bundle
import android.view.Gravity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.q0
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.service.ServiceHub
import com.mobile.basemodule.utils.ToastUtils
import com.mobile.basemodule.xpop.AlertPopCallback
import com.mobile.basemodule.xpop.LinkAlertPopFactory
import com.mobile.commonmodule.dialog.CommonUseDialog
import com.mobile.commonmodule.entity.InfoPopVerifiedEntity
import com.mobile.commonmodule.entity.SocketTimeLimitEntity
import com.mobile.commonmodule.entity.TimeLimitQuitEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.EventNotifier

object SocketTimeLimitManager {

    /**
     * 正在因防沉迷被限制玩游戏或者云游戏
     */
    private fun isTimeLimited(): Boolean {
        val timeLimitState =  ServiceHub.timeLimitState
        return timeLimitState.isLimitedGame()
                || timeLimitState.isLimitedQueue()
                || timeLimitState.isLimitedH5()
                || timeLimitState.isLimitedPopup()
    }

    private fun clearLimitState() {
        ServiceHub.timeLimitState.resetGameState()
        ServiceHub.timeLimitState.resetQueueState()
        ServiceHub.timeLimitState.resetTimer()
        // 销毁弹窗
        ServiceHub.overlayManager.destroy()
        // 清理dialog
        ServiceHub.dialogManager.resetDialogs()
    }


    /**
     * 退出游戏（不在游戏中直接退出云游戏，云游戏排队也退出）
     * @param data 时间限制-socket传递的事件数据
     */
    private fun notifyExitGame(data: SocketTimeLimitEntity) {
        // Captured before clearLimitState resets the queue state, so the later queue decision uses
        // the state as it was when the event arrived.
        val isCloudQueueing = ServiceHub.timeLimitState.isCloudQueueing()
        //如果正在因防沉迷被限制玩游戏或者云游戏就清空数据并退出游戏（等待退出提示成功再退出云游戏排队）
        if (isTimeLimited()) {
            // If quitGame is null, the state is still cleared but no popup appears, and the queue
            // popup is skipped as well, because it is only opened from the game popup's callback.
            clearLimitState()
            data.quitGame?.let {
                showQuitPopup(it) {
                    //需要退出云游戏排队
                    if (isCloudQueueing && data.quitQueue != null) {
                        showQuitPopup(data.quitQueue!!)
                    }
                }
            }
        } else if (isCloudQueueing && data.quitQueue != null) {
            clearLimitState()
            //不在游戏中仅需要退出云游戏排队
            showQuitPopup(data.quitQueue!!)
        }
    }

    /**
     * 顶部弹窗
     */
    private fun showTimeLimitToast(msg: String) {
        // The toast and tip message appear only while a limit is active; otherwise the message is
        // dropped.
        if (isTimeLimited()) {
            // The vertical offset is 5% of q0.g(), truncated: a value of 2000 gives 100.
            ToastUtils.showToast(
                msg,
                true,
                Gravity.TOP,
                0,
                (q0.g() * 0.05).toInt()
            )
            ServiceHub.dialogManager.showTipMessage(msg)
        }

    }



    /**
     * 弹窗
     */
    private fun showQuitPopup(item: TimeLimitQuitEntity, callback: (() -> Unit)? = null) {
        val activity = ActivityUtils.getTopActivity()
        // With no top activity, the popup and its callback are both skipped, so a chained queue
        // popup never appears either.
        if (activity != null) {
            LinkAlertPopFactory.Builder()
                .setContentGravity(Gravity.CENTER_HORIZONTAL)
                .setSingle(true)
                .setLinkGravity(Gravity.CENTER_HORIZONTAL)
                .setContentString(item.title)
                .setlinkString(item.subtitle)
                .setCommonAlertListener(object : AlertPopCallback() {
                    override fun onShow(pop: BasePopupView) {
                        super.onShow(pop)
                        // Runs when the popup is shown, not when it is dismissed, so the chained
                        // queue popup opens while the first one is still up.
                        callback?.invoke()
                    }
                })
                .show(activity)
        }
    }


    /**
     *  分发事件
     */
    fun dispatchEvent(event: SocketTimeLimitEntity) {
        // Any other type, including null, is ignored. A null msg is passed on as an empty string.
        when (event.type) {
            //1-顶部弹窗
            "1" -> {
                showTimeLimitToast(event.msg ?: "")
            }
            //时间限制-游戏退出
            //3-弹窗-退出游戏并退出云游戏排队
            "3" -> {
                notifyExitGame(event)
            }
            //时间限制-H5弹窗
            // 2-通知H5打开弹窗
            "2" -> {
                showH5TimeLimitDialog(event.msg ?: "")
            }
        }
    }

    /**
     * 实名认证未通过
     */
    fun handleVerifiedFail(item: InfoPopVerifiedEntity) {
        // Acts only while limited or queueing. The state is cleared before the dialog, even when
        // there is no activity to show it on.
        if (isTimeLimited() || ServiceHub.timeLimitState.isCloudQueueing()) {
            clearLimitState()
            val activity = ActivityUtils.getTopActivity()
            if (activity != null) {
                CommonUseDialog.showVerifiedDialog(activity, item) {
                    // When the dialog reports false, the user is sent to the main screen.
                    if (!it) {
                        Navigator.getInstance().getMainNavigator().openMain()
                    }
                }
            }
        }
    }

    /**
     *  显示h5弹窗
     */
    fun showH5TimeLimitDialog(msg: String) {
        // 保存时间限制h5弹窗文案
        ServiceHub.timeLimitState.saveH5Message(msg)
        //通知h5弹窗内容
        val bundle = Bundle()
        bundle.putString("param",msg)
        // Unlike the toast path, this runs whether or not a limit is active. Listeners read the
        // text from the bundle under the key "param".
        EventNotifier.post("notity_h5_time_limit_dialog",bundle)
        //显示h5 dialog
        ServiceHub.dialogManager.showH5Dialog(msg)
    }

}
