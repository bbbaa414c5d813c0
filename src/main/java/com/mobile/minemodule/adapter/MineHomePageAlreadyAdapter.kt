/*
 * List adapter for recent entries that binds each row's game icon view and title from a
 * MineIndexRecentEntity.
 */
package com.mobile.minemodule.adapter

import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commonmodule.entity.MineIndexRecentEntity
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.widget.GameIconView
import com.mobile.minemodule.R

class MineHomePageAlreadyAdapter : BaseAdapter<MineIndexRecentEntity>(R.layout.mine_item_homepage_already) {
    override fun convert(helper: ViewHolder, item: MineIndexRecentEntity) {
        // The icon view gets the item's icon plus the URL that the CommonConfigManager singleton
        // returns for this item's gameType.
        helper.itemView.findViewById<GameIconView>(R.id.mine_iv_homepage_already_icon).loadData(
                item.icon,
                CommonConfigManager.getInstance().getGameUrlByType(item.gameType)
        )
        helper.setText(R.id.mine_tv_homepage_already_title, item.title)
    }
}
