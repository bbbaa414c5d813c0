/*
 * Shows the official notice category. The base fragment lists messages of type "4", the code
 * MsgIndexActivity sends to the official route, and draws them with OfficalMsgAdapter.
 */
package com.mobile.commonmodule.msg.ui

import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commonmodule.R
import com.mobile.commonmodule.msg.OfficalMsgAdapter
import com.mobile.commonmodule.msg.MsgItemEntity
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * The official notices.
 */
class OfficalMsgTypeFragment : CommonMsgTypeFragment() {

    override fun getType(): String = "4"

    override fun setTitle(): String = getString(R.string.msg_type_offical)

    override fun generateAdapter(): BaseQuickAdapter<MsgItemEntity, ViewHolder> = OfficalMsgAdapter()

    companion object {
        fun newInstance() = OfficalMsgTypeFragment()
    }
}
