/*
 * Binds a thematic sub-item to a row by loading its icon with the rectangle loading drawable,
 * setting its title and tag view, and adding a click handler. The tag view reads what it needs
 * from the whole item. A click passes the item's action type and value to GameHelp.gameItemAction,
 * with a null value sent as an empty string.
 */
package com.mobile.gamemodule.adapter.indexTypeAdapter

import android.widget.ImageView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameTypeCommonSubItem
import com.mobile.gamemodule.utils.GameHelp
import com.mobile.gamemodule.widget.GameTypeTagView

class GameOtherThematicAdapter : BaseAdapter<GameTypeCommonSubItem>(R.layout.game_item_thematic_other_sub) {


    override fun convert(helper: ViewHolder, item: GameTypeCommonSubItem) {
        helper.loadImageWithCenterCrop(R.id.game_iv_thematic_other_sub_icon, item.icon, R.drawable.ic_default_rectangle_loading,scaleType = ImageView.ScaleType.FIT_CENTER)
        helper.setText(R.id.game_tv_thematic_other_sub_title, item.title)
        val gameTypeTagView = helper.itemView.findViewById<GameTypeTagView>(R.id.game_tv_thematic_other_sub_tag)
        gameTypeTagView.setData(item)
        helper.itemView.setOnClickListener {
            GameHelp.gameItemAction(item.actionType, item.actionValue.orEmpty())
        }
    }

}
