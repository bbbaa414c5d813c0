/*
 * Binds title and subtitle rows, showing a divider under each row except the last.
 */
package com.mobile.minemodule.adapter

import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineGameTimeOutTempGoldItemEntity

/**
 * Each row inflates `mine_item_timeout_temp_gold`.
 */
class MineTimeOutTempGoldAdapter :
    BaseAdapter<MineGameTimeOutTempGoldItemEntity>(R.layout.mine_item_timeout_temp_gold) {

    override fun convert(holder: ViewHolder, item: MineGameTimeOutTempGoldItemEntity) {
        // `indexOf` returns the first equal entry, so an item equal to an earlier one is matched
        // at that earlier index.
        holder.setVisible(R.id.mine_tv_timeout_temp_gold_line, data.indexOf(item) != data.size - 1)
        holder.setText(R.id.mine_tv_timeout_temp_gold_title, item.title)
        holder.setText(R.id.mine_tv_timeout_temp_gold_subtitle, item.subtitle)
    }
}
