/*
 * Shows the find index as a paged list. fetchData hands each page request to the presenter, which
 * answers through requestSuccess or requestFail. A tap on a row, or on the row's action button,
 * opens that item's detail page.
 */
package com.mobile.findmodule.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.list.BaseListFragment
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.findmodule.R
import com.mobile.findmodule.adapter.FindIndexAdapter
import com.mobile.findmodule.contract.FindIndexContract
import com.mobile.findmodule.entity.FindIndexItem
import com.mobile.findmodule.entity.FindIndexRespEntity
import com.mobile.findmodule.presenter.FindIndexPresenter

/**
 * describe : 发现首页列表
 */
class FindIndexFragment : BaseListFragment<FindIndexItem>(), FindIndexContract.View {

    private val mPresenter = FindIndexPresenter()

    override fun begin() {
        mPresenter.init(this)
        // Positions are looked up with getOrNull, so an out-of-range position opens nothing.
        mAdapter.setOnItemClickListener { _, _, position ->
            openDetail(mAdapter.data.getOrNull(position))
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.find_tv_index_action) {
                openDetail(mAdapter.data.getOrNull(position))
            }
        }
    }

    private fun openDetail(item: FindIndexItem?) {
        // An item that is missing or has no id is ignored.
        val id = item?.id ?: return
        Navigator.getInstance().getFindNavigator().openFindDetail(id)
    }

    override fun generateAdapter(): BaseQuickAdapter<FindIndexItem, ViewHolder> = FindIndexAdapter()

    override fun fetchData(page: Int) {
        mPresenter.requestData(page, this)
    }

    override fun requestSuccess(datas: FindIndexRespEntity) {
        // A null or empty page passes false as the second argument.
        setData(datas.list, !datas.list.isNullOrEmpty())
    }

    override fun requestFail(msg: String?) {
        updateFail()
        toast(msg)
    }
}
