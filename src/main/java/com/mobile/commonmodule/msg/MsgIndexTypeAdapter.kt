package com.mobile.commonmodule.msg

import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commonmodule.R

/**
 * The kinds of messages in the message centre's top bar, each with its unread count.
 */
class MsgIndexTypeAdapter : BaseAdapter<MsgIndexTypeEntity>(R.layout.common_item_msg_index_type) {
    override fun convert(helper: ViewHolder, item: MsgIndexTypeEntity) {
        helper.setText(R.id.common_iv_msg_index_type_title, item.title)
        helper.loadImageWithCenterCrop(R.id.common_iv_msg_index_type_icon, item.icon)
        val count = item.count?.toIntOrNull() ?: 0
        helper.setText(R.id.common_iv_msg_index_type_count, if (count > 99) "99+" else count.toString())
        helper.setVisible(R.id.common_iv_msg_index_type_count, count > 0)
    }
}
