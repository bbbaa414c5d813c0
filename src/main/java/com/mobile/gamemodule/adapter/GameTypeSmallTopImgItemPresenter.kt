/*
 * Binds a small-header-image slot in one pass. Unlike the GameTypeBaseCommonItemPresenter
 * subclasses, it fills the header itself (image, title, subtitle and an optional more link) and
 * then builds the horizontal game list. Header taps go to onMoreClick and game taps to
 * onItemClick, both with data from the same commonItem.
 */
package com.mobile.gamemodule.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commonmodule.widget.VpRecycleview
import com.mobile.gamemodule.R
import com.mobile.gamemodule.adapter.indexTypeAdapter.GameTypeTopImgAdapter
import com.mobile.gamemodule.entity.GameTypeCommonSubItem
import com.mobile.gamemodule.entity.GameTypeSmallTopImgEntity

/**
 * 运营位：小头图加横滑列表（类型 11）
 */
class GameTypeSmallTopImgItemPresenter : GameTypeItemPresenter<GameTypeSmallTopImgEntity>() {

    override fun getLayoutRes() = R.layout.game_item_type_small_top_image

    override fun convert(holder: ViewHolder, t: GameTypeSmallTopImgEntity) {
        // All of the header and the list come from this one commonItem, so they always describe
        // the same slot.
        val commonItem = t.commonItem
        holder.loadImage(R.id.game_iv_type_small_top_img_icon, commonItem.img)
        holder.setText(R.id.game_tv_type_small_top_img_title, commonItem.title)
        holder.setText(R.id.game_tv_type_small_top_img_subtitle, commonItem.subtitle)
        // The more view is optional in the layout. When findViewById returns null, the visibility
        // and click setup are skipped.
        holder.itemView.findViewById<TextView>(R.id.game_tv_type_small_top_img_more)?.let {
            // showMore decides the visibility: GONE removes the link and its space, and VISIBLE
            // shows it.
            it.visibility = if (commonItem.showMore()) View.VISIBLE else View.GONE
            // The listener is set even when the view is gone. A gone view receives no taps, so
            // only a shown link calls onMoreClick.
            it.setOnClickListener { onMoreClick(commonItem) }
        }
        // A new adapter per bind keeps a recycled row from showing the previous slot's games.
        val adapter = GameTypeTopImgAdapter()
        // Taps are resolved from the adapter's data with a bounds check and a safe cast, so a
        // stale position does nothing.
        adapter.setOnItemClickListener { a, _, position ->
            (a.data.getOrNull(position) as? GameTypeCommonSubItem)?.let { onItemClick(it) }
        }
        // Unlike the more link, the list view is used without a null check, so
        // game_item_type_small_top_image must contain it.
        val recyclerView = holder.itemView.findViewById<VpRecycleview>(R.id.game_rcv_type_small_top_img_list)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = adapter
        // The list is loaded after the adapter is attached; a null or empty list leaves the row
        // without games.
        adapter.setNewData(commonItem.list)
    }
}
