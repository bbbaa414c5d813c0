/*
 * ARouter injector for MineLoginActivity. It copies the offline-login flag and the game id from
 * the launching intent into the activity's fields.
 */
package com.mobile.minemodule.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MineLoginActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MineLoginActivity
        // getBooleanExtra needs no extras check; a missing key leaves mIsfromOffline unchanged.
        substitute.mIsfromOffline = substitute.intent.getBooleanExtra("mine_other_login_from_offline",substitute.mIsfromOffline)
        // With no extras, or no virtual_game_id key, mGameId keeps its current value.
        substitute.mGameId = if (null == substitute.intent.extras) substitute.mGameId else substitute.intent.extras!!.getString("virtual_game_id",substitute.mGameId)
    }
}
