/*
 * Adapter for the message index list. It rounds the top corners of the first row and the bottom
 * corners of the last row, so the rows read as one card. A row is matched to a position by
 * comparing its id with the ids of the first and last items in data. A partial rebind that carries
 * PAYLOAD_RADIUS_UPDATE recomputes only the top radius. Callers can use it after changing
 * showTopRadius, so they do not need to rebind the whole row.
 */
package com.mobile.commonmodule.msg

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.commonmodule.R
import com.mobile.commonmodule.widget.MsgIndexSocialMsgItemView

class MsgIndexAdapter :
    BaseAdapter<ChatListItem>(R.layout.common_item_msg_index_social_msg) {

    /**
     * 是否需要显示第一个item的上圆角
     */
    var showTopRadius: Boolean = true

    companion object {
        /**
         * The only payload key that convertPayloads acts on. Any other payload is ignored.
         */
        const val PAYLOAD_RADIUS_UPDATE = "payload_radius_update"
    }

    /**
     * 设置第一个item的上圆角，bottom自动处理
     */
    private fun updateFirstRadius(holder: ViewHolder, item: ChatListItem) {
        // The top radius and top padding are always written, in both cases, so a recycled view
        // does not keep a corner it had at another position.
        val itemView = holder.itemView.findViewById<MsgIndexSocialMsgItemView>(R.id.common_msg_msg_index_social_item)
        //判断是否是数据源中的第一个，并且showTopRadius为true
        val isTop = (data.first()?.id == item.id) && showTopRadius
        itemView.setTopRadius((if (isTop) 10 else 0).dpIntToPx())
        itemView.setpaddingTop((if (isTop) 7 else 0).dpIntToPx())
    }

    /**
     * Only the top radius is refreshed here. The bottom radius, the data and the background keep
     * their last full bind.
     */
    override fun convertPayloads(helper: ViewHolder, item: ChatListItem?, payloads: MutableList<Any>) {
        if (item != null) {
            if (CollectionUtils.isNotEmpty(payloads)) {
                payloads.forEach { payload ->
                    (payload as? String)?.also { key ->
                        when (key) {
                            PAYLOAD_RADIUS_UPDATE -> {
                                updateFirstRadius(helper, item)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun convert(helper: ViewHolder, item: ChatListItem) {
        val itemView = helper.itemView.findViewById<MsgIndexSocialMsgItemView>(R.id.common_msg_msg_index_social_item)
        //判断是否是底部
        itemView.setBottomRadius((if (data.last()?.id == item.id) 10 else 0).dpIntToPx())
        updateFirstRadius(helper, item)
        itemView.setData(item)
        // The background is set to white on every bind.
        itemView.getDelegate().setBackgroundColor(ColorUtils.getColor(R.color.color_ffffff))
    }
}
