/*
 * Binds each notification MsgItemEntity into item_notification_msg. The title comes from head and
 * the two text lines from infoEntity, and the delete button is registered for the adapter's child
 * clicks.
 */
package com.mobile.commonmodule.msg

import android.text.TextUtils
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commonmodule.R

/**
 * The rows of the notification messages: title, text, a second line when there is one, and the
 * unread mark.
 */
class NotificationMsgAdapter : BaseAdapter<MsgItemEntity>(R.layout.item_notification_msg) {
    override fun convert(helper: ViewHolder, item: MsgItemEntity) {
        // The unread tag shows whenever isStatusOne is false.
        helper.setVisible(R.id.item_v_notification_msg_tag, !item.isStatusOne)
        helper.setText(R.id.item_tv_notification_msg_time, item.timeLabel)
        helper.setText(R.id.item_tv_notification_msg_title, item.head?.titleText)
        helper.setText(R.id.item_tv_notification_msg_content, item.infoEntity?.content)
        helper.setText(R.id.item_tv_notification_msg__subcontent, item.infoEntity?.subContent)
        // The second line is hidden when subContent is null or empty.
        helper.setVisible(R.id.item_tv_notification_msg__subcontent, !TextUtils.isEmpty(item.infoEntity?.subContent))
        // Taps on the delete button go to the adapter's child click listener, not to the row
        // click.
        helper.addOnClickListener(R.id.item_iv_notification_msg_delete)
    }
}
