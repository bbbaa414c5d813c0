/*
 * Binds a menu tab: the indicator is visible and the text enabled only for the selected tab, so
 * all selection styling comes from item.isSelected.
 */
package com.mobile.gamemodule.adapter

import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameMenuTabItem

class GameMenuTabAdapter(
    layoutId: Int = R.layout.game_item_game_menu_tab
) : BaseAdapter<GameMenuTabItem>(layoutId) {

    override fun convert(helper: ViewHolder, item: GameMenuTabItem) {
        helper.setVisible(R.id.game_tv_game_menu_tab_indicator, item.isSelected)
        helper.setEnable(R.id.game_tv_game_menu_tab_text, item.isSelected)
        helper.setText(R.id.game_tv_game_menu_tab_text, item.title)
    }
}
