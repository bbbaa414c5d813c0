/*
 * Binds a square game icon and a title for each sub-item, and makes the row run the item's action
 * on click. The icon goes through GameIconView with its error and loading drawables set first.
 * loadData is then called with both the remote icon and a local resource that CommonConfigManager
 * looks up by the item's gameType.
 */
package com.mobile.gamemodule.adapter.indexTypeAdapter

import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.widget.GameIconView
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameTypeCommonSubItem
import com.mobile.gamemodule.utils.GameHelp

class GameTypeEightAdapter : BaseAdapter<GameTypeCommonSubItem>(R.layout.game_item_type_eight_sub) {


    override fun convert(helper: ViewHolder, item: GameTypeCommonSubItem) {
        val gameIconView = helper.itemView.findViewById<GameIconView>(R.id.game_iv_type_eight_sub_icon)
        gameIconView.setError(R.drawable.ic_default_error_other)
        gameIconView.setHolder(R.drawable.ic_default_square_loading_other)
        val localRes = CommonConfigManager.getInstance().getGameUrlByType(item.gameType)
        gameIconView.loadData(item.icon, localRes)
        gameIconView.setIconViewRadius(15.dpIntToPxFloat())
        helper.setText(R.id.game_iv_type_eight_sub_title, item.title)
        helper.itemView.setOnClickListener {
            // A null actionValue is sent as an empty string.
            GameHelp.gameItemAction(item.actionType, item.actionValue.orEmpty())
        }
    }

}
