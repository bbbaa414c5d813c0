/*
 * Binds each sub-item's icon, title and tag, and routes row clicks to GameHelp.gameItemAction. The
 * icon is loaded with FIT_CENTER. No placeholder or error drawable is passed here, so the method's
 * default arguments apply.
 */
package com.mobile.gamemodule.adapter.indexTypeAdapter

import android.widget.ImageView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameTypeCommonSubItem
import com.mobile.gamemodule.utils.GameHelp
import com.mobile.gamemodule.widget.GameTypeTagView

class GameTypeFourAdapter : BaseAdapter<GameTypeCommonSubItem>(R.layout.game_item_type_four_sub) {


    override fun convert(helper: ViewHolder, item: GameTypeCommonSubItem) {
        helper.loadCenterCropOtherHolder(
            R.id.game_iv_type_four_sub_icon,
            item.icon,
            scaleType = ImageView.ScaleType.FIT_CENTER
        )
        helper.setText(R.id.game_iv_type_four_sub_title, item.title)
        val gameTypeTagView = helper.itemView.findViewById<GameTypeTagView>(R.id.game_tv_type_four_sub_tag)
        // The tag view reads what it needs from the whole item.
        gameTypeTagView.setData(item)
        helper.itemView.setOnClickListener {
            // A null actionValue is sent as an empty string.
            GameHelp.gameItemAction(item.actionType, item.actionValue.orEmpty())
        }
    }

}
