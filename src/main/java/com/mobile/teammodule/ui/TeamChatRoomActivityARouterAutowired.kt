/*
 * Fills the activity's chatRoom field from the intent's "param" parcelable when
 * TeamChatRoomActivity.initView calls ARouter.inject, before the room is set up.
 */
package com.mobile.teammodule.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TeamChatRoomActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
                ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as TeamChatRoomActivity
        activity.chatRoom = activity.intent.getParcelableExtra("param")
    }

}
