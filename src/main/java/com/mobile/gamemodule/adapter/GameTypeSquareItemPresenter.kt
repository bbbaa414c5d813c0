/*
 * Shows one GameTypeSquareEntity as a horizontally scrolling row of square cards. getCommonItem
 * exposes the entity's common item, and setupRecyclerView gives the row a new
 * GameTypeSquareAdapter, a spacing decoration and the item list. A tapped card becomes a
 * GameTypeAnalyticEntity passed to mItemCallback.
 */
package com.mobile.gamemodule.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.insertZeroWidthSpaces
import com.mobile.commonmodule.widget.VpRecycleview
import com.mobile.gamemodule.adapter.indexTypeAdapter.GameTypeSquareAdapter
import com.mobile.gamemodule.entity.GameTypeAnalyticEntity
import com.mobile.gamemodule.entity.GameTypeCommonItem
import com.mobile.gamemodule.entity.GameTypeCommonSubItem
import com.mobile.gamemodule.entity.GameTypeSquareEntity

class GameTypeSquareItemPresenter(
    private val interceptTouch: Boolean
) : GameTypeBaseCommonItemPresenter<GameTypeSquareEntity>() {

    override fun getCommonItem(item: GameTypeSquareEntity): GameTypeCommonItem {
        return item.commonItem
    }

    override fun setupRecyclerView(
        holder: ViewHolder,
        recyclerView: VpRecycleview,
        item: GameTypeSquareEntity
    ) {
        val commonItem = getCommonItem(item)

        // A fresh adapter per bind keeps a reused row from carrying over the previous entity's
        // listener or data.
        val mAdapter = GameTypeSquareAdapter()
        //点击事件
        mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, vi, position ->
            (adapter.data.getOrNull(position) as? GameTypeCommonSubItem)?.run {
                mItemCallback?.invoke(GameTypeAnalyticEntity().also {
                    it.id = this.id
                    it.jumpType = this.actionType.toString()
                    // A null actionValue becomes an empty jumpUrl.
                    it.jumpUrl = this.actionValue ?: ""
                    it.title = this.title.insertZeroWidthSpaces()
                })
            }
        }
        recyclerView.setInterceptTouch(interceptTouch)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = mAdapter
        // Rows are rebound, so the decoration is added only once; adding it on each bind would
        // stack the offsets.
        if (recyclerView.itemDecorationCount <= 0) {
            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // The adapter's current list is read, so a rebound holder gets the new size.
                    (parent.adapter as? GameTypeSquareAdapter)?.data?.run {
                        val position = parent.getChildAdapterPosition(view)
                        outRect.left = SizeUtils.dp2px(6.5f)
                        outRect.right = SizeUtils.dp2px(6.5f)
                        // With three items, item 0 gets 16dp left and 6.5dp right, item 1 gets
                        // 6.5dp on both sides, and item 2 gets 6.5dp left and 16dp right. A single
                        // item gets 16dp on both sides.
                        if (position == 0) outRect.left = SizeUtils.dp2px(16f)
                        if (position == this.size - 1) outRect.right = SizeUtils.dp2px(16f)
                        outRect.top = SizeUtils.dp2px(14f)
                    }
                }
            })
        }
        mAdapter.setNewData(commonItem.list)
    }
}
