package com.mobile.gamemodule.adapter

import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameDetailPicItem

/**
 * The game detail's pictures, shown in the portrait or the landscape frame as the first picture is.
 */
class GameBottomDetailPicAdapter : BaseAdapter<GameDetailPicItem>(R.layout.game_item_detail_pic) {

    private var vertical = false

    fun setVertical(vertical: Boolean) {
        this.vertical = vertical
    }

    override fun convert(holder: ViewHolder, item: GameDetailPicItem) {
        val shown = if (vertical) R.id.game_iv_game_detail_pic_v else R.id.game_iv_game_detail_pic_h
        holder.setGone(R.id.game_iv_game_detail_pic_v, !vertical)
        holder.setGone(R.id.game_iv_game_detail_pic_h, vertical)
        holder.loadImage(shown, item.url)
    }
}
