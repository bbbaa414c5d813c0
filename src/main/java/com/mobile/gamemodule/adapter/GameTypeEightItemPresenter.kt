/*
 * Binds one game cell of a grid block: the icon through GameIconView, the title, and a tap on the
 * whole cell reported through onItemClick.
 */
package com.mobile.gamemodule.adapter

import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commonmodule.widget.GameIconView
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameTypeEightSubEntity

/**
 * 运营位（类型 5）的一个游戏图标，一行四个
 */
class GameTypeEightItemPresenter : GameTypeItemPresenter<GameTypeEightSubEntity>() {

    override fun getLayoutRes() = R.layout.game_item_type_eight_sub

    override fun convert(holder: ViewHolder, t: GameTypeEightSubEntity) {
        // If the icon view is missing, the safe call skips it and the bind does not fail.
        holder.itemView.findViewById<GameIconView>(R.id.game_iv_type_eight_sub_icon)?.loadData(t.item.icon)
        holder.setText(R.id.game_iv_type_eight_sub_title, t.item.title)
        holder.itemView.setOnClickListener { onItemClick(t.item) }
    }
}
