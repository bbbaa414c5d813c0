/*
 * Binds each black-room row: icon, formatted online count, title and tag text. The tag view is
 * enabled only for tagType 2, and the owner-status view is shown only while the owner is absent
 * from the room.
 */
package com.mobile.teammodule.adapter

import android.widget.TextView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.teammodule.R
import com.mobile.teammodule.entity.TeamBlckRoomItem

/**
 * 团队黑房间适配器
 */
class TeamBlackRoomAdapter : BaseAdapter<TeamBlckRoomItem>(R.layout.team_item_black_room) {

    override fun convert(helper: ViewHolder, item: TeamBlckRoomItem) {
        helper.loadImage(R.id.team_iv_black_room_icon, item.icon)
        helper.setText(
            R.id.team_tv_black_room_online,
            mContext.getString(R.string.team_black_room_online, item.onlineCount)
        )
        helper.setText(R.id.team_tv_black_room_title, item.title)
        helper.setText(R.id.team_tv_black_room_tag, item.tag)
        // Any tagType other than 2 leaves the tag view disabled.
        val enable = item.tagType == 2
        helper.getView<TextView>(R.id.team_tv_black_room_tag).isEnabled = enable
        helper.setVisible(R.id.team_tv_black_room_owner_status, !item.isOwnerInRoom)
    }
}
