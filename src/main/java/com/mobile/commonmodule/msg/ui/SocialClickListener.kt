package com.mobile.commonmodule.msg.ui

import android.view.View
import com.mobile.commonmodule.utils.CommonLoginCheckUtils

class SocialClickListener(val activity: MsgIndexActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        // The callback runs only once the user is logged in.
        CommonLoginCheckUtils.checkLogin(activity, block = SocialCallback(activity))
    }
}
