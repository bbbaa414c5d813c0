/*
 * Compares a container's in-use count with a high-config limit and tells the manager's start
 * callback whether the game is jammed. Errors leave the status unchanged.
 */
package com.mobile.gamemodule.strategy

import com.mobile.basemodule.utils.toIntOrDefault
import com.mobile.commonmodule.cgsdkplugin.CZennoRioContainerInfo
import com.mobile.commonmodule.cgsdkplugin.COnCGGameInfoListener
import com.mobile.gamemodule.entity.GameLimitItem

/**
 * desc   : 高配游戏卡顿状态
 */
class GameJamStatusListener(val limitItem: GameLimitItem, val manager: GameStartManager) : COnCGGameInfoListener<CZennoRioContainerInfo> {
    override fun onResponse(info: CZennoRioContainerInfo) {
        // Reaching the limit exactly does not count as jammed. With a limit of 10, 10 in use
        // refreshes false and 11 in use refreshes true.
        if (info.inUseNum <= limitItem.limit.toIntOrDefault()) {
            // 可以游戏
            manager.gameStartCallback?.refreshHighConfigGameJamStatus(false)
        } else {
            manager.gameStartCallback?.refreshHighConfigGameJamStatus(true)
        }

    }

    override fun onError(errorCode: String, errorMsg: String) {
    }
}
