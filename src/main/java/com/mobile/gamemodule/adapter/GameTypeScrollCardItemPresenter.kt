/*
 * Binds a horizontally scrolling card slot. getCommonItem exposes the entity's commonItem, and
 * setupRecyclerView attaches a new GameTypeScrollCardAdapter on every call, fills it with that
 * item's list and sends taps to onItemClick.
 */
package com.mobile.gamemodule.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commonmodule.widget.VpRecycleview
import com.mobile.gamemodule.adapter.indexTypeAdapter.GameTypeScrollCardAdapter
import com.mobile.gamemodule.entity.GameTypeCommonItem
import com.mobile.gamemodule.entity.GameTypeCommonSubItem
import com.mobile.gamemodule.entity.GameTypeScrollCardEntity

/**
 * 运营位：横滑卡片（类型 10）
 */
class GameTypeScrollCardItemPresenter : GameTypeBaseCommonItemPresenter<GameTypeScrollCardEntity>() {

    override fun getCommonItem(item: GameTypeScrollCardEntity): GameTypeCommonItem = item.commonItem

    override fun setupRecyclerView(holder: ViewHolder, recyclerView: VpRecycleview, item: GameTypeScrollCardEntity) {
        val adapter = GameTypeScrollCardAdapter()
        // The tapped card is looked up in the adapter's data; getOrNull and the safe cast ignore a
        // position that is out of range or an entry of another type.
        adapter.setOnItemClickListener { a, _, position ->
            (a.data.getOrNull(position) as? GameTypeCommonSubItem)?.let { onItemClick(it) }
        }
        // The orientation is horizontal and not reversed, so the cards scroll sideways from the
        // start edge.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = adapter
        // A null or empty list simply leaves the row with no cards; the header is left to the base
        // presenter.
        adapter.setNewData(getCommonItem(item).list)
    }
}
