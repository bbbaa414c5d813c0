/*
 * Binds a square grid cell with a rounded game icon and a title. The icon is given a loading
 * drawable and then loads the remote url along with a local resource that CommonConfigManager
 * chooses by gameType. Its corners are rounded to 13dp.
 */
package com.mobile.gamemodule.adapter.indexTypeAdapter

import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.basemodule.utils.insertZeroWidthSpaces
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.widget.GameIconView
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameTypeCommonSubItem

class GameTypeSquareAdapter : BaseAdapter<GameTypeCommonSubItem>(R.layout.game_item_type_square_sub) {


    override fun convert(helper: ViewHolder, item: GameTypeCommonSubItem) {
        val gameIconView = helper.itemView.findViewById<GameIconView>(R.id.game_iv_type_square_sub_icon)
        gameIconView.setHolder(R.drawable.ic_default_square_loading_other)
        val localRes = CommonConfigManager.getInstance().getGameUrlByType(item.gameType)
        gameIconView.loadData(item.icon, localRes)
        gameIconView.setIconViewRadius(13.dpIntToPxFloat())
        // Zero-width spaces are inserted into the title, which gives the text view break points
        // inside long unbroken text.
        helper.setText(R.id.game_iv_type_square_sub_title, item.title.insertZeroWidthSpaces())
    }

}
