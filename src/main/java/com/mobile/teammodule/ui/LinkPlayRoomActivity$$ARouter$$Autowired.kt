package com.mobile.teammodule.ui

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills the room screen's routed fields from the intent's extras (what ARouter's processor writes
 * for its @Autowired fields): a field keeps its value when the key is absent.
 */
class `LinkPlayRoomActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val substitute = target as LinkPlayRoomActivity
        val extras = substitute.intent.extras ?: return
        substitute.mRoom = extras.getParcelable("param") ?: substitute.mRoom
        substitute.mQueueType = extras.getString("extra", substitute.mQueueType)
        substitute.mAutoStart = extras.getBoolean("type", substitute.mAutoStart)
        substitute.mStartGameId = extras.getString("code", substitute.mStartGameId)
        substitute.mErrorCode = extras.getString("tag", substitute.mErrorCode)
    }
}
