package com.mobile.teammodule.adapter

import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.teammodule.R
import com.mobile.teammodule.entity.ControlSeatEntity

/** The control seats the host can take: who holds each, or that it is free. */
class ControlSeatAdapter : BaseAdapter<ControlSeatEntity>(R.layout.team_item_control_seat) {

    override fun convert(helper: ViewHolder, item: ControlSeatEntity) {
        helper.setText(
            R.id.team_control_seat_item_tv_title,
            if (item.isHasUser) mContext.getString(R.string.team_control_seat_user, item.position + 1, item.nickname ?: "")
            else mContext.getString(R.string.team_control_seat_free, item.position + 1)
        )
        // the divider stands under every row but the last
        helper.setGone(R.id.team_control_seat_item_view, helper.adapterPosition != data.size - 1)
    }
}
