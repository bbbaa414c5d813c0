/*
 * Shows the notification category. The base fragment lists messages of type "1", the code
 * MsgIndexActivity sends to the notification route, and draws them with NotificationMsgAdapter.
 */
package com.mobile.commonmodule.msg.ui

import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commonmodule.R
import com.mobile.commonmodule.msg.NotificationMsgAdapter
import com.mobile.commonmodule.msg.MsgItemEntity
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * The notifications of the app.
 */
class NotificationMsgTypeFragment : CommonMsgTypeFragment() {

    override fun getType(): String = "1"

    override fun setTitle(): String = getString(R.string.msg_type_notification)

    override fun generateAdapter(): BaseQuickAdapter<MsgItemEntity, ViewHolder> = NotificationMsgAdapter()

    companion object {
        fun newInstance() = NotificationMsgTypeFragment()
    }
}
