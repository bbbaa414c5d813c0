/*
 * Binds a title and a rounded top image for each sub-item, with no click listener set here.
 * GameIconView.loadData receives both the remote icon and a local resource that
 * CommonConfigManager picks by the item's gameType, and the image is then rounded to 10dp.
 */
package com.mobile.gamemodule.adapter.indexTypeAdapter

import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.widget.GameIconView
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameTypeCommonSubItem

class GameTypeTopImgAdapter : BaseAdapter<GameTypeCommonSubItem>(R.layout.game_item_type_top_sub) {


    override fun convert(helper: ViewHolder, item: GameTypeCommonSubItem) {
        helper.setText(R.id.game_tv_type_top_img_sub_title, item.title)
        val gameIconView = helper.itemView.findViewById<GameIconView>(R.id.game_iv_type_top_img_sub_img)
        val localRes = CommonConfigManager.getInstance().getGameUrlByType(item.gameType)
        gameIconView.loadData(item.icon, localRes)
        gameIconView.setIconViewRadius(10.dpIntToPxFloat())
    }
}
