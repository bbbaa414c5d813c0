/*
 * Each call creates a fresh Handler posting to the main thread's looper.
 */
package com.zennorio.paas.engine.ali

import android.os.Handler
import android.os.Looper

object HandlerFactory : () -> Handler {
    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
