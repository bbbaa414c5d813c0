/*
 * Callback that, on false, opens real-name verification with the game's anti_addicted_open parsed
 * as an int, or -1 as fallback.
 */
package com.mobile.gamemodule.strategy

import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.commonmodule.navigator.Navigator

class VerifiedCallback(private val manager: GameStartManager) : ((Boolean) -> Unit) {
    override fun invoke(result: Boolean) {
        if (!result) {
            Navigator.instance.mineNavigator().toRealNameVerify(
                manager.mGameInfo?.anti_addicted_open.parseIntOrDefault(-1)
            )
        }
    }

}
