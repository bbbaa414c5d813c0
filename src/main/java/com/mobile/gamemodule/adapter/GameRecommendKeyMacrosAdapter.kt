package com.mobile.gamemodule.adapter

import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameRecommendKeyMacrosBean
import com.mobile.gamemodule.widget.GameKeyMacroShowView

/**
 * One recommended macro: its name, the key it sits on, how it is used and what it asks for; the
 * button tells whether it is already in my macros.
 */
class GameRecommendKeyMacrosAdapter : BaseAdapter<GameRecommendKeyMacrosBean>(R.layout.game_item_recommend_key_macros_content) {

    override fun convert(helper: ViewHolder, item: GameRecommendKeyMacrosBean) {
        helper.setText(R.id.game_iv_key_macros_recommend_macro_title, item.macroName)
        helper.setText(R.id.game_iv_key_macros_recommend_subtitle, item.subtitle)
        helper.setGone(R.id.game_iv_key_macros_recommend_subtitle, !item.subtitle.isNullOrEmpty())
        helper.setText(R.id.game_iv_key_macros_recommend_bottom, item.bottom)
        helper.setGone(R.id.game_iv_key_macros_recommend_bottom, !item.bottom.isNullOrEmpty())
        helper.itemView.findViewById<GameKeyMacroShowView>(R.id.game_iv_key_macros_recommend_icon)?.setText(item.keyName)
        helper.setText(R.id.game_iv_key_macros_recommend_key_get, if (item.isUsed()) "已添加" else "添加")
    }
}
