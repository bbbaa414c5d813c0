package com.mobile.teammodule.adapter

import android.widget.CheckBox
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.teammodule.R
import com.mobile.commonmodule.entity.TeamReportRoomReasonEntity

/** The reasons a room can be reported for; the checked one is sent. */
class TeamReportRoomReasonAdapter : BaseAdapter<TeamReportRoomReasonEntity>(R.layout.team_item_report_room_reason) {

    override fun convert(helper: ViewHolder, item: TeamReportRoomReasonEntity) {
        helper.setText(R.id.team_tv_report_room_reason_title, item.title)
        helper.getView<CheckBox>(R.id.team_cb_report_room_reason_check)?.isChecked = item.isChecked
    }
}
