/*
 * Provides a base for collection list fragments: subclasses supply the collection type and the
 * manage and select-all behavior, while the shared presenter loads pages and answers through
 * onSuccess or onFailure. After either result, the list size is passed to mCallback, and per-type
 * counts go to a hosting MineCollectionActivity.
 */
package com.mobile.minemodule.ui

import com.mobile.basemodule.base.list.BaseListFragment
import com.mobile.minemodule.contract.MineCollectionContract
import com.mobile.minemodule.entity.MineCollectionItem
import com.mobile.minemodule.entity.MineCollectionRespEntity
import com.mobile.minemodule.presenter.MineCollectionPresenter

abstract class MineBaseCollectionFragment :
    BaseListFragment<MineCollectionItem>(), MineCollectionContract.View {

    val mPresenter: MineCollectionPresenter by lazy { MineCollectionPresenter() }

    /**
     * The presenter must receive this view before onRefresh triggers the first fetch.
     */
    override fun begin() {
        mPresenter.init(this)

        onRefresh()
    }

    /**
     * 管理模式
     */
    abstract fun setManageMode(manageMode: Boolean)

    /**
     * 全选模式
     */
    abstract fun setSelectAll(selectAll: Boolean)

    abstract fun getCollectionType(): Int

    abstract fun removeCollection()

    override fun fetchData(page: Int) {
        super.fetchData(page)
        mPresenter.getCollectionList(page, getCollectionType())
    }

    fun getSelectedCount(): Pair<Int, Int> {
        //<总数，选中数>
        val data = mAdapter.data
        // For example, five items with two selected gives Pair(5, 2).
        return Pair(data.size, data.count { it.isSelected })
    }

    override fun onFailure() {
        setData(null, false)
        mCallback?.call(mAdapter.data.size)
    }

    override fun onSuccess(data: MineCollectionRespEntity) {
        setData(data.list, true)

        mCallback?.call(mAdapter.data.size)


        // A null type becomes an empty key and a null count becomes "0"; a repeated type keeps its
        // last count. Nothing is sent unless the host is a MineCollectionActivity.
        data.countList?.let {
            (activity as? MineCollectionActivity)?.let { parent ->
                val map = HashMap<String, String>()
                it.forEach { _it ->
                    val k = _it.type ?: ""
                    val v = _it.count ?: "0"
                    map[k] = v
                }
                parent.onGetCollectInfo(map)
            }
        }
    }

    override fun <T> setData(data: T) {
        // Only the string "count" triggers a size report; any other value is ignored.
        if (data == "count") {
            mCallback?.call(mAdapter.data.size)
        }
    }
}
