/*
 * Click handler that closes the message index ad. It first sets the common msg add-top flag in
 * DaoMmkv, then hides the ad view and its close button in the activity's header view.
 */
package com.mobile.commonmodule.msg.ui

import android.view.View
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.commonmodule.R
import com.mobile.commonmodule.utils.DaoMmkv

class AdCloseClickListener(private val activity: MsgIndexActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        DaoMmkv.setCommonMsgAddTop(true)
        activity.mHeadView.findViewById<View>(R.id.common_tv_msg_index_bottom_ad).setVisibleReturn(false)
        activity.mHeadView.findViewById<View>(R.id.common_tv_msg_index_bottom_ad_close).setVisibleReturn(false)
    }

}
