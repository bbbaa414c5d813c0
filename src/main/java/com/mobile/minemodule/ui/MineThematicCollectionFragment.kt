/*
 * Shows the user's thematic collection in a two-column grid, and in manage mode lets them select
 * up to 100 items for removal. The base fragment loads pages and passes each one to onSuccess.
 * While select-all is on in manage mode, items on a new page are pre-selected until the cap is
 * reached. Every selection change is reported to mCallback as getSelectedCount(). Removal sends
 * the selected ids to mPresenter.removeThematic, and onRemoved then drops the selected items
 * locally and reloads.
 */
package com.mobile.minemodule.ui

import android.graphics.Rect
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.widget.EmptyView
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.MineTopicCollectionAdapter
import com.mobile.minemodule.entity.MineCollectionItem
import com.mobile.minemodule.entity.MineCollectionRespEntity

class MineThematicCollectionFragment : MineBaseCollectionFragment() {

    /**
     * A single lazily created adapter, also returned by generateAdapter, so this class and the
     * base fragment work on the same item list.
     */
    private val adapter by lazy { MineTopicCollectionAdapter() }
    /**
     * Cap on selected items, enforced by select-all, by paging and by tapping.
     */
    private val selectLimit = 100
    /**
     * Kept so that pages loaded later in manage mode are selected too.
     */
    private var isSelectAll = false
    /**
     * Set when the selection reaches exactly the cap, so the limit toast appears once more items
     * are loaded.
     */
    private var noticeSelectLimit = false

    override fun getCollectionType(): Int {
        return 2
    }

    override fun generateAdapter(): BaseQuickAdapter<MineCollectionItem, ViewHolder> = adapter

    /**
     * The item decoration below assumes that even positions fall in the left column.
     */
    override fun generateLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(context, 2)

    override fun setupEmptyView(emptyView: EmptyView?) {
        emptyView?.let {
            val emptyStr = getString(R.string.mine_no_thematic_colletion)
            emptyView.setEmptyText(emptyStr)
            emptyView.setSubTextVisibility(false)
        }
    }

    override fun onRemoved(ids: List<String>) {
        // Drops every item still flagged as selected rather than matching the ids, and uses the
        // iterator so items can be removed during traversal.
        val iterator = adapter.data.listIterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.isSelected()) {
                iterator.remove()
            }
        }
        adapter.notifyDataSetChanged()
        mCallback?.call(false)
        mCallback?.call(mAdapter.getData().size)
        onRefresh()
    }

    override fun onSuccess(data: MineCollectionRespEntity) {
        // Selection continues from the current count. For example, with 95 selected and a page of
        // 10, only the first 5 new items are selected, curCount reaches 100 and the flag is set.
        if (adapter.isManageMode && isSelectAll) {
            val selectedCount = getSelectedCount().second
            var curCount = selectedCount

            if (curCount < selectLimit) {
                data.list?.forEach { item ->
                    if (curCount < selectLimit) {
                        item.setSelected(true)
                        curCount++
                        if (curCount == selectLimit) {
                            noticeSelectLimit = true
                        }
                    }
                }
            }
        }
        super.onSuccess(data)
        // The toast shows only when the loaded items exceed the cap, which means some were left
        // unselected, and the flag is then cleared.
        if (noticeSelectLimit) {
            if (adapter.getData().size > selectLimit) {
                ToastHelper.show(R.string.mine_manage_find_count_limite)
                noticeSelectLimit = false
            }
        }
        mCallback?.call(getSelectedCount())
    }

    override fun begin() {
        super.begin()
        adapter.setOnItemClickListener { _, view, position ->
            val item = adapter.getData()[position]
            if (adapter.isManageMode) {
                // Selecting a new item at the cap is refused with a toast, but deselecting is
                // always allowed.
                if (getSelectedCount().second >= selectLimit && !item.isSelected()) {
                    ToastHelper.show(R.string.mine_manage_thematic_count_limite)
                    return@setOnItemClickListener
                }

                item.setSelected(!item.isSelected())
                // Updates the checkbox in place instead of rebinding the row.
                view.findViewById<CheckBox>(R.id.mine_iv_thematic_check).isChecked = item.isSelected()
                mCallback?.call(getSelectedCount())
            } else if (item.isAvailable()) {
                if (item.isInstalled()) {
                    ServiceRegistry.mGameService.commonAction2("10", item.getId() ?: "")
                } else {
                    ServiceRegistry.mGameService.commonAction2("3", item.getId() ?: "")
                }
            } else {
                ToastHelper.show(R.string.mine_thematic_not_exist)
            }
        }

        mRecyclerView.setAnimation(null)
        mRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Positions 0 and 1 form the first row and get 16dp on top, while later rows get
                // 12dp. Even positions get 16dp left and 6dp right, and odd positions are
                // mirrored, leaving a 12dp gap between columns.
                val index = parent.getChildAdapterPosition(view)
                // 上
                outRect.top = if (index <= 1) {
                    dpIntToPx(16)
                } else {
                    dpIntToPx(12)
                }
                // 左
                val r = index % 2 == 0
                outRect.left = if (r) {
                    dpIntToPx(16)
                } else {
                    dpIntToPx(6)
                }
                //右
                outRect.right = if (r) {
                    dpIntToPx(6)
                } else {
                    dpIntToPx(16)
                }
            }
        })
    }

    override fun removeCollection() {
        val list = mutableListOf<String>()
        // Null ids are sent as "", and the list itself is only changed later in onRemoved.
        adapter.data.forEach {
            if (it.isSelected()) list.add(it.getId() ?: "")
        }
        mPresenter.removeThematic(list)
    }

    override fun setSelectAll(isAll: Boolean) {
        isSelectAll = isAll
        // With 150 items loaded, only indices 0 to 99 are selected and a toast is shown. Otherwise
        // every item is set to isAll, and the flag is raised when exactly 100 are loaded.
        if (isAll && adapter.getData().size > selectLimit) {
            adapter.getData().forEachIndexed { index, collectionItem ->
                if (index < selectLimit) {
                    collectionItem.setSelected(isAll)
                }
            }
            ToastHelper.show(R.string.mine_manage_thematic_count_limite)
        } else {
            adapter.data.forEach { it.setSelected(isSelectAll) }
            noticeSelectLimit = adapter.getData().size == selectLimit
        }
        mCallback?.call(getSelectedCount())
        adapter.notifyDataSetChanged()
    }

    override fun setManageMode(isManage: Boolean) {
        // Clears any pending limit notice and disables pull-to-refresh while managing.
        noticeSelectLimit = false
        setRefreshEnable(!isManage)
        adapter.isManageMode = isManage
        // Leaving manage mode clears select-all and every item's selection.
        if (!isManage) {
            isSelectAll = false
            adapter.data.forEach {
                it.setSelected(false)
            }
        }
        mCallback?.call(getSelectedCount())
        adapter.notifyDataSetChanged()
    }
}
