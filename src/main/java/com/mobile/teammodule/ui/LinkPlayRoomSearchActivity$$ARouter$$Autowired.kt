package com.mobile.teammodule.ui

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills the room search's routed fields from the intent's extras (what ARouter's processor writes
 * for its @Autowired fields): a field keeps its value when the key is absent.
 */
class `LinkPlayRoomSearchActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val substitute = target as LinkPlayRoomSearchActivity
        val extras = substitute.intent.extras ?: return
        substitute.mGid = extras.getString("team_gid", substitute.mGid)
    }
}
