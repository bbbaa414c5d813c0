/*
 * Handles the result of a resume-host request: an error resets the game state and hides loading,
 * while a success carrying a gid resumes according to gameStatus.
 */
package com.mobile.gamemodule.strategy

import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.commonmodule.navigator.Navigator

internal class ResumeHostObserver(
    private val owner: GameStartManager,
    private val lastWebCmdParam: String
) : ResponseObserver<Map<String, String>>() {

    override fun onError(e: Throwable) {
        super.onError(e)
        GamePlayingManager.gameState.reset()
        owner.dismissLoading()
    }

    override fun onSuccess(response: Map<String, String>?) {
        response?.let { result ->
            val gid = result["gid"] ?: return
            // Only statuses 1 and 2 are handled; status 1 requires mGameInfo to be non-null.
            when (GamePlayingManager.gameState.gameStatus) {
                1 -> {
                    owner.dismissLoading()
                    Navigator.getInstance().getGameNavigator().openCollectionGame(
                        owner.mGameInfo!!,
                        lastWebCmdParam,
                        gid,
                        owner.isLinkPlay
                    )
                }
                2 -> owner.startGame(gid, true)
            }
        }
    }
}
