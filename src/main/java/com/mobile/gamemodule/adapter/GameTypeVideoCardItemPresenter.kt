/*
 * Binds a slot of horizontally scrolling video cards. getCommonItem exposes the entity's
 * commonItem, and setupRecyclerView attaches a new GameTypeVideoScrollCardAdapter on every call,
 * fills it with that item's list and sends taps to onItemClick.
 */
package com.mobile.gamemodule.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commonmodule.widget.VpRecycleview
import com.mobile.gamemodule.adapter.indexTypeAdapter.GameTypeVideoScrollCardAdapter
import com.mobile.gamemodule.entity.GameTypeCommonItem
import com.mobile.gamemodule.entity.GameTypeCommonSubItem
import com.mobile.gamemodule.entity.GameTypeVideoScrollCardEntity

/**
 * 运营位：横滑视频卡片（类型 14）
 */
class GameTypeVideoCardItemPresenter : GameTypeBaseCommonItemPresenter<GameTypeVideoScrollCardEntity>() {

    override fun getCommonItem(item: GameTypeVideoScrollCardEntity): GameTypeCommonItem = item.commonItem

    override fun setupRecyclerView(holder: ViewHolder, recyclerView: VpRecycleview, item: GameTypeVideoScrollCardEntity) {
        // A new adapter per bind keeps a recycled row from holding on to another slot's cards.
        val adapter = GameTypeVideoScrollCardAdapter()
        // The tapped card is read from the adapter's data; getOrNull and the safe cast ignore
        // stale positions and foreign entries.
        adapter.setOnItemClickListener { a, _, position ->
            (a.data.getOrNull(position) as? GameTypeCommonSubItem)?.let { onItemClick(it) }
        }
        // The orientation is horizontal and not reversed, so the cards start at the leading edge.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = adapter
        // The list is set after the adapter is attached; a null or empty list shows no cards.
        adapter.setNewData(getCommonItem(item).list)
    }
}
