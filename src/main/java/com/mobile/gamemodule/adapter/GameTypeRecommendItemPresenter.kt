/*
 * Binds one game of a recommend slot: its icon, its title and the optional tag view. A tap on the
 * whole row goes to onItemClick with that game.
 */
package com.mobile.gamemodule.adapter

import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameTypeFourSubEntity
import com.mobile.gamemodule.widget.GameTypeTagView

/**
 * 推荐运营位（类型 1、3）的一个游戏，一行两个
 */
class GameTypeRecommendItemPresenter : GameTypeItemPresenter<GameTypeFourSubEntity>() {

    override fun getLayoutRes() = R.layout.game_item_type_four_sub

    override fun convert(holder: ViewHolder, t: GameTypeFourSubEntity) {
        holder.loadImage(R.id.game_iv_type_four_sub_icon, t.item.icon)
        holder.setText(R.id.game_iv_type_four_sub_title, t.item.title)
        // The tag view is optional in the layout. If findViewById returns null, setData is
        // skipped.
        holder.itemView.findViewById<GameTypeTagView>(R.id.game_tv_type_four_sub_tag)?.setData(t.item)
        // The listener is replaced on each bind, so a recycled row reports the game it currently
        // shows.
        holder.itemView.setOnClickListener { onItemClick(t.item) }
    }
}
