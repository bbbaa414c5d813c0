package com.mobile.commonmodule.msg

import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commonmodule.R

/**
 * The rows of the official notices: title, text, time and the unread point.
 */
class OfficalMsgAdapter : BaseAdapter<MsgItemEntity>(R.layout.item_offical_msg) {
    override fun convert(helper: ViewHolder, item: MsgItemEntity) {
        helper.setVisible(R.id.game_tv_msg_point, !item.isStatusOne)
        helper.setText(R.id.game_tv_msg_time, item.timeLabel)
        helper.setText(R.id.game_tv_msg_title, item.head?.titleText)
        helper.setText(R.id.game_tv_msg_content, item.infoEntity?.content)
    }
}
