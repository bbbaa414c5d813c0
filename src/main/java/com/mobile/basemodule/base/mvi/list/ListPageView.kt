/*
 * A list screen implements this contract so shared list code can link a view model, refresh
 * layout, RecyclerView and adapter. The shared code reads flags for refresh, load-more,
 * auto-refresh and initial loading from it. It also calls it to build loading, error and empty
 * views when they are needed.
 */
package com.mobile.basemodule.base.mvi.list

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.base.mvi.MviEvent
import com.mobile.basemodule.base.mvi.MviIntent
import com.scwang.smart.refresh.layout.SmartRefreshLayout

interface ListPageView<T, I : MviIntent, E : MviEvent> {
    /**
     * Uses the same T as listAdapter, so pages from the view model match the adapter's item type.
     */
    val listViewModel: BaseListViewModel<T, I, E>
    /**
     * May be null, as may the layout manager, header and footer.
     */
    val listRefreshLayout: SmartRefreshLayout?
    val listRecyclerView: RecyclerView
    val listAdapter: BaseQuickAdapter<T, *>
    val listRootViewGroup: ViewGroup
    val listLayoutManager: RecyclerView.LayoutManager?
    val listEnableRefresh: Boolean
    val listEnableLoadMore: Boolean
    val listAutoRefresh: Boolean
    val listInitShowLoading: Boolean
    val listRefreshHeader: RefreshHeader?
    val listRefreshFooter: RefreshFooter?

    /**
     * 创建加载状态显示的View
     */
    fun createLoadingView(): View

    /**
     * 创建加载错误显示的View
     */
    fun createErrorView(): View

    /**
     * 创建空数据显示的View
     */
    fun createEmptyView(): View
}
