/*
 * Handles a timeout-check response by showing one dialog on the owner's activity: the high-config
 * exit dialog for high-config games, otherwise the ordinary timeout tip.
 */
package com.mobile.gamemodule.strategy

import com.mobile.gamemodule.dialog.GameDialogFactory
import com.mobile.gamemodule.entity.GameTimeOutCheckRespEntity

internal class GameTimeOutCheckCallback(
    private val owner: GameStartManager
) : Function1<GameTimeOutCheckRespEntity, Unit> {

    override fun invoke(it: GameTimeOutCheckRespEntity) {
        val gi = owner.mGameInfo
        // A null mGameInfo counts as not high-config, so the ordinary tip path is taken.
        val isHigh = gi != null && gi.isHighConfigGame
        if (isHigh) {
            it.highGameTimeOutExit?.let { ext ->
                GameDialogFactory.showHighConfigTimeOutExit(owner.activity, ext)
            }
        } else {
            it.gameTimeOutTip?.let { tip ->
                GameDialogFactory.showTimeOutTip(owner.activity, tip)
            }
        }
    }
}
