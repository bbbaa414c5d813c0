/*
 * Broadcast receiver that starts or frees the app SDK depending on the "enter" boolean extra of
 * the intent.
 */
package com.mobile.cloudgames

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.mobile.basemodule.service.ServiceRegistry

class GameEnteringReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        //如果有一个为true代码工程正在游戏中
        if (intent?.getBooleanExtra("enter", false) == true) {
            ServiceRegistry.mAppService.initSdk()
        } else {
            // A null intent or a missing extra also lands here, so resources are released by
            // default.
            ServiceRegistry.mAppService.releaseResources()
        }
    }
}
