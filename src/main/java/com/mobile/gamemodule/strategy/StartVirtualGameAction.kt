/*
 * Starts a virtual game once the operator is ready, choosing the path by a start type resolved
 * from the game's virtual bit settings. Type 0 runs the manager's virtual game check, and type 1
 * has the presenter check the game tool with an installed app's version code.
 */
package com.mobile.gamemodule.strategy

import com.blankj.utilcode.util.AppUtils
import com.mobile.basemodule.service.ServiceRegistry

internal class StartVirtualGameAction(
    private val manager: GameStartManager,
    private val isChangeGame: Boolean,
    private val isDownComplete: Boolean
) : () -> Unit {
    override fun invoke() {
        // Without an operator the start goes on directly
        val ready = manager.mOperator?.readyToStart(isChangeGame) ?: true
        if (ready) {
            val type = ServiceRegistry.mVirtualService.resolveStartType(
                manager.mGameInfo?.virtual?.bitType,
                manager.mGameInfo?.virtual?.recommendBit
            )
            // Any other type value starts nothing.
            when (type) {
                0 -> manager.checkPlayVirtualGame(isDownComplete)
                1 -> {
                    // -1 is passed on as an empty string
                    val versionCode = AppUtils.getAppVersionCode("com.mobile.cloudgames.qhgames")
                    manager.mPresenter.checkGameTool(
                        if (versionCode == -1) ""
                        else versionCode.toString(), isDownComplete
                    )
                }
            }
        }
    }
}
