/*
 * Fills each row of the tag list with the title of its GameDetailTagItem and sets nothing else, so
 * everything besides the text comes from the layout.
 */
package com.mobile.gamemodule.adapter

import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameDetailTagItem

/** The game detail's tags, one title each. */
class GameDetailTagAdapter : BaseAdapter<GameDetailTagItem>(R.layout.game_item_detail_tag) {

    override fun convert(holder: ViewHolder, item: GameDetailTagItem) {
        holder.setText(R.id.game_tv_game_detail_tag_title, item.title)
    }
}
