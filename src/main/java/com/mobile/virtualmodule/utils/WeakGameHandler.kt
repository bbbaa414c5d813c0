/*
 * Handles every message the same way, ignoring its contents, by launching the assistant activity
 * with the application context on the given looper.
 */
package com.mobile.virtualmodule.utils

import android.os.Handler
import android.os.Looper
import android.os.Message

import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ZennoRioProcessHelper

class WeakGameHandler(looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        ZennoRioProcessHelper.launchAssistantActivity(ServiceRegistry.mAppService.applicationContext)
    }
}
