package com.mobile.basemodule.base.list

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.R
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.databinding.BaseLayoutListBinding
import com.mobile.basemodule.widget.EmptyView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader

/**
 * A fragment showing one paged list (base_layout_list); ListPageConfig runs it. Subclasses give
 * the adapter and fetchData, and hand each page's result to setData or updateFail.
 */
abstract class BaseListFragment<T> : BaseFragment(), ListPageView<T>, ListPageDelegate<T> {

    private val listConfig = ListPageConfig(this, this)

    lateinit var mAdapter: BaseQuickAdapter<T, ViewHolder>
    lateinit var mRecyclerView: RecyclerView

    fun getListConfig(): ListPageConfig<T> = listConfig

    override fun getLayoutId(): Int = R.layout.base_layout_list

    override fun init(savedInstanceState: Bundle?) {
        val binding = BaseLayoutListBinding.bind(rootView)
        mRecyclerView = binding.baseRcvListContent
        listConfig.init(binding)
        mAdapter = listConfig.adapter
    }

    override fun getRootView(): ViewGroup = listConfig.binding.root

    override fun getListTransition(): View = listConfig.binding.baseIvListOver

    override fun getEmptyView(): EmptyView? = listConfig.emptyView

    fun getRecyclerView(): RecyclerView = mRecyclerView

    fun getRefreshLayout(): SmartRefreshLayout = listConfig.getRefreshLayout()

    override fun getCurPage(): Int = listConfig.curPage

    override fun begin() {}

    override fun beginBeforeRequest(): Boolean = true

    override fun generateLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(context)

    override fun setupEmptyView(emptyView: EmptyView?) = ListViewDefaults.setupEmptyView(this, emptyView)

    override fun setupNetworkView(networkView: EmptyView?) {}

    override fun fetchData(page: Int) {}

    override fun onRefresh() = listConfig.refresh()

    override fun onRefreshComplete(data: List<T>?, isEnd: Boolean) = listConfig.onRefreshComplete(data, isEnd)

    override fun onLoadMoreComplete(data: List<T>?, isEnd: Boolean) = listConfig.onLoadMoreComplete(data, isEnd)

    override fun setData(data: List<T>?, hasLoadMore: Boolean) = listConfig.setData(data, hasLoadMore, listConfig.curPage)

    override fun updateFail() = listConfig.updateFail()

    override fun setNomoreDataMsg(nomoreDataMsg: String?) = listConfig.setNoMoreDataMsg(nomoreDataMsg)

    override fun setNoMoreDataLine(line: Int) {}

    override fun setBadDataMsg(str: String?) = listConfig.setBadDataMsg(str)

    override fun setBadDataSubMsg(str: String?) = listConfig.setBadDataSubMsg(str)

    override fun showListTransition(showTransaction: Boolean) = listConfig.showListTransition(showTransaction)

    override fun useMaterialHeader(): Boolean = false

    override fun initShowLoading(): Boolean = true

    override fun setRefreshEnable(mRefreshEnable: Boolean) = listConfig.setRefreshEnable(mRefreshEnable)

    override fun setLoadMoreEnable(enableLoadMore: Boolean) = listConfig.setLoadMoreEnable(enableLoadMore)

    override fun setShowErrorPage(showErrorPage: Boolean) {
        listConfig.showErrorPage = showErrorPage
    }

    override fun setShowEmptyPage(showEmptyPage: Boolean) {
        listConfig.showEmptyPage = showEmptyPage
    }

    override fun setRefreshHeader(header: RefreshHeader) = listConfig.setRefreshHeader(header)

    override fun setStatusViewHeight(height: Int) = listConfig.setStatusViewHeight(height)

    override fun setStatusViewMarginTop(marginTop: Int) = listConfig.setStatusViewMarginTop(marginTop)
}
