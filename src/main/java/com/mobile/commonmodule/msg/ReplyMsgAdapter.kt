/*
 * Binds each reply MsgItemEntity into item_reply_msg. It sets the unread tag, the time, the
 * replier's VIP and lifelong labels, and the avatar, name and subtitle from head. The reply text
 * comes from infoEntity, and the delete button is registered for child clicks.
 */
package com.mobile.commonmodule.msg

import android.widget.ImageView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.isPositiveInt
import com.mobile.basemodule.utils.wrapTextForBidi
import com.mobile.commonmodule.R
import com.mobile.commonmodule.widget.UserIDLabelLifelongView
import com.mobile.commonmodule.widget.UserIDLabelView

class ReplyMsgAdapter : BaseAdapter<MsgItemEntity>(R.layout.item_reply_msg) {
    override fun convert(helper: ViewHolder, item: MsgItemEntity) {
        helper.setVisible(R.id.item_v_reply_msg_tag, !item.isStatusOne)
        helper.setText(R.id.item_tv_reply_msg_time, item.timeLabel)
        // findViewById may return null, and then the label is skipped. A null vipIconUrl is still
        // handed to checkShow.
        helper.itemView.findViewById<UserIDLabelView>(R.id.item_iv_reply_msg_user_vip)?.checkShow(item.head?.vipIconUrl)
        // The lifelong label shows only when eternalStar is non-null and isPositiveInt holds.
        helper.itemView.findViewById<UserIDLabelLifelongView>(R.id.item_iv_reply_msg_user_lifelong_status)?.checkShow(item.head?.eternalStar != null && item.head?.eternalStar?.isPositiveInt() == true)
        // When head is null, avatar, name and subtitle are not set here.
        item.head?.run {
            // CENTER_INSIDE is passed in place of the center-crop call's default scale type for
            // the avatar.
            helper.loadImageWithCenterCrop(R.id.item_iv_reply_msg_icon, avatarUrl,scaleType = ImageView.ScaleType.CENTER_INSIDE)
            helper.setText(R.id.item_v_reply_msg_name, userNickname.wrapTextForBidi())
            helper.setText(R.id.item_tv_reply_msg_subtitle, tagText)
        }
        // When infoEntity is null, the content and subcontent views keep whatever they last
        // showed.
        item.infoEntity?.run {
            helper.setText(R.id.item_tv_reply_msg_content, content)
            helper.setText(R.id.item_tv_reply_msg_subcontent, subContent)
        }
        helper.addOnClickListener(R.id.item_iv_reply_msg_delete)
    }
}
