/*
 * Serves as the callback for a game-check response, passing the response and the launch options
 * fixed at construction to GameNavigator.navigateToGameDetail, then running the supplied callback.
 */
package com.mobile.commonmodule.navigator

import android.net.Uri
import com.mobile.commonmodule.entity.GameCheckRespEntity

class GameDetailLoadedHandler(
    private val navigator: GameNavigator,
    private val fromGame: Boolean,
    private val parentGid: String?,
    private val gid: String,
    private val thirdPartyGameId: String,
    private val autoStart: Boolean,
    private val fromFloatWindow: Boolean,
    private val errorCode: String,
    private val queueType: String,
    private val linkPlayRoomInfo: Uri?,
    private val autoGoLink: Boolean,
    private val callback: () -> Unit,
) : (GameCheckRespEntity?) -> Unit {

    /**
     * For example, parentGid "p1" with gid "g2" opens "p1" and forwards "g2"; with no parent, "g2"
     * is opened and an empty string is forwarded.
     */
    override fun invoke(it: GameCheckRespEntity?) {
        // With a parent game id, the parent is opened and the game id is passed along.
        GameNavigator.navigateToGameDetail(
            navigator,
            fromGame,
            if (null == parentGid) gid else parentGid,
            thirdPartyGameId,
            autoStart,
            fromFloatWindow,
            errorCode,
            queueType,
            it,
            linkPlayRoomInfo,
            if (null == parentGid) "" else gid,
            autoGoLink
        )
        // Runs only after navigateToGameDetail returns.
        callback.invoke()
    }

}
