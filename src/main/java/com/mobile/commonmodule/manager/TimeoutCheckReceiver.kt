/*
 * A broadcast receiver that runs checkTimeoutMessage on every broadcast it receives, ignoring the
 * context and intent contents.
 */
package com.mobile.commonmodule.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.mobile.commonmodule.manager.AppNotificationManager.checkTimeoutMessage

class TimeoutCheckReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        checkTimeoutMessage()
    }
}
