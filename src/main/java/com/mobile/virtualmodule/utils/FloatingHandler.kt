/*
 * Handles messages on the given looper: code 1 may show the float window, and code 2 shows the
 * floating view again.
 */
package com.mobile.virtualmodule.utils

import android.os.Handler
import android.os.Looper
import android.os.Message

class FloatingHandler(looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            1 -> {
                // Acts only while mResumeCount is zero or below and showing is enabled.
                if (VirtualFloatingManager.mResumeCount <= 0) {
                    if (VirtualFloatingManager.mEnableShowFloatWindow) {
                        VirtualFloatingManager.notifyShowFloatWindow()
                    } else {
                        VirtualFloatingManager.mEnableShowFloatWindow = false
                    }
                }
            }
            2 -> {
                // Sent with a delay by FloatingWindowCallback after user input.
                VirtualFloatingManager.mWeakFloatingView?.get()?.visible(true)
            }
            else -> {
            }
        }
    }
}
