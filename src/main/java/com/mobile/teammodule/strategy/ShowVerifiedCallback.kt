/*
 * Callback that opens real-name verification only when passed false, giving it the game's
 * anti_addicted_open parsed with -1 as the default.
 */
package com.mobile.teammodule.strategy

import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.commonmodule.navigator.Navigator

/**
 * 请实名认证
 */
internal object ShowVerifiedCallback : (Boolean) -> Unit {

    override fun invoke(isVerify: Boolean) {
        if (!isVerify) {
            Navigator.getInstance().getMineNavigator().toRealNameVerify(
                LinkPlayManager.mGameInfo?.anti_addicted_open.parseIntOrDefault(
                    -1
                )
            )
        }
    }
}
