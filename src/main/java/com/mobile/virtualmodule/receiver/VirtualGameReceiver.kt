/*
 * Handles broadcasts named by the string extra "event" and passes on the "data" extra: it shows a
 * time-limit toast, shows a countdown dialog through VirtualFloatingManager, or asks it to kill
 * the process; any other or missing event is only logged.
 */
package com.mobile.virtualmodule.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.Gravity
import com.blankj.utilcode.util.ScreenUtils
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.virtualmodule.utils.VirtualFloatingManager

/**
 * Function: 接收虚拟游戏弹窗
 */
class VirtualGameReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val event = intent.getStringExtra("event")
        val data = intent.getStringExtra("data")
        Log.e("VirtualGame", "趣核进程收到广播：${event}")
        when (event) {
            "event_virtual_time_limit_toast" -> {
                // The toast sits at the top, offset by 5% of ScreenUtils.getScreenHeight(), truncated. For example,
                // 2000 gives 100.
                ToastHelper.showLackOfTimeToast(data,true,Gravity.TOP, 0, (ScreenUtils.getScreenHeight() * 0.05).toInt())
            }
            "event_virtual_time_limit_dialog" -> {
                // A missing data extra becomes an empty string, so showExtCountdown always gets a
                // non-null value.
                VirtualFloatingManager.showExtCountdown(data ?: "")
            }
            "event_virtual_game_kill_myself" -> {
                VirtualFloatingManager.killMyself()
            }
        }
    }


}
