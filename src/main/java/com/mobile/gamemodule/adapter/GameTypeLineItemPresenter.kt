/*
 * Binds a vertical-list operation slot. getCommonItem exposes the entity's commonItem, and
 * setupRecyclerView builds a new GameTypeLineAdapter on every call, fills it with that item's list
 * and sends each tap to onItemClick.
 */
package com.mobile.gamemodule.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commonmodule.widget.VpRecycleview
import com.mobile.gamemodule.adapter.indexTypeAdapter.GameTypeLineAdapter
import com.mobile.gamemodule.entity.GameTypeCommonItem
import com.mobile.gamemodule.entity.GameTypeCommonSubItem
import com.mobile.gamemodule.entity.GameTypeLineEntity

/**
 * 运营位：竖向列表（类型 9）
 */
class GameTypeLineItemPresenter : GameTypeBaseCommonItemPresenter<GameTypeLineEntity>() {

    override fun getCommonItem(item: GameTypeLineEntity): GameTypeCommonItem = item.commonItem

    override fun setupRecyclerView(holder: ViewHolder, recyclerView: VpRecycleview, item: GameTypeLineEntity) {
        val adapter = GameTypeLineAdapter()
        // The tapped item is read from the adapter's current data. getOrNull and the safe cast
        // drop a stale position or a non-GameTypeCommonSubItem entry instead of throwing.
        adapter.setOnItemClickListener { a, _, position ->
            (a.data.getOrNull(position) as? GameTypeCommonSubItem)?.let { onItemClick(it) }
        }
        // With no orientation given, LinearLayoutManager is vertical, unlike the horizontal rows
        // built by the other common-item presenters here.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        // setNewData runs last, after the layout manager and adapter are attached.
        adapter.setNewData(getCommonItem(item).list)
    }
}
