package com.mobile.teammodule.ui

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills the game hall's routed fields from the intent's extras (what ARouter's processor writes
 * for its @Autowired fields): a field keeps its value when the key is absent.
 */
class `TeamGameHallActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val substitute = target as TeamGameHallActivity
        val extras = substitute.intent.extras ?: return
        substitute.mRid = extras.getString("team_game_hall_id", substitute.mRid)
    }
}
