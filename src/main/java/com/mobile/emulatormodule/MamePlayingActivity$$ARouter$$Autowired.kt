/*
 * Copies twelve routed values from the launching intent onto a MamePlayingActivity: ten strings,
 * one int and one serialized string list. Each is read under a fixed key that the sender has to
 * use exactly as spelled here, and reading stops at once when the intent carries no extras.
 */
package com.mobile.emulatormodule

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills the MAME playing screen's routed fields from the intent's extras (what ARouter's processor
 * writes for its @Autowired fields): a field keeps its value when the key is absent.
 */
class `MamePlayingActivity$$ARouter$$Autowired` : ISyringe {

    @Suppress("UNCHECKED_CAST")
    override fun inject(target: Any?) {
        // A null target, or a target of any other class, makes this cast throw.
        val substitute = target as MamePlayingActivity
        val extras = substitute.intent.extras ?: return
        substitute.mGameID = extras.getString("mame_game_id", substitute.mGameID)
        substitute.mGameIcon = extras.getString("mame_game_icon", substitute.mGameIcon)
        substitute.mGameName = extras.getString("mame_game_name", substitute.mGameName)
        substitute.mGameUrl = extras.getString("mame_game_gameurl", substitute.mGameUrl)
        substitute.mGameMd5 = extras.getString("mame_game_gamemd5", substitute.mGameMd5)
        substitute.mSoUrl = extras.getString("mame_game_sourl", substitute.mSoUrl)
        substitute.mGameSOmd5 = extras.getString("mame_game_somd5", substitute.mGameSOmd5)
        // An absent key gives null and keeps the current list. A present value that is not an
        // ArrayList makes the cast throw, and the element type is never checked.
        substitute.operateList = extras.getSerializable("mame_game_operatelist") as ArrayList<String>? ?: substitute.operateList
        substitute.mOperateTitle = extras.getString("mame_game_operatelist_title", substitute.mOperateTitle)
        substitute.mQueuePosition = extras.getInt("mame_game_quequpostion", substitute.mQueuePosition)
        substitute.adTime = extras.getString("loading_ad_time", substitute.adTime)
        substitute.adIcon = extras.getString("loading_ad_icon", substitute.adIcon)
    }
}
