/*
 * Exposes ZennoRioManager's SDK version as a no-argument function returning a string.
 */
package com.zennorio.paas.service

import com.zennorio.paas.ZennoRioManager
import androidx.annotation.NonNull

object SdkVersionGetter : () -> String {
    @NonNull
    override fun invoke(): String {
        return ZennoRioManager.sdkVersion
    }
}
