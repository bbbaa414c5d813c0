/*
 * Binds the title, tag view and icon of each sub-item in the reserve list, using the square
 * loading drawable as the icon placeholder. Unlike most adapters in this package, it sets no click
 * listener on the row.
 */
package com.mobile.gamemodule.adapter.indexTypeAdapter

import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameTypeCommonSubItem
import com.mobile.gamemodule.widget.GameTypeTagView

class GameTypeReserveAdapter :
    BaseAdapter<GameTypeCommonSubItem>(R.layout.game_item_type_reserve_sub) {


    override fun convert(helper: ViewHolder, item: GameTypeCommonSubItem) {
        helper.setText(R.id.game_iv_type_reserve_sub_title, item.title)
        val gameTypeTagView = helper.itemView.findViewById<GameTypeTagView>(R.id.game_tv_type_reserve_sub_tag)
        gameTypeTagView.setData(item)
        helper.loadCenterCropOtherHolder(R.id.game_iv_type_reserve_sub_icon, item.icon, R.drawable.ic_default_square_loading)
    }
}
