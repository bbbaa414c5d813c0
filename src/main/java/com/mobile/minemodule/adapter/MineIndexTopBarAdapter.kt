/*
 * Adapter that binds each action entity to a top-bar row by setting its title and subtitle text,
 * with no click handling here.
 */
package com.mobile.minemodule.adapter

import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineIndexActionEntity

class MineIndexTopBarAdapter : BaseAdapter<MineIndexActionEntity>(R.layout.mine_item_index_top_action) {
    override fun convert(helper: ViewHolder, item: MineIndexActionEntity) {
        helper.setText(R.id.mine_tv_index_top_action_title, item.title)
        helper.setText(R.id.mine_tv_index_top_action_subtitle, item.subtitle)
    }
}
