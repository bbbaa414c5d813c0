/*
 * Supplies the default bodies for a list page, so a host needs only getListConfig, an adapter and
 * fetchData. onRefresh goes to ListPageConfig.refresh, which resets to the first page and calls
 * fetchData. Load-more sets requestPage to curPage + 1 and calls fetchData. The page answers with
 * setData or updateFail, and setData files the result under requestPage: page 1 replaces the list,
 * later pages append.
 */
package com.mobile.basemodule.base.list

import android.view.View
import com.mobile.basemodule.widget.EmptyView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader

/**
 * The list page members that BaseListActivity and BaseListFragment share, in one body: each runs
 * through the page's ListPageConfig.
 */
interface ListPageHost<T> : ListPageView<T>, ListPageDelegate<T> {

    /**
     * Every forward below reads this, so it must return the same ListPageConfig each time; its
     * paging counters and views live there.
     */
    fun getListConfig(): ListPageConfig<T>

    /**
     * binding is lateinit and set in ListPageConfig.init, so calling this before init throws.
     */
    override fun getListTransition(): View = getListConfig().binding.baseIvListOver

    override fun getEmptyView(): EmptyView? = getListConfig().emptyView

    fun getRefreshLayout(): SmartRefreshLayout = getListConfig().getRefreshLayout()

    /** The page's list runner, as callers name it. */
    val refreshDelegate: ListPageConfig<T>
        get() = getListConfig()

    override fun getCurPage(): Int = getListConfig().curPage

    val requestPage: Int
        get() = getListConfig().requestPage

    /**
     * Runs in init after the adapter is bound and before the first request; a begin() that calls
     * onRefresh itself stops init from starting a second one.
     */
    override fun begin() {}

    /**
     * Returning false makes init skip both the loading view and the first request.
     */
    override fun beginBeforeRequest(): Boolean = true

    override fun setupEmptyView(emptyView: EmptyView?) = ListViewDefaults.setupEmptyView(this, emptyView)

    override fun setupNetworkView(networkView: EmptyView?) {}

    /**
     * Override it to load page `page` and answer with setData or updateFail.
     */
    override fun fetchData(page: Int) {}

    override fun onRefresh() = getListConfig().refresh()

    override fun onRefreshComplete(data: List<T>?, isEnd: Boolean) = getListConfig().onRefreshComplete(data, isEnd)

    override fun onLoadMoreComplete(data: List<T>?, isEnd: Boolean) = getListConfig().onLoadMoreComplete(data, isEnd)

    /**
     * For example, after page 2 has loaded, load-more asks for page 3. Non-empty data is appended
     * and curPage becomes 3.
     */
    override fun setData(data: List<T>?, hasLoadMore: Boolean) =
        getListConfig().setData(data, hasLoadMore, getListConfig().requestPage)

    override fun updateFail() = getListConfig().updateFail()

    override fun setNomoreDataMsg(nomoreDataMsg: String?) = getListConfig().setNoMoreDataMsg(nomoreDataMsg)

    override fun setNoMoreDataLine(line: Int) {}

    override fun setBadDataMsg(str: String?) = getListConfig().setBadDataMsg(str)

    override fun setBadDataSubMsg(str: String?) = getListConfig().setBadDataSubMsg(str)

    override fun showListTransition(showTransaction: Boolean) = getListConfig().showListTransition(showTransaction)

    override fun useMaterialHeader(): Boolean = false

    override fun initShowLoading(): Boolean = true

    override fun setRefreshEnable(mRefreshEnable: Boolean) = getListConfig().setRefreshEnable(mRefreshEnable)

    override fun setLoadMoreEnable(enableLoadMore: Boolean) = getListConfig().setLoadMoreEnable(enableLoadMore)

    /**
     * When false, updateFail only stops the refresh and load-more spinners.
     */
    override fun setShowErrorPage(showErrorPage: Boolean) {
        getListConfig().showErrorPage = showErrorPage
    }

    /**
     * When false, an empty first page leaves the list without the empty view.
     */
    override fun setShowEmptyPage(showEmptyPage: Boolean) {
        getListConfig().showEmptyPage = showEmptyPage
    }

    override fun setRefreshHeader(header: RefreshHeader) = getListConfig().setRefreshHeader(header)

    override fun setStatusViewHeight(height: Int) = getListConfig().setStatusViewHeight(height)

    override fun setStatusViewMarginTop(marginTop: Int) = getListConfig().setStatusViewMarginTop(marginTop)
}
