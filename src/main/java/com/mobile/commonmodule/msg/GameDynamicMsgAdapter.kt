/*
 * Binds a game-dynamic message to its row. The tag shows unread state, and the head supplies the
 * icon and title. The info entity supplies the content text, the subcontent text and whether the
 * content is hidden. The delete icon raises the adapter's child-click event.
 */
package com.mobile.commonmodule.msg

import android.text.TextUtils
import android.widget.ImageView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commonmodule.R

class GameDynamicMsgAdapter : BaseAdapter<MsgItemEntity>(R.layout.item_game_dynamic_msg) {
    override fun convert(helper: ViewHolder, item: MsgItemEntity) {
        // The tag is shown whenever isStatusOne is false.
        helper.setVisible(R.id.item_v_game_dynamic_msg_tag,!item.isStatusOne)
        helper.setText(R.id.item_tv_game_dynamic_msg_date, item.timeLabel)
        // Content visibility is reset to shown first, so a recycled row is not left hidden. It
        // stays shown when infoEntity is null.
        helper.setVisible(R.id.item_tv_game_dynamic_msg_content, true)
        item.head?.run {
            helper.loadImageWithCenterCrop(R.id.item_iv_game_dynamic_msg_icon, avatarUrl,scaleType = ImageView.ScaleType.CENTER_INSIDE)
            helper.setText(R.id.item_v_game_dynamic_msg_title, titleText)
        }
        item.infoEntity?.run {
            helper.setText(R.id.item_tv_game_dynamic_msg_content, content)
            helper.setText(R.id.item_tv_game_dynamic_msg_subcontent, subContent)
            helper.setVisible(R.id.item_tv_game_dynamic_msg_content, !isContentHidden)
        }
        // Subcontent is visible only for non-empty text. A null infoEntity or an empty string
        // hides it.
        helper.setVisible(R.id.item_tv_game_dynamic_msg_subcontent, !TextUtils.isEmpty(item.infoEntity?.subContent))
        helper.addOnClickListener(R.id.item_iv_game_dynamic_msg_delete)
    }
}
