/*
 * Callback run once the user is logged in. It clears and hides the friend application count in the
 * header, then opens the friend apply list through the social navigator.
 */
package com.mobile.commonmodule.msg.ui

import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.R
import com.mobile.commonmodule.navigator.Navigator

class SocialCallback(private val activity: MsgIndexActivity) : () -> Unit {
    override fun invoke() {
        val socialTv = activity.mHeadView.findViewById<RadiusTextView>(R.id.common_tv_msg_index_application_count)
        socialTv.text = ""
        socialTv.setVisibleReturn(false)
        Navigator.getInstance().getSocialNavigator().openFriendApplyList()
    }
}
