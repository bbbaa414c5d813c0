/*
 * Binds an operation slot's title row and shows its more link only when commonItem.showMore() is
 * true.
 */
package com.mobile.gamemodule.adapter

import android.view.View
import android.widget.TextView
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameTypeCommonTitleEntity

/**
 * 运营位的标题行与“更多”
 */
class GameTypeTitleItemPresenter : GameTypeItemPresenter<GameTypeCommonTitleEntity>() {

    override fun getLayoutRes() = R.layout.game_item_type_common_title_layout

    override fun convert(holder: ViewHolder, t: GameTypeCommonTitleEntity) {
        // The title and the more link read the same commonItem, so onMoreClick gets the slot whose
        // title is shown.
        val commonItem = t.commonItem
        holder.setText(R.id.game_tv_type_common_title, commonItem.title)
        // The more view is optional. When findViewById returns null, only the title is bound.
        holder.itemView.findViewById<TextView>(R.id.game_tv_type_common_more)?.let {
            // GONE also removes the link's space when showMore is false.
            it.visibility = if (commonItem.showMore()) View.VISIBLE else View.GONE
            it.setOnClickListener { onMoreClick(commonItem) }
        }
    }
}
