/*
 * Connects a RecyclerView, an optional refresh layout and a list ViewModel, all read from a
 * ListPageView provider, so that they act as one paged list. start() attaches the adapter,
 * installs refresh and load-more listeners that only dispatch intents, and then launches three
 * collectors that run while the owner is at least STARTED. The state collector swaps adapter rows
 * and placeholder views according to listStatus. The load-event collector ends the refresh
 * layout's pull or load-more animation. The provider must already have its views, adapter and
 * ViewModel ready when start() runs.
 */
package com.mobile.basemodule.base.mvi.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.base.list.view.CustomClassicsFooter
import com.mobile.basemodule.base.list.view.CustomClassicsHeader
import com.mobile.basemodule.base.mvi.MviEvent
import com.mobile.basemodule.base.mvi.MviIntent
import com.mobile.basemodule.utils.CollectionUtil
import com.mobile.basemodule.utils.ViewUtils
import kotlinx.coroutines.launch

/**
 * 列表功能代理，负责处理 RecyclerView + SmartRefreshLayout + ViewModel 的统一联动
 */
class ListDelegate<T : Any, I : MviIntent, E : MviEvent>(
    private val lifecycleOwner: LifecycleOwner,
    private val provider: ListPageView<T, I, E>,
) {

    /**
     * These are custom getters, so each access reads the provider again instead of holding a
     * reference; a replaced adapter or ViewModel is used on its next access.
     */
    private val recyclerView get() = provider.listRecyclerView
    private val refreshLayout get() = provider.listRefreshLayout
    private val adapter: BaseQuickAdapter<T, *> get() = provider.listAdapter
    private val viewModel: BaseListViewModel<T, I, E> get() = provider.listViewModel

    /**
     * Does nothing until an empty view has been set. The params are assigned back so the view
     * applies the new height.
     */
    fun setEmptyViewHeight(newHeight : Int){
        if (adapter.emptyView != null) {
            val layoutParams = adapter.emptyView.layoutParams
            layoutParams.height = newHeight
            adapter.emptyView.layoutParams = layoutParams
        }
    }

    fun setEmptyViewMarginTop(marginTop : Int){
        val emptyView = adapter.emptyView
        if (emptyView != null) {
            ViewUtils.setMarginTop(emptyView, marginTop)
        }
    }

    /**
     * Views and listeners are configured before the optional first Refresh intent is dispatched,
     * so the intent's results reach an adapter that is already bound.
     */
    fun start() {
        setupRecyclerView()
        setupRefreshLayout()
        observeListState()
        observeListLoadEvent()
        observeLoading()
        if (provider.listAutoRefresh) {
            viewModel.dispatchIntent(ListUiIntent.Refresh)
        }
    }

    private fun observeListState() {
        lifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels this collection when the owner drops below STARTED and
            // launches it again when the owner returns.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    when (state.listStatus) {
                        // The loading placeholder at INIT appears only when the provider asks for
                        // it.
                        ListStatus.INIT -> {
                            if (provider.listInitShowLoading) {
                                adapter.setEmptyView(provider.createLoadingView())
                            }
                        }
                        // A load while rows are showing leaves them in place; only an empty list
                        // is replaced by the loading view.
                        ListStatus.LOADING -> {
                            if (state.list.isEmpty()) {
                                adapter.setEmptyView(provider.createLoadingView())
                            }
                        }
                        ListStatus.REFRESH_SUCCESS -> {
                            adapter.setNewData(state.list)
                        }
                        // state.list goes through applyData, which may diff it against the current
                        // rows instead of replacing them.
                        ListStatus.MORE_SUCCESS -> {
                            applyData(state.list)
                        }
                        // The rows are cleared before the empty view is set, so no stale items
                        // remain next to it.
                        ListStatus.EMPTY -> {
                            adapter.setNewData(emptyList())
                            adapter.setEmptyView(provider.createEmptyView())
                        }
                        ListStatus.ERROR -> {
                            // Existing rows stay visible after an error; only an empty list shows
                            // the error view.
                            if (state.list.isEmpty()) {
                                adapter.setEmptyView(provider.createErrorView())
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun observeLoading() {
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Loading values are collected but not acted upon here
                viewModel.loading.collect { }
            }
        }
    }

    private fun observeListLoadEvent() {
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loadEvents.collect { event ->
                    when (event) {
                        is ListLoadEvent.RefreshComplete -> {
                            // Clearing no-more-data before finishing the refresh lets load-more
                            // trigger again after a new first page arrives.
                            refreshLayout?.resetNoMoreData()
                            refreshLayout?.finishRefresh()
                        }
                        ListLoadEvent.RefreshError -> {
                            refreshLayout?.finishRefresh(false)
                        }
                        is ListLoadEvent.LoadMoreComplete -> {
                            refreshLayout?.finishLoadMore()
                        }
                        is ListLoadEvent.LoadMoreEnd -> {
                            refreshLayout?.finishLoadMoreWithNoMoreData()
                        }
                        is ListLoadEvent.LoadMoreError -> {
                            refreshLayout?.finishLoadMore(false)
                        }
                    }
                }
            }
        }
    }

    private fun applyData(data: List<T>) {
        // An empty list, or an adapter that is not a BaseAdapter, simply replaces the data.
        if (CollectionUtil.isEmpty(data) || adapter !is BaseAdapter) {
            adapter.setNewData(data)
        } else {
            try {
                val baseAdapter = adapter as BaseAdapter<T>
                // Calls areItemsTheSame on the first item as a probe. For example, with three
                // items and a BaseAdapter whose comparison throws IllegalStateException, the catch
                // block sets all three through setNewData.
                baseAdapter.areItemsTheSame(data[0], data[0])
                baseAdapter.setDiffData(data)
            } catch (e: IllegalStateException) {
                adapter.setNewData(data)
            }
        }
    }

    fun resetNoMoreData(){
        refreshLayout?.resetNoMoreData()
    }

    private fun setupRecyclerView() {
        recyclerView.apply {
            // When the provider returns null, a LinearLayoutManager is used, which defaults to a
            // vertical list.
            layoutManager = provider.listLayoutManager ?: LinearLayoutManager(context)
            adapter = this@ListDelegate.adapter
        }
        adapter.bindToRecyclerView(recyclerView)
        // Keeps the adapter's header and footer visible while the empty view is shown.
        adapter.setHeaderFooterEmpty(true, true)
    }

    private fun setupRefreshLayout() {
        refreshLayout?.apply {
            // When the provider gives null, the custom classic header and footer are used.
            setRefreshHeader(provider.listRefreshHeader ?: CustomClassicsHeader(context))
            setRefreshFooter(provider.listRefreshFooter ?: CustomClassicsFooter(context))

            setEnableRefresh(provider.listEnableRefresh)
            setEnableLoadMore(provider.listEnableLoadMore)

            // The listeners only dispatch intents; the ViewModel's loadEvents later close the
            // animations.
            setOnRefreshListener {
                viewModel.dispatchIntent(ListUiIntent.Refresh)
            }

            setOnLoadMoreListener {
                viewModel.dispatchIntent(ListUiIntent.LoadMore)
            }
        }
    }
}
