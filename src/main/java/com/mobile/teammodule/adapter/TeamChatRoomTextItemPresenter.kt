package com.mobile.teammodule.adapter

import android.graphics.Color
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.wrapTextForBidi
import com.mobile.teammodule.R
import com.mobile.teammodule.entity.MessageText

/**
 * A room member's text message: the nickname in the sender's highlight colour, a full-width colon,
 * then the text; it uses the same layout as the system and welcome rows.
 */
class TeamChatRoomTextItemPresenter : ItemViewDelegate<MessageText>() {

    override fun getItemViewType(): Int = R.layout.team_item_chat_room_common_msg

    override fun convert(holder: ViewHolder, item: MessageText) {
        val nameColor = runCatching { Color.parseColor(item.userInfo?.chatBubbleInfo?.highLightColor) }
            .getOrDefault(Color.parseColor("#96ffffff"))
        SpanUtils.with(holder.itemView.findViewById<TextView>(R.id.team_tv_chat_room_common_msg_content))
            .append("${item.userInfo?.nickname?.wrapTextForBidi() ?: ""}：")
            .setForegroundColor(nameColor)
            .append(item.msg ?: "")
            .setForegroundColor(Color.WHITE)
            .create()
    }
}
