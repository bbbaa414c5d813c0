/*
 * Injects route extras into an EmulatorLinkPlayingActivity. The string extra "id" goes into
 * mGameID and the boolean extra "type" into linkPlay. Each field keeps its current value as the
 * default when the extra is missing.
 */
package com.mobile.emulatorlinkmodule.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired".
class `EmulatorLinkPlayingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives any other target type.
        val substitute = target as EmulatorLinkPlayingActivity
        // With no extras bundle at all, mGameID is left untouched rather than read from it.
        substitute.mGameID = if (null == substitute.intent.extras)
            substitute.mGameID else substitute.intent.extras!!.getString("id", substitute.mGameID)
        substitute.linkPlay = substitute.intent.getBooleanExtra("type", substitute.linkPlay)
    }
}
