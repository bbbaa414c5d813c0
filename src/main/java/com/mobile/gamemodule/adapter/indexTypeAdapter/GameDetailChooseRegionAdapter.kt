/*
 * Shows region choices as title and subtitle pairs, with a check icon on the selected row. select
 * stores the new index and redraws every row, and convert then picks the checked or unchecked icon
 * by comparing each item's index with selectedPosition.
 */
package com.mobile.gamemodule.adapter.indexTypeAdapter

import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.gamemodule.R
import kotlin.Pair

class GameDetailChooseRegionAdapter :
    BaseAdapter<Pair<String, String>>(R.layout.game_item_detail_choose_region) {

    /**
     * Defaults to 0, so the first row starts checked before select is ever called.
     */
    var selectedPosition = 0

    /**
     * 选中指定位置的地区，位置变化时刷新列表
     */
    fun select(position: Int) {
        if (selectedPosition != position) {
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

    override fun convert(helper: ViewHolder, item: Pair<String, String>) {
        // indexOf returns the index of the first equal pair, so duplicate pairs share one index.
        val position = getData().indexOf(item)
        if (selectedPosition == position) {
            helper.setImageResource(R.id.game_iv_detail_check_region_icon, R.mipmap.game_ic_detail_check)
        }else{
            helper.setImageResource(R.id.game_iv_detail_check_region_icon, R.mipmap.game_ic_detail_uncheck)
        }
        helper.setText(R.id.game_iv_detail_check_region_title, item.first)
        helper.setText(R.id.game_iv_detail_check_region_subtitle, item.second)
    }
}
