/*
 * Articles tab of the collection screen. It gives MineBaseCollectionFragment collection type 3 and
 * its adapter, and it handles taps, selection and removal. In manage mode, a tap toggles an item's
 * selection and reports the selected count through mCallback. Outside manage mode, a tap opens the
 * article detail only if the item still exists. Removal sends the ids of the selected items to the
 * presenter; onRemoved then drops those items locally and refreshes.
 */
package com.mobile.minemodule.ui

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.widget.EmptyView
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.MineFindCollectionAdapter
import com.mobile.minemodule.entity.MineCollectionItem

/**
 * 收藏：文章
 */
class MineFindCollectionFragment : MineBaseCollectionFragment() {

    private val adapter by lazy { MineFindCollectionAdapter() }

    override fun getCollectionType(): Int {
        return 3
    }

    override fun generateAdapter(): BaseQuickAdapter<MineCollectionItem, ViewHolder> = adapter

    override fun setupEmptyView(emptyView: EmptyView?) {
        emptyView?.setSubTextVisibility(false)
    }

    override fun begin() {
        super.begin()
        adapter.setOnItemClickListener { _, view, position ->
            val item = adapter.data[position]
            if (adapter.isManageMode) {
                item.setSelected(!item.isSelected())
                // Only the tapped row's checkbox is updated, instead of rebinding the whole list.
                view.findViewById<CheckBox>(R.id.mine_iv_find_check).isChecked = item.isSelected()
                mCallback?.call(getSelectedCount())
            } else if (item.isExists()) {
                // A null id is passed on as an empty string.
                Navigator.getInstance().getFindNavigator().openFindDetail(item.getId() ?: "")
            }
        }
    }

    override fun onRemoved(ids: List<String>) {
        // Drops items by their selected flag rather than by the ids passed in.
        adapter.data.removeAll { it.isSelected() }
        adapter.notifyDataSetChanged()
        // Reports false and then the remaining item count to the callback before refreshing.
        mCallback?.call(false)
        mCallback?.call(adapter.data.size)
        onRefresh()
    }

    override fun removeCollection() {
        mPresenter.removeFind(adapter.data.filter { it.isSelected() }.map { it.getId() ?: "" })
    }

    override fun setSelectAll(selectAll: Boolean) {
        adapter.data.forEach { it.setSelected(selectAll) }
        mCallback?.call(getSelectedCount())
        adapter.notifyDataSetChanged()
    }

    override fun setManageMode(manageMode: Boolean) {
        // Pull-to-refresh is turned off while items are being selected.
        setRefreshEnable(!manageMode)
        adapter.isManageMode = manageMode
        if (!manageMode) {
            // Leaving manage mode clears every selection, so the count reported next is 0.
            adapter.data.forEach { it.setSelected(false) }
        }
        mCallback?.call(getSelectedCount())
        adapter.notifyDataSetChanged()
    }
}
