package com.zennorio.paas.service

import com.zennorio.paas.ZennoRioManager
import com.zennorio.paas.NonNull2

object SdkVersionGetter : () -> String {
    @NonNull2
    override fun invoke(): String {
        // Delegates on each invoke; this object holds no state and never caches the version.
        return ZennoRioManager.getSdkVersion()
    }
}
