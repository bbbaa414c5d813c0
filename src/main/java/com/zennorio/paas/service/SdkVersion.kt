/*
 * Exposes the SDK version held by ZennoRioManager as a no-argument function.
 */
package com.zennorio.paas.service

import com.zennorio.paas.ZennoRioManager

/**
 * Invoked as SdkVersion(), reading the manager's property on each call.
 */
object SdkVersion : () -> String {
    override fun invoke(): String {
        return ZennoRioManager.sdkVersion
    }
}
