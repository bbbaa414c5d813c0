package com.mobile.commonmodule.navigator

import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.basemodule.entity.GameStartEntity
import com.mobile.commonmodule.constant.RouteConstants

/**
 * The virtual module's screens: a virtual game's loading screen, which installs and launches it,
 * and a mini game's.
 */
class VirtualNavigator {

    /** The loading screen of a virtual game, with what it needs to fetch, install and start it. */
    fun startGame(entity: GameStartEntity) {
        ARouter.getInstance().build(RouteConstants.VIRTUAL_GAME_LOADING)
            .withBoolean("param", entity.isPortrait)
            .withString("virtual_game_id", entity.gameID)
            .withString("virtual_game_url", entity.gameDownUrl)
            .withString("virtual_auth_token", entity.authToken)
            .withString("virtual_game_md5", entity.gameMD5)
            .withBoolean("virtual_need_install", entity.needInstall == true)
            .withString("game_loading_ad_icon", entity.adIcon)
            .withString("game_loading_ad_time", entity.adTime)
            .withString("virtual_package_Name", entity.packag)
            .withString("virtual_is_update", entity.isUpdate)
            .withString("virtual_refresh_token", entity.refreshToken)
            .withString("virtual_uid", entity.uid)
            .withString("virtual_loading_Text", entity.loadingText)
            .navigation()
    }

    /** The loading screen a mini game shows while it is fetched, installed and started. */
    fun openMiniGameLoading() {
        ARouter.getInstance().build(RouteConstants.MINI_GAME_LOADING).navigation()
    }
}

/** The virtual module's navigator, as its callers reach it from Navigator. */
fun Navigator.getVirtualNavigator() = VirtualNavigator()
