/*
 * Callback that, when passed true, opens real-name verification with the game's anti_addicted_open
 * value parsed with default -1; false does nothing.
 */
package com.mobile.teammodule.strategy

import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.commonmodule.navigator.Navigator

internal object ShowAntiAddictedCallback : (Boolean) -> Unit {

    override fun invoke(single: Boolean) {
        if (single) {
            Navigator.getInstance().getMineNavigator().toRealNameVerify(
                LinkPlayManager.mGameInfo?.anti_addicted_open.parseIntOrDefault(-1)
            )
        }
    }
}
