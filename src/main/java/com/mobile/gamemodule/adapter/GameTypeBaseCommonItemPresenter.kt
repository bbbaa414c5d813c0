/*
 * Template for blocks with a title, a more link and a list: convert fills the shared header from
 * getCommonItem, then hands the list view to setupRecyclerView, where each subclass attaches its
 * own adapter and layout.
 */
package com.mobile.gamemodule.adapter

import android.view.View
import android.widget.TextView
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commonmodule.widget.VpRecycleview
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameTypeCommonItem

/**
 * 标题、“更多”加一个内容列表的运营位，列表的样式由子类决定
 */
abstract class GameTypeBaseCommonItemPresenter<T> : GameTypeItemPresenter<T>() {

    abstract fun getCommonItem(item: T): GameTypeCommonItem

    abstract fun setupRecyclerView(holder: ViewHolder, recyclerView: VpRecycleview, item: T)

    override fun getLayoutRes() = R.layout.game_item_type_common

    override fun convert(holder: ViewHolder, t: T) {
        val commonItem = getCommonItem(t)
        holder.itemView.findViewById<TextView>(R.id.game_tv_type_common_title)?.text = commonItem.title
        holder.itemView.findViewById<TextView>(R.id.game_tv_type_common_more)?.let {
            // The more link shows only when showMore() is true; its click listener is set either
            // way and goes to onMoreClick.
            it.visibility = if (commonItem.showMore()) View.VISIBLE else View.GONE
            it.setOnClickListener { onMoreClick(commonItem) }
        }
        setupRecyclerView(holder, holder.itemView.findViewById(R.id.game_rcv_type_common_list), t)
    }
}
