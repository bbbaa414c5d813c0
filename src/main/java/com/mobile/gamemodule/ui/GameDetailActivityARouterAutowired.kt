/*
 * Copies launch parameters from the Intent of a GameDetailActivity into its fields when ARouter
 * runs injection on it. String entries fall back to the field's current value when the extras
 * bundle or the entry is missing. Boolean entries also use the current field value as their
 * default. Parcelable entries are assigned directly.
 */
package com.mobile.gamemodule.ui

import android.net.Uri
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.commonmodule.entity.GameCheckRespEntity

// ARouter finds this class by the name "<target class>$$ARouter$$Autowired"
class `GameDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null


    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if injection runs on any other type.
        val substitute = target as GameDetailActivity

        // With no extras bundle, or no game_item_id entry, mGameItemID keeps whatever value it
        // held before injection.
        substitute.mGameItemID = substitute.intent.extras?.getString("game_item_id", substitute.mGameItemID)?:substitute.mGameItemID


        // A missing boolean extra returns the passed default, which is the field itself, so the
        // field stays unchanged.
        substitute.autoStart = substitute.intent.getBooleanExtra("action", substitute.autoStart)

        substitute.autoGolink = substitute.intent.getBooleanExtra("game_auto_go_link", substitute.autoGolink)

        substitute.fromFloatWindow = substitute.intent.getBooleanExtra("from", substitute.fromFloatWindow)
        substitute.errorCode = substitute.intent.extras?.getString("param", substitute.errorCode)?:substitute.errorCode

        substitute.queue_type = substitute.intent.extras?.getString("extra", substitute.queue_type)?:substitute.queue_type

        // Unlike the string fields, a missing extra stores null here and replaces any earlier
        // value; the same holds for linkPlayRoomInfo below.
        substitute.checkInfo = substitute.intent.getParcelableExtra<GameCheckRespEntity>("game_check_info")

        substitute.linkPlayRoomInfo = substitute.intent.getParcelableExtra<Uri>("game_linkplay_room_info")

        substitute.startGameId = substitute.intent.extras?.getString("code", substitute.startGameId) ?: substitute.startGameId

    }
}
