package com.mobile.gamemodule.adapter

import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.MyKeyMacrosTitleEntity

/**
 * The head of a section of my macros (free or VIP): its title and how many of the allowed macros
 * it holds; the VIP icon shows on the VIP section.
 */
class MyKeyMacrosContentPresenter : ItemViewDelegate<MyKeyMacrosTitleEntity>() {
    override fun getItemViewType(): Int {
        return R.layout.game_item_my_key_macros_title
    }

    override fun convert(helper: ViewHolder, datas: MyKeyMacrosTitleEntity) {
        helper.setText(R.id.game_tv_my_key_macros_title, datas.title)
        helper.setText(R.id.game_tv_my_key_macros_subtitle, "${datas.current ?: 0}/${datas.max ?: 0}")
        helper.setGone(R.id.game_tv_my_key_macros_title_icon, datas.isVipMacro == true)
    }
}
