/*
 * Shows the reply category, type "2", drawn with ReplyMsgAdapter. MsgIndexActivity sends type "2"
 * to the interaction route, together with type "3".
 */
package com.mobile.commonmodule.msg.ui

import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commonmodule.R
import com.mobile.commonmodule.msg.ReplyMsgAdapter
import com.mobile.commonmodule.msg.MsgItemEntity
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * The replies to the user's posts and comments.
 */
class ReplyMsgTypeFragment : CommonMsgTypeFragment() {

    override fun getType(): String = "2"

    override fun setTitle(): String = getString(R.string.msg_type_reply)

    override fun generateAdapter(): BaseQuickAdapter<MsgItemEntity, ViewHolder> = ReplyMsgAdapter()

    companion object {
        fun newInstance() = ReplyMsgTypeFragment()
    }
}
