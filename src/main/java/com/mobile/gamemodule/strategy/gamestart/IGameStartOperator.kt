/*
 * Defines the contract for game-start strategies. Implementers must supply the manager, game-info
 * and VIP-info properties plus startGame and clear. Every other hook has a default body, so an
 * implementation overrides only the steps it changes.
 */
package com.mobile.gamemodule.strategy.gamestart

import android.content.Intent
import com.mobile.commonmodule.entity.MineVipRespEntity
import com.mobile.commonmodule.entity.TimeLimitEntity
import com.mobile.gamemodule.entity.GameDetailCheckDataRespEntity
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.strategy.GameStartManager

internal interface IGameStartOperator {
    var mManager: GameStartManager

    var mGameInfo: GameDetailRespEntity?

    var mVipInfo: MineVipRespEntity?

    fun init(manager: GameStartManager) {
        // Replaces the manager given at construction and does nothing else.
        mManager = manager
    }

    fun initGameInfo(gameDetails: GameDetailRespEntity?) {
        mGameInfo = gameDetails
    }

    fun initVipInfo(vipInfo: MineVipRespEntity?) {
        mVipInfo = vipInfo
    }

    /**
     * checkNode and linkPlay default to false when callers omit them.
     */
    fun startGame(isAuto: Boolean, checkNode: Boolean = false, linkPlay: Boolean = false)

    /**
     * Defaults to true; the emulator link operator returns false.
     */
    fun infoCheckPass(isDownComplete: Boolean, limitData: TimeLimitEntity?) = true

    fun canPickNode() = false

    /**
     * Defaults to true; the emulator link operator returns false on every path.
     */
    fun readyToStart(isChangeGame: Boolean) = true

    fun gameTimeOutCheck() {}

    fun onCheckDataSuccess(data: GameDetailCheckDataRespEntity, isDownComplete: Boolean) = true

    fun onActivityResult(data: Intent) {}

    fun checkPlayVirtualGame(isDownComplete: Boolean) {}

    fun checkPlayAppStoreGame(isDownComplete: Boolean) {}

    fun showQueuingDialog() {}

    fun switchToExpress() {}

    fun isQueueDialogShowing() = false

    fun showPickNodeDialog() {}

    fun clear()
}
