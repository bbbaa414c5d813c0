package com.mobile.commonmodule.msg.ui

import android.view.View
import com.mobile.basemodule.service.ServiceRegistry

class SocialClickListener(val activity: MsgIndexActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        // The callback is handed to runAfterLogin rather than called directly here.
        ServiceRegistry.mSocialService.runAfterLogin(SocialCallback(activity))
    }
}
