/*
 * Creates a new Handler bound to the main looper on each call.
 */
package com.zennorio.paas.engine.x4

import android.os.Handler
import android.os.Looper

internal object MainHandlerFactory : () -> Handler {
    override fun invoke() = Handler(Looper.getMainLooper())
}
