/*
 * Copies GameLoadingActivity's route extras from its intent into the matching fields, using the
 * same keys that the @Autowired annotations name. Boolean fields use getBooleanExtra with the
 * field's current value as the default. String fields are read from the extras bundle only when
 * that bundle exists. A missing extra therefore leaves the field unchanged.
 */
package com.mobile.virtualmodule.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Generated code. Do not modify!
class `GameLoadingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives any object that is not a
        // GameLoadingActivity.
        val substitute: GameLoadingActivity = target as GameLoadingActivity
        substitute.needInstall = substitute.intent.getBooleanExtra("virtual_need_install", substitute.needInstall)
        // Checking extras for null avoids dereferencing an absent bundle. getString with a default
        // returns the field's current value when the key is missing.
        substitute.adIcon = if (substitute.intent.extras == null) substitute.adIcon else substitute.intent.extras!!.getString("game_loading_ad_icon", substitute.adIcon)
        substitute.adTime = if (substitute.intent.extras == null) substitute.adTime else substitute.intent.extras!!.getString("game_loading_ad_time", substitute.adTime)
        // isPortrait is read from the key "param", not from a key named after the field.
        substitute.isPortrait = substitute.intent.getBooleanExtra("param", substitute.isPortrait)
        substitute.isRefreshStartGame = substitute.intent.getBooleanExtra("virtual_is_refresh_start_game", substitute.isRefreshStartGame)
        substitute.gameID = if (substitute.intent.extras == null) substitute.gameID else substitute.intent.extras!!.getString("virtual_game_id", substitute.gameID)
        substitute.gameDownUrl = if (substitute.intent.extras == null) substitute.gameDownUrl else substitute.intent.extras!!.getString("virtual_game_url", substitute.gameDownUrl)
        substitute.authToken = if (substitute.intent.extras == null) substitute.authToken else substitute.intent.extras!!.getString("virtual_auth_token", substitute.authToken)
        substitute.gameMD5 = if (substitute.intent.extras == null) substitute.gameMD5 else substitute.intent.extras!!.getString("virtual_game_md5", substitute.gameMD5)
        // Bundle keys are case-sensitive, so the sender must use "virtual_package_Name" with the
        // capital N exactly.
        substitute.packag = if (substitute.intent.extras == null) substitute.packag else substitute.intent.extras!!.getString("virtual_package_Name", substitute.packag)
        substitute.isUpdate = if (substitute.intent.extras == null) substitute.isUpdate else substitute.intent.extras!!.getString("virtual_is_update", substitute.isUpdate)
        substitute.refreshToken = if (substitute.intent.extras == null) substitute.refreshToken else substitute.intent.extras!!.getString("virtual_refresh_token", substitute.refreshToken)
        substitute.uid = if (substitute.intent.extras == null) substitute.uid else substitute.intent.extras!!.getString("virtual_uid", substitute.uid)
        substitute.loadingText = if (substitute.intent.extras == null) substitute.loadingText else substitute.intent.extras!!.getString("virtual_loading_Text", substitute.loadingText)
    }
}
