/*
 * Renders a welcome message in the shared common-message layout as plain text in one fixed color.
 * When the context is the game activity, it first applies a compact 12 dp text size with 6 dp top
 * and 7 dp bottom padding, matching the system-message adapter.
 */
package com.mobile.teammodule.adapter

import com.mobile.basemodule.service.ServiceRegistry
import android.graphics.Color
import android.util.TypedValue
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.commonmodule.widget.ChatBubbleView
import com.mobile.teammodule.R
import com.mobile.teammodule.entity.MessageWelcome

class WelcomeMsgAdapter : ItemViewDelegate<MessageWelcome>() {


    override fun getItemViewType(): Int = R.layout.team_item_chat_room_common_msg

    override fun convert(holder: ViewHolder, item: MessageWelcome) {
        val textSize = ServiceRegistry.mGameService.isGameActivity(holder.itemView.context)
        if (textSize) {
            // The size is set in pixels via COMPLEX_UNIT_PX, so the converted dp value is not
            // scaled again.
            holder.itemView.findViewById<ChatBubbleView>(R.id.team_tv_chat_room_common_msg_content).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpIntToPxFloat(12))
            // Left and right padding are kept, and only the top and bottom change.
            holder.itemView.setPadding(holder.itemView.paddingLeft,6.dpIntToPx(),holder.itemView.paddingRight,7.dpIntToPx())
        }
        holder.itemView.findViewById<ChatBubbleView>(R.id.team_tv_chat_room_common_msg_content)
            .run {
                // The color string includes a full alpha byte, and the whole message uses this
                // color with no spans.
                setTextColor(Color.parseColor("#FFFFB816"))
                text = item.msg
            }
    }
}
