/*
 * Binds the large first game of a three-game slot: its icon, its title and the optional tag. A tap
 * on the whole row goes to onItemClick with that game.
 */
package com.mobile.gamemodule.adapter

import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameTypeThreeSubBigEntity
import com.mobile.gamemodule.widget.GameTypeTagView

/**
 * 运营位（类型 3）的第一个游戏，大图显示
 */
class GameTypeThreeSubBigItemPresenter : GameTypeItemPresenter<GameTypeThreeSubBigEntity>() {

    override fun getLayoutRes() = R.layout.game_item_type_three_sub_big

    override fun convert(holder: ViewHolder, t: GameTypeThreeSubBigEntity) {
        holder.loadImage(R.id.game_iv_type_three_sub_icon, t.item.icon)
        holder.setText(R.id.game_iv_type_three_sub_title, t.item.title)
        // The tag view may be missing from the layout. A null result from findViewById skips
        // setData.
        holder.itemView.findViewById<GameTypeTagView>(R.id.game_tv_type_three_sub_tag)?.setData(t.item)
        // The listener is set anew on each bind, so a recycled row reports its current game.
        holder.itemView.setOnClickListener { onItemClick(t.item) }
    }
}
