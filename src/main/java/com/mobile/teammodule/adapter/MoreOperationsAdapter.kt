package com.mobile.teammodule.adapter

import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.teammodule.R
import com.mobile.teammodule.entity.UserMuteEntity

/** The limits the host can set on a member, one row each. */
class MoreOperationsAdapter : BaseAdapter<UserMuteEntity>(R.layout.common_item_more_operation) {

    override fun convert(helper: ViewHolder, item: UserMuteEntity) {
        helper.setText(R.id.forum_more_operations_item_tv_title, item.title)
        helper.setGone(R.id.forum_more_operations_item_view, helper.adapterPosition != data.size - 1)
    }
}
