package com.mobile.gamemodule.adapter

import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.MyKeyMacrosTipEntity

/**
 * The tip above my macros: its layout holds all it shows.
 */
class MyKeyMacrosSpacePresenter : ItemViewDelegate<MyKeyMacrosTipEntity>() {
    override fun getItemViewType(): Int {
        return R.layout.game_item_my_key_macros_tip
    }

    override fun convert(helper: ViewHolder, datas: MyKeyMacrosTipEntity) {
    }
}
