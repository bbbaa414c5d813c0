/*
 * Fills rows of the filter-game search list. Each row shows the entity's title and subtitle as
 * text and loads the entity's icon into a GameIconView, along with a game URL from the shared
 * config manager.
 */
package com.mobile.findmodule.adapter

import android.widget.ImageView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.widget.GameIconView
import com.mobile.findmodule.R
import com.mobile.findmodule.entity.FindFilterGameSearchItemEntity

/**
 * describe : 发现-过滤游戏的搜索列表
 */
class FindFilterGameSearchAdapter : BaseAdapter<FindFilterGameSearchItemEntity>(R.layout.find_item_filter_game_search) {

    override fun convert(helper: ViewHolder, item: FindFilterGameSearchItemEntity) {
        helper.setText(R.id.find_filter_game_search_title, item.title)
        helper.setText(R.id.find_filter_game_search_subtitle, item.subtitle)
        val ivIcon = helper.itemView.findViewById<GameIconView>(R.id.find_filter_game_search_icon)
        // CENTER_INSIDE centers the placeholder and only ever shrinks it, so a small placeholder
        // is not stretched to the icon's full bounds.
        ivIcon.setHolderScaleType(ImageView.ScaleType.CENTER_INSIDE)
        ivIcon.loadData(item.icon, CommonConfigManager.instance.getGameUrlByType(""))
    }
}
