package com.mobile.basemodule.base.list

import android.view.View
import app.lazyload.LazyLoadable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.databinding.BaseLayoutListBinding
import com.mobile.basemodule.widget.EmptyView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader

/**
 * Runs a list page on base_layout_list: the delegate's adapter and layout manager on the recycler
 * view, pull-to-refresh from the first page and load-more from the next one through fetchData,
 * and the empty, bad-network and loading views in the adapter's empty slot.
 */
class ListPageConfig<T>(private val page: ListPageView<T>, private val delegate: ListPageDelegate<T>) {

    companion object {
        @JvmStatic
        fun firstPage(): Int = PageIndicator.START
    }

    lateinit var binding: BaseLayoutListBinding
    lateinit var adapter: BaseQuickAdapter<T, ViewHolder>
    var curPage = firstPage()

    /** The page last asked for: setData files a result under it (first page replaces, later ones append). */
    var requestPage = firstPage()
    var showErrorPage = true
    var showEmptyPage = true
    var emptyView: EmptyView? = null
    private var badDataMsg: String? = null
    private var badDataSubMsg: String? = null

    /**
     * Set once a first page has been asked for: a page whose begin() starts its own load gets no
     * second one, nor does a lazily loaded page (LazyLoadable), whose first load comes from onLazyLoad.
     */
    private var refreshStarted = false

    /** Set by setLoadMoreEnable: whether the page pages at all. */
    private var loadMoreEnabled = true

    fun getRefreshLayout(): SmartRefreshLayout = binding.baseSrlListRefreshLayout

    /** The refresh layout, for callers that read it as a property. */
    val refreshLayout: SmartRefreshLayout
        @JvmName("refreshLayoutProperty") get() = getRefreshLayout()

    val isLoadMoreEnabled: Boolean
        get() = loadMoreEnabled

    /** The list's state views: showContent and hideLoading take the loading or error view off the list. */
    val stateHelper = StateHelper()

    inner class StateHelper {
        fun showContent() = adapter.isUseEmpty(false)

        fun hideLoading() = showContent()
    }

    fun init(binding: BaseLayoutListBinding) {
        this.binding = binding
        adapter = delegate.generateAdapter()
        binding.baseRcvListContent.layoutManager = delegate.generateLayoutManager()
        adapter.bindToRecyclerView(binding.baseRcvListContent)
        emptyView = EmptyView(binding.root.context)
        getRefreshLayout().setOnRefreshListener { delegate.onRefresh() }
        getRefreshLayout().setOnLoadMoreListener {
            requestPage = curPage + 1
            delegate.fetchData(requestPage)
        }
        page.begin()
        if (page.beginBeforeRequest()) {
            if (page.initShowLoading()) {
                showLoading()
            }
            if (!refreshStarted && page !is LazyLoadable) {
                delegate.onRefresh()
            }
        }
    }

    fun refresh() {
        refreshStarted = true
        curPage = firstPage()
        requestPage = curPage
        delegate.fetchData(curPage)
    }

    /** The loading view is shown while an empty list waits for its page, where the page wants one. */
    fun isNeedShowLoading(): Boolean = page.initShowLoading() && adapter.data.isEmpty()

    fun isNeedShowError(): Boolean = showErrorPage && adapter.data.isEmpty()

    fun showLoading() {
        emptyView?.let {
            it.setLoading()
            adapter.setEmptyView(it)
        }
    }

    /**
     * A first-page result replaces the list, a later one is appended; hasLoadMore false ends paging.
     */
    fun setData(data: List<T>?, hasLoadMore: Boolean, pageOfData: Int) {
        if (pageOfData == firstPage()) {
            onRefreshComplete(data, !hasLoadMore)
        } else {
            onLoadMoreComplete(data, !hasLoadMore)
        }
    }

    fun onRefreshComplete(data: List<T>?, isEnd: Boolean) {
        curPage = firstPage()
        getRefreshLayout().finishRefresh()
        adapter.setNewData(data?.toMutableList())
        showEmptyIfNone(data)
        finishLoadMore(isEnd)
    }

    private fun showEmptyIfNone(data: List<T>?) {
        if (data.isNullOrEmpty()) {
            emptyView?.let {
                if (showEmptyPage) {
                    it.setEmptyStyle()
                    delegate.setupEmptyView(it)
                    adapter.setEmptyView(it)
                } else if (it.parent === adapter.emptyView) {
                    // Only the list's own loading view is taken off: a page without the empty page may hold its own view there.
                    stateHelper.hideLoading()
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The page's whole list, built by the page itself: refresh replaces the list with data (which
     * stays the adapter's list when it is already), else data is appended; paging ends either way.
     */
    fun setData(data: List<T>?, refresh: Boolean) {
        if (refresh) {
            curPage = firstPage()
            getRefreshLayout().finishRefresh()
            if (data === adapter.data) adapter.notifyDataSetChanged() else adapter.setNewData(data?.toMutableList())
            showEmptyIfNone(data)
        } else if (!data.isNullOrEmpty()) {
            adapter.addData(data)
        }
        finishLoadMore(true)
    }

    fun setEmptyData(data: List<T>?, refresh: Boolean) = setData(data, refresh)

    fun updateData(data: List<T>?, refresh: Boolean) = setData(data, refresh)

    fun onLoadMoreComplete(data: List<T>?, isEnd: Boolean) {
        if (!data.isNullOrEmpty()) {
            curPage++
            adapter.addData(data)
        }
        finishLoadMore(isEnd || data.isNullOrEmpty())
    }

    private fun finishLoadMore(isEnd: Boolean) {
        if (isEnd) {
            getRefreshLayout().finishLoadMoreWithNoMoreData()
        } else {
            getRefreshLayout().finishLoadMore()
            getRefreshLayout().setNoMoreData(false)
        }
    }

    /**
     * A failed first page shows the bad-network view (with retry) when the list is empty; a failed
     * later page only stops the load-more spinner.
     */
    fun updateFail() {
        getRefreshLayout().finishRefresh(false)
        getRefreshLayout().finishLoadMore(false)
        if (isNeedShowError()) showError()
    }

    /** The bad-network view (with retry) in the list's empty slot. */
    fun showError() {
        val view = emptyView ?: return
        view.setBadNetStyle()
        badDataMsg?.let { view.setEmptyText(it) }
        badDataSubMsg?.let { view.setSubText(it) }
        view.setRetryCallback { delegate.onRefresh() }
        delegate.setupNetworkView(view)
        adapter.setEmptyView(view)
    }

    fun setNoMoreDataMsg(msg: String?) {
        (getRefreshLayout().refreshFooter as? com.mobile.basemodule.base.list.view.CustomClassicsFooter)?.setNomoreDataMsg(msg)
    }

    fun setBadDataMsg(msg: String?) {
        badDataMsg = msg
    }

    fun setBadDataSubMsg(msg: String?) {
        badDataSubMsg = msg
    }

    fun setRefreshEnable(enable: Boolean) {
        getRefreshLayout().setEnableRefresh(enable)
    }

    fun setLoadMoreEnable(enable: Boolean) {
        loadMoreEnabled = enable
        getRefreshLayout().setEnableLoadMore(enable)
    }

    fun setLoadMoreEnabled(enable: Boolean) = setLoadMoreEnable(enable)

    fun setRefreshHeader(header: RefreshHeader) {
        getRefreshLayout().setRefreshHeader(header)
    }

    fun showListTransition(show: Boolean) {
        binding.baseIvListOver.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setStatusViewHeight(height: Int) {
        emptyView?.let { it.setPadding(it.paddingLeft, height, it.paddingRight, it.paddingBottom) }
    }

    fun setStatusViewMarginTop(marginTop: Int) = setStatusViewHeight(marginTop)
}
