package com.mobile.teammodule.ui

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills the room member list's routed fields from the intent's extras (what ARouter's processor writes
 * for its @Autowired fields): a field keeps its value when the key is absent.
 */
class `LinkPlayRoomUserListActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val substitute = target as LinkPlayRoomUserListActivity
        val extras = substitute.intent.extras ?: return
        substitute.mHuid = extras.getString("team_link_play_room_user_huid", substitute.mHuid)
    }
}
