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
    fun getListViewModel(): BaseListViewModel<T, I, E>
    /**
     * May return null, as may the layout manager, header and footer getters.
     */
    fun getListRefreshLayout(): SmartRefreshLayout?
    fun getListRecyclerView(): RecyclerView
    fun getListAdapter(): BaseQuickAdapter<T, *>
    fun getListRootViewGroup(): ViewGroup
    fun getListLayoutManager(): RecyclerView.LayoutManager?
    fun getListEnableRefresh(): Boolean
    fun getListEnableLoadMore(): Boolean
    fun getListAutoRefresh(): Boolean
    fun getListInitShowLoading(): Boolean
    fun getListRefreshHeader(): RefreshHeader?
    fun getListRefreshFooter(): RefreshFooter?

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
