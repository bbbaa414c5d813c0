/*
 * Binds a reservation slot as a horizontal list. getCommonItem exposes the entity's commonItem,
 * and setupRecyclerView attaches a new GameTypeReserveAdapter, applies the constructor's
 * interceptTouch flag to the VpRecycleview and sends taps to onItemClick.
 */
package com.mobile.gamemodule.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commonmodule.widget.VpRecycleview
import com.mobile.gamemodule.adapter.indexTypeAdapter.GameTypeReserveAdapter
import com.mobile.gamemodule.entity.GameTypeCommonItem
import com.mobile.gamemodule.entity.GameTypeCommonSubItem
import com.mobile.gamemodule.entity.GameTypeReserveEntity

/**
 * 运营位：预约（类型 4），interceptTouch 时横滑不交给外层
 */
class GameTypeReserveItemPresenter(private val interceptTouch: Boolean) : GameTypeBaseCommonItemPresenter<GameTypeReserveEntity>() {

    override fun getCommonItem(item: GameTypeReserveEntity): GameTypeCommonItem = item.commonItem

    override fun setupRecyclerView(holder: ViewHolder, recyclerView: VpRecycleview, item: GameTypeReserveEntity) {
        val adapter = GameTypeReserveAdapter()
        // Taps are resolved from the adapter's own data with a bounds check and a safe cast, so a
        // stale position does nothing.
        adapter.setOnItemClickListener { a, _, position ->
            (a.data.getOrNull(position) as? GameTypeCommonSubItem)?.let { onItemClick(it) }
        }
        // The flag is applied on every bind, so a recycled VpRecycleview takes this presenter's
        // setting rather than keeping one from an earlier bind.
        recyclerView.setInterceptTouch(interceptTouch)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = adapter
        // The items are loaded only after the adapter is attached, so the first layout already has
        // data.
        adapter.setNewData(getCommonItem(item).list)
    }
}
