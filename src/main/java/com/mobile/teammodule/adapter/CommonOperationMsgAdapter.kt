/*
 * Renders a common-operation chat message as one styled line in the shared common-message layout.
 * convert first asks ServiceRegistry whether the item's context is the game activity and, if so,
 * shrinks the text and vertical padding. It then builds the line with SpanUtils from the target
 * user's name, the sending user's name and the message text.
 */
package com.mobile.teammodule.adapter

import com.mobile.basemodule.service.ServiceRegistry
import android.graphics.Color
import android.util.TypedValue
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.basemodule.utils.wrapTextForBidi
import com.mobile.commonmodule.widget.ChatBubbleView
import com.mobile.teammodule.R
import com.mobile.teammodule.entity.MessageCommonOperation

class CommonOperationMsgAdapter : ItemViewDelegate<MessageCommonOperation>() {


    override fun getItemViewType(): Int = R.layout.team_item_chat_room_common_msg

    override fun convert(holder: ViewHolder, item: MessageCommonOperation) {
        // Despite its name, textSize is a Boolean that only gates the compact sizing below.
        val textSize = ServiceRegistry.mGameService.isGameActivity(holder.itemView.context)
        if (textSize) {
            // The 12 dp size is converted to pixels and applied with COMPLEX_UNIT_PX, so the value
            // is not scaled a second time.
            holder.itemView.findViewById<ChatBubbleView>(R.id.team_tv_chat_room_common_msg_content).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpIntToPxFloat(12))
            holder.itemView.setPadding(holder.itemView.paddingLeft,6.dpIntToPx(),holder.itemView.paddingRight,7.dpIntToPx())
        }
        // In SpanUtils each setForegroundColor applies to the span appended just before it, so the
        // target name and the message take the parsed color while the middle segment keeps the
        // view's default. A null name or message becomes an empty span.
        SpanUtils.with(holder.getView<TextView>(R.id.team_tv_chat_room_common_msg_content))
                .append(item.getTargetUser()?.nickname?.wrapTextForBidi()?:"").setForegroundColor(Color.parseColor("#00d643"))
            .append("被${item.sendUser?.nickname?.wrapTextForBidi() ?: ""} ")
            .append(item.msg ?: "").setForegroundColor(Color.parseColor("#00d643"))
            .create()
    }
}
