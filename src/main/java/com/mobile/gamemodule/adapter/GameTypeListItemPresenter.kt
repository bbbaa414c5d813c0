/*
 * Binds the other-topics row of a topic page. getCommonItem exposes the entity's commonItem, and
 * setupRecyclerView attaches a new GameOtherThematicAdapter on every call, lays it out
 * horizontally and sends taps to onItemClick.
 */
package com.mobile.gamemodule.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commonmodule.widget.VpRecycleview
import com.mobile.gamemodule.adapter.indexTypeAdapter.GameOtherThematicAdapter
import com.mobile.gamemodule.entity.GameTypeCommonItem
import com.mobile.gamemodule.entity.GameTypeCommonSubItem
import com.mobile.gamemodule.entity.GameThematicOtherEntity

/**
 * 专题中的其他专题列表
 */
class GameTypeListItemPresenter : GameTypeBaseCommonItemPresenter<GameThematicOtherEntity>() {

    override fun getCommonItem(item: GameThematicOtherEntity): GameTypeCommonItem = item.commonItem

    override fun setupRecyclerView(holder: ViewHolder, recyclerView: VpRecycleview, item: GameThematicOtherEntity) {
        // A new adapter per bind means a recycled row never keeps the previous topic's data or
        // click listener.
        val adapter = GameOtherThematicAdapter()
        // Positions are checked with getOrNull and the entry is cast safely, so a tap on a stale
        // position or a foreign entry type is ignored.
        adapter.setOnItemClickListener { a, _, position ->
            (a.data.getOrNull(position) as? GameTypeCommonSubItem)?.let { onItemClick(it) }
        }
        // The list is horizontal and not reversed, so the first topic sits at the start edge.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = adapter
        adapter.setNewData(getCommonItem(item).list)
    }
}
