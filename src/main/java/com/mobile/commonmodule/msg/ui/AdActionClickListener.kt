/*
 * Click handler that passes the activity's last ad title and link to the game service's common
 * action, with an empty string for any missing value.
 */
package com.mobile.commonmodule.msg.ui

import android.view.View
import com.mobile.basemodule.service.ServiceRegistry

class AdActionClickListener(private val activity: MsgIndexActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        ServiceRegistry.mGameService.commonAction2(
            activity.lastData?.adInfo?.title ?: "",
            activity.lastData?.adInfo?.link ?: ""
        )
    }
}
