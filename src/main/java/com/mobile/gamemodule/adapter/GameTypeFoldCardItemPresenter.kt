/*
 * Binds a carousel block with the same header pattern as the common blocks, followed by a
 * horizontal CarouselLayoutManager that the list and its GameTypeFoldCardAdapter share.
 */
package com.mobile.gamemodule.adapter

import android.view.View
import android.widget.TextView
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commonmodule.widget.VpRecycleview
import com.mobile.commonmodule.widget.carousellayoutmanager.CarouselLayoutManager
import com.mobile.gamemodule.R
import com.mobile.gamemodule.adapter.indexTypeAdapter.GameTypeFoldCardAdapter
import com.mobile.gamemodule.entity.GameTypeCommonSubItem
import com.mobile.gamemodule.entity.GameTypeFoldCardEntity

/**
 * 运营位：折叠卡片轮播（类型 12）
 */
class GameTypeFoldCardItemPresenter : GameTypeItemPresenter<GameTypeFoldCardEntity>() {

    override fun getLayoutRes() = R.layout.game_item_type_fold_card

    override fun convert(holder: ViewHolder, t: GameTypeFoldCardEntity) {
        val commonItem = t.commonItem
        holder.setText(R.id.game_tv_type_fold_card_title, commonItem.title)
        holder.itemView.findViewById<TextView>(R.id.game_tv_type_fold_card_more)?.let {
            it.visibility = if (commonItem.showMore()) View.VISIBLE else View.GONE
            it.setOnClickListener { onMoreClick(commonItem) }
        }
        // The adapter gets the same layout manager that is set on the list below, so both refer to
        // one carousel; a new pair is made on every bind.
        val layoutManager = CarouselLayoutManager(CarouselLayoutManager.HORIZONTAL)
        val adapter = GameTypeFoldCardAdapter(layoutManager)
        // Card taps go to onItemClick; a position outside the data, or an item of another type, is
        // ignored.
        adapter.setOnItemClickListener { a, _, position ->
            (a.data.getOrNull(position) as? GameTypeCommonSubItem)?.let { onItemClick(it) }
        }
        val recyclerView = holder.itemView.findViewById<VpRecycleview>(R.id.game_rcv_type_fold_card_list)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        adapter.setNewData(commonItem.list)
    }
}
