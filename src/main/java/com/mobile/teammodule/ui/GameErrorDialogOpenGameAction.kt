/*
 * Action that opens the detail page of the game held in LinkPlayManager.mGameInfo, and does
 * nothing when no game is set.
 */
package com.mobile.teammodule.ui

import com.mobile.commonmodule.navigator.Navigator
import com.mobile.teammodule.strategy.LinkPlayManager

/**
 * 打开游戏
 */
internal val GameErrorDialogOpenGameAction: () -> Unit
    get() = {
        LinkPlayManager.mGameInfo?.let {
            // A null gid is passed on as an empty string.
            Navigator.getInstance().gameNavigator.openGameDetail(it.gid ?: "")
        }
    }
