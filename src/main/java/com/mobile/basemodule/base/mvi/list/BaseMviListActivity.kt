/*
 * Activity base that inflates the shared list layout and implements ListPageView. It maps that
 * layout's RecyclerView, refresh layout and root view onto the interface, with every boolean
 * switch true and the header, footer and layout manager null. In init it builds and starts a
 * ListDelegate on itself, binds the ViewModel so events reach handleEvent, and then calls
 * initListView. The empty, error and loading views are EmptyView instances, and retry from the
 * error view dispatches ListUiIntent.Refresh like refresh().
 */
package com.mobile.basemodule.base.mvi.list

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.base.mvi.BaseMviActivity
import com.mobile.basemodule.base.mvi.MviEvent
import com.mobile.basemodule.base.mvi.MviIntent
import com.mobile.basemodule.databinding.BaseLayoutListBinding
import com.mobile.basemodule.widget.EmptyView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader

/**
 * 通用 MVI 列表 Activity 骨架。
 *
 * 子类只需要提供 ViewModel 和 Adapter，就可以获得基础的刷新、加载更多、空态、
 * 错误重试和 Loading 展示能力；列表结构/空态细节可以继续在子类内部单独覆写。
 */
abstract class BaseMviListActivity<T : Any, I : MviIntent, E : MviEvent> :
    BaseMviActivity<BaseLayoutListBinding>(BaseLayoutListBinding::inflate),
    ListPageView<T, I, E> {

    /**
     * Holds the started delegate and stays null until init runs.
     */
    private var listDelegate: ListDelegate<T, I, E>? = null

    /** 子类提供的列表 Adapter，由基类统一驱动下拉刷新、上拉加载与状态切换。 */
    protected abstract val adapter: BaseQuickAdapter<T, *>

    /** 绑定当前页面对应的列表 ViewModel。 */
    protected abstract val viewModel: BaseListViewModel<T, I, E>

    /**
     * Final, so subclasses supply the adapter only through the abstract adapter property.
     */
    final override val listAdapter: BaseQuickAdapter<T, *>
        get() = adapter

    override val listRecyclerView: RecyclerView
        get() = binding.baseRcvListContent

    override val listRefreshLayout: SmartRefreshLayout
        get() = binding.baseSrlListRefreshLayout

    override val listRootViewGroup: ViewGroup
        get() = binding.baseLlListRoot

    override val listLayoutManager: RecyclerView.LayoutManager?
        get() = null

    /**
     * Final for the same reason: the ViewModel comes from the abstract viewModel property.
     */
    final override val listViewModel: BaseListViewModel<T, I, E>
        get() = viewModel

    override val listEnableRefresh: Boolean
        get() = true

    override val listEnableLoadMore: Boolean
        get() = true

    override val listInitShowLoading: Boolean
        get() = true

    override val listAutoRefresh: Boolean
        get() = true

    override val listRefreshHeader: RefreshHeader?
        get() = null

    override val listRefreshFooter: RefreshFooter?
        get() = null

    override fun init(savedInstanceState: Bundle?) {
        // The page is passed as both constructor arguments, and start() runs before bindView, so
        // the delegate starts before the event callback is registered.
        val delegate = ListDelegate(this, this).also {
            it.start()
        }
        listDelegate = delegate
        viewModel.bindView { event ->
            handleEvent(event)
        }
        // Runs last, so subclass list setup happens after the delegate has started and the
        // ViewModel is bound.
        initListView(savedInstanceState)
    }

    /** 子类可覆写，用来初始化 RecyclerView 样式、分割线等列表结构能力。 */
    protected open fun initListView(savedInstanceState: Bundle?) {
    }

    /** 子类可覆写，用来处理单次事件，如弹提示、跳转等。 */
    protected open fun handleEvent(event: E) {
    }

    override fun createEmptyView(): View = EmptyView(this).apply {
        setEmptyStyle()
    }

    override fun createErrorView(): View = EmptyView(this).apply {
        setBadNetStyle()
        // Retry sends the same Refresh intent that refresh() dispatches.
        setRetryCallback {
            refresh()
        }
    }

    override fun createLoadingView(): View = EmptyView(this).apply {
        setLoading()
    }

    /** 统一从基类发起刷新，错误态重试也走这里。 */
    protected fun refresh() {
        viewModel.dispatchIntent(ListUiIntent.Refresh)
    }

    /** 上拉加载更多入口。 */
    protected fun loadMore() {
        viewModel.dispatchIntent(ListUiIntent.LoadMore)
    }
}
