/*
 * Ignores its boolean: for a high-config game it starts a common recharge; otherwise, including
 * when there is no game info, it opens the wallet.
 */
package com.mobile.teammodule.strategy

import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.PayUtils

internal object ToastOrShowTipCallback : (Boolean) -> Unit {

    override fun invoke(isYoupin: Boolean) {
        val info = LinkPlayManager.mGameInfo
        if (info != null && info.isHighConfigGame) PayUtils.instance
            .commonRecharge(true, true) else {
            Navigator.getInstance().getMineNavigator().openWallet()
        }
    }
}
