package com.mobile.basemodule.base.mvi.list

import androidx.lifecycle.viewModelScope
import com.mobile.basemodule.base.list.PageIndicator
import com.mobile.basemodule.base.mvi.BaseMviViewModel
import com.mobile.basemodule.base.mvi.MviEvent
import com.mobile.basemodule.base.mvi.MviIntent
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * 列表页 ViewModel：统一管理分页、刷新、加载更多与底部状态。
 *
 * 列表项类型 [T] 即 ViewModel、ListUiState、UI 共用的类型，无需再映射。
 *
 * 使用方式：
 * 1. 继承 [BaseListViewModel]<T, I, E>
 * 2. 实现 [requestListData]，返回当前页的列表数据（[T] 类型），或覆写 [requestListPage]
 * 3. 可选覆写 [pageSize]、[startPage]、[handleCustomIntent]
 * 4. UI 侧：通过 [dispatchList] 发送 Refresh / LoadMore；通过 [loadEvents] 接收完成/失败事件以控制 View 的 loadMore / finishRefresh
 */
abstract class BaseListViewModel<T, I : MviIntent, E : MviEvent>(
    initialState: ListUiState<T> = ListUiState()
) : BaseMviViewModel<I, ListUiState<T>, E>(initialState) {

    /** 起始页码，子类可覆写 */
    protected open val startPage: Int = PageIndicator.START

    /** 每页条数，默认 20，子类可覆写 */
    protected open val pageSize: Int = 20

    // ---------- 列表意图（用户刷新/加载更多）与事件（完成/失败，供 UI 收口等）----------
    private val _loadEvents = MutableSharedFlow<ListLoadEvent>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * With no replay, an event emitted while nothing collects is lost, so the UI must collect
     * before dispatching.
     */
    val loadEvents: SharedFlow<ListLoadEvent> = _loadEvents.asSharedFlow()

    /**
     * Extra capacity 1 with DROP_OLDEST means a burst of dispatches keeps only the newest pending
     * intent while the collector is busy; older Refresh or LoadMore calls are silently dropped.
     */
    private val _listIntents = MutableSharedFlow<ListUiIntent>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /** 是否正在加载，避免重复请求（与下拉刷新/加载更多去重） */
    private var isLoading = false

    /**
     * 请求某一页数据，由子类实现（或改为覆写 [requestListPage]）。
     *
     * @param page 页码，从 [startPage] 开始
     * @return 当页列表
     */
    protected open suspend fun requestListData(page: Int): List<T> {
        throw NotImplementedError("必须 override requestListData 或 requestListPage")
    }

    /**
     * 请求某一页并包装为 [ListPageResult]；默认当页非空即视为还有更多，子类可覆写以自行给出 hasMore。
     */
    protected open suspend fun requestListPage(page: Int): ListPageResult<T> {
        val list = requestListData(page)
        // pageSize is not used here, so paging ends only on an empty page: 45 items at 20 per page
        // take pages of 20, 20, 5, then one empty request.
        return ListPageResult(list, list.isNotEmpty())
    }

    /**
     * 下拉刷新：重置为首页，拉取第一页数据。
     * 不清空当前列表，先请求成功后再更新，避免“一闪一闪”。
     */
    private fun doRefresh() {
        // One flag covers both refresh and load-more, so a refresh arriving during load-more is
        // not queued; RefreshComplete is still sent so the UI can stop its refresh indicator.
        if (isLoading) {
            sendListEvent(ListLoadEvent.RefreshComplete)
            return
        }
        isLoading = true
        sendUiState { copy(listStatus = ListStatus.LOADING) }
        // isLoading stays true until launchRequest runs the onComplete callback, which it does
        // however the request ends.
        launchRequest(
            showLoading = false,
            request = { requestListPage(startPage) },
            onSuccess = { result ->
                sendUiState {
                    val items = result.list
                    copy(
                        list = items,
                        hasMore = result.hasMore,
                        pageNumber = startPage,
                        isEmpty = items.isEmpty(),
                        listStatus = if (items.isEmpty()) ListStatus.EMPTY else ListStatus.REFRESH_SUCCESS
                    )
                }
                sendListEvent(ListLoadEvent.RefreshComplete)
            },
            onError = { _, _, _ ->
                sendUiState { copy(listStatus = ListStatus.ERROR) }
                sendListEvent(ListLoadEvent.RefreshError)
                false
            },
            onComplete = {
                isLoading = false
            }
        )
    }

    /**
     * 加载更多：请求下一页并追加到当前列表。
     */
    private fun doLoadMore() {
        if (isLoading) {
            sendListEvent(ListLoadEvent.LoadMoreComplete)
            return
        }
        // No request is made; LoadMoreEnd is still sent so the UI can close its footer.
        if (!currentState.hasMore) {
            sendListEvent(ListLoadEvent.LoadMoreEnd)
            return
        }
        isLoading = true
        // pageNumber only advances in onSuccess, so a failed load retries the same page: from page
        // 3 a failure requests 4 again next time.
        val nextPage = currentState.pageNumber + 1

        launchRequest(
            showLoading = false,
            request =  { requestListPage(nextPage) },
            onSuccess = { result ->
                sendUiState {
                    // Appends, e.g. 20 shown plus 20 fetched gives 40.
                    copy(
                        list = currentState.list + result.list,
                        hasMore = result.hasMore,
                        pageNumber = nextPage,
                        isEmpty = false,
                        listStatus = ListStatus.MORE_SUCCESS
                    )
                }
                if (result.hasMore) sendListEvent(ListLoadEvent.LoadMoreComplete) else sendListEvent(ListLoadEvent.LoadMoreEnd)
            },
            onError = { _, _, _ ->
                sendListEvent(ListLoadEvent.LoadMoreError)
                false
            },
            onComplete = {
                isLoading = false
            })
    }

    init {
        viewModelScope.launch {
            _listIntents.collect { intent -> handleListIntent(intent) }
        }
    }

    /** 发送列表完成/失败事件到 [loadEvents]，供 UI 侧收起刷新、收起加载更多或展示错误。 */
    private fun sendListEvent(event: ListLoadEvent) {
        viewModelScope.launch { _loadEvents.emit(event) }
    }

    /** 列表 UI 侧发起的意图（刷新、加载更多），由基类统一处理，避免与业务 [MviIntent] 混用。 */
    fun dispatchList(intent: ListUiIntent) {
        viewModelScope.launch { _listIntents.emit(intent) }
    }

    fun dispatchIntent(intent: ListUiIntent) = dispatchList(intent)

    private fun handleListIntent(intent: ListUiIntent) {
        when (intent) {
            is ListUiIntent.Refresh -> doRefresh()
            is ListUiIntent.LoadMore -> doLoadMore()
        }
    }

    // ---------- 基类已处理下拉刷新/加载更多，子类仍可处理其他自定义 Intent ----------

    override fun handleIntent(intent: I) {
        // Refresh and LoadMore never arrive here; they go through dispatchList.
        handleCustomIntent(intent)
    }

    /**
     * 列表页默认不处理其他业务意图；
     * 若需处理筛选、删除等，可覆写此方法。
     */
    protected open fun handleCustomIntent(intent: I) {
        // 默认无操作，子类按需覆写
    }

    // ---------- 工具方法 ----------

    /**
     * 直接更新当前列表数据（如删除、同步、乐观更新）。
     * 传入变换函数 [transform]，基类会写回 [ListUiState.list] 并同步 isEmpty、listStatus。
     *
     * 使用示例：
     * ```
     * updateListData { list -> list.filter { it.id != id } }
     * updateListData { list -> list.map { if (it.id == id) it.copy(isDeleted = false) else it } }
     * ```
     */
    protected fun updateListData(transform: (List<T>) -> List<T>) {
        sendUiState {
            // hasMore and pageNumber are kept; a non-empty result keeps the previous listStatus.
            val newList = transform(list)
            copy(
                list = newList,
                hasMore = hasMore,
                isEmpty = newList.isEmpty(),
                listStatus = if (newList.isEmpty()) ListStatus.EMPTY else listStatus
            )
        }
    }

}
