/*
 * Handles a successful market info response by showing the VIP market dialog with its image only
 * when isStatusEnabled() is true; otherwise it does nothing.
 */
package com.mobile.gamemodule.dialog

import android.content.Context
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.gamemodule.entity.MarketInfoEntity

class VipMarketingObserver(private val context: Context) :
    ResponseObserver<MarketInfoEntity>() {
    override fun onSuccess(response: MarketInfoEntity) {
        if (response.isStatusEnabled()) {
            GameDialogFactory.showVipMarketDialog(context, response.img)
        }
    }
}
