/*
 * Shows the like category, type "3", drawn with LikeMsgAdapter. MsgIndexActivity sends type "3" to
 * the interaction route, together with type "2".
 */
package com.mobile.commonmodule.msg.ui

import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commonmodule.R
import com.mobile.commonmodule.msg.LikeMsgAdapter
import com.mobile.commonmodule.msg.MsgItemEntity
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * The likes the user's posts and comments got.
 */
class LikeMsgTypeFragment : CommonMsgTypeFragment() {

    override fun getType(): String = "3"

    override fun setTitle(): String = getString(R.string.msg_type_like)

    override fun generateAdapter(): BaseQuickAdapter<MsgItemEntity, ViewHolder> = LikeMsgAdapter()

    companion object {
        fun newInstance() = LikeMsgTypeFragment()
    }
}
