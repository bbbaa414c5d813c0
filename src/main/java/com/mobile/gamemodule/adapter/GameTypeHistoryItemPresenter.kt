/*
 * Binds the recently played block with one adapter that lives as long as the presenter, so
 * refreshItem and updateProgress can later redraw a single game without a full rebind.
 */
package com.mobile.gamemodule.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commonmodule.widget.GameIconView
import com.mobile.commonmodule.widget.VpRecycleview
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameTypeCommonSubItem
import com.mobile.gamemodule.entity.GameTypeHistoryEntity
import kotlinx.coroutines.CoroutineScope

/**
 * 分类页“我的游戏”：最近玩过的游戏，本地游戏下载中时刷新对应的一项
 */
class GameTypeHistoryItemPresenter(private val scope: CoroutineScope) : GameTypeItemPresenter<GameTypeHistoryEntity>() {

    private val mAdapter = object : BaseAdapter<GameTypeCommonSubItem>(R.layout.game_item_type_history_sub) {
        override fun convert(helper: ViewHolder, item: GameTypeCommonSubItem) {
            helper.itemView.findViewById<GameIconView>(R.id.game_iv_type_history_sub_icon)?.loadData(item.icon)
            helper.setText(R.id.game_iv_type_history_sub_title, item.title)
            helper.itemView.setOnClickListener { onItemClick(item) }
        }
    }

    override fun getLayoutRes() = R.layout.game_item_type_history

    override fun convert(holder: ViewHolder, t: GameTypeHistoryEntity) {
        holder.setText(R.id.game_tv_type_history_title, t.title)
        holder.setText(R.id.game_tv_type_history_msg, t.msg)
        // When the list has games, the message is hidden; when the list is null or empty, the
        // message shows.
        holder.setGone(R.id.game_tv_type_history_msg, !t.list.isNullOrEmpty())
        val recyclerView = holder.itemView.findViewById<VpRecycleview>(R.id.game_rcv_type_history_list)
        // The layout manager and adapter are set only when the adapter differs, so binding the
        // same view again keeps the list's scroll position.
        if (recyclerView.adapter !== mAdapter) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
            recyclerView.adapter = mAdapter
        }
        mAdapter.setNewData(t.list)
    }

    /**
     * 下载进度变化：刷新这个游戏的一项
     */
    fun updateProgress(gid: String, md5: String) {
        refreshItem(gid)
    }

    fun refreshItem(gid: String) {
        // Finds the first row with this gid; if there is none, the index is -1 and nothing
        // redraws. Example: with rows a, b and c, gid b gives index 1, so only row 1 rebinds.
        val index = mAdapter.data.indexOfFirst { it.gid == gid }
        if (index >= 0) mAdapter.notifyItemChanged(index)
    }
}
