/*
 * Click handler that sends the banner's action type and value to the game service, using empty
 * strings for nulls.
 */
package com.mobile.minemodule

import android.view.View
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.minemodule.entity.BannerItem

internal class MineIndexFragmentBannerClick(private val item : BannerItem ) : (View) -> Unit {
    override fun invoke(it: View) {
        ServiceRegistry.mGameService.commonAction2(item.actionType ?: "", item.actionValue ?: "")
    }

}
