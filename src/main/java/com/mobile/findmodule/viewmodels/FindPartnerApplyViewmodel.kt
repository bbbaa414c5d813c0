/*
 * Loads a paged list of partner applications for a filter type and turns user intents into accept,
 * reject or game-info requests or into UI events. The list itself is held by the base class, while
 * the filter type and the total count sit in a separate UI state flow. Removing an item updates
 * both: the list is filtered and the count goes down. InitAndRefreshIntent sets the type before it
 * asks for a refresh, so the first page is loaded with the new filter.
 */
package com.mobile.findmodule.viewmodels

import android.text.TextUtils
import com.mobile.basemodule.base.list.PageIndicator
import com.mobile.basemodule.base.mvi.list.BaseListViewModel
import com.mobile.basemodule.base.mvi.list.ListPageResult
import com.mobile.basemodule.base.mvi.list.ListUiIntent
import com.mobile.basemodule.utils.exhaustive
import com.mobile.basemodule.utils.parseLongOr
import com.mobile.findmodule.api.FindRepository
import com.mobile.findmodule.entity.FindPartnerApplyItemEntity
import com.mobile.findmodule.interfaces.mvi.FindPartnerApplyEvent
import com.mobile.findmodule.interfaces.mvi.FindPartnerApplyIntent
import com.mobile.findmodule.interfaces.mvi.FindPartnerApplyUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FindPartnerApplyViewmodel :
    BaseListViewModel<FindPartnerApplyItemEntity, FindPartnerApplyIntent, FindPartnerApplyEvent>() {

    private val repository = FindRepository()
    private val mutableUiState = MutableStateFlow(FindPartnerApplyUiState())

    val uiState: StateFlow<FindPartnerApplyUiState> = mutableUiState.asStateFlow()

    override suspend fun requestListPage(page: Int): ListPageResult<FindPartnerApplyItemEntity> {
        // Until an InitAndRefreshIntent has set a type, pages are requested with type "1".
        val currentType = uiState.value.type ?: "1"
        val result = repository.getPartnerApply(currentType, page.toString())
        // Only the first page refreshes the total count, so later pages leave it as it is; a null
        // count becomes "0".
        if (page == PageIndicator.START) {
            updateState { copy(count = result.count ?: "0") }
        }
        // Each item records the type it was loaded under.
        val dataList = result.list.orEmpty().map { it.copy(parentType = currentType) }
        // More pages are assumed while a page returns items, so paging ends only after an empty
        // page has been fetched.
        return ListPageResult(dataList, dataList.isNotEmpty())
    }

    override fun handleIntent(intent: FindPartnerApplyIntent) {
        when (intent) {
            is FindPartnerApplyIntent.InitAndRefreshIntent -> {
                // The type must be stored before the refresh is dispatched, because
                // requestListPage reads it from the UI state.
                updateFilterType(intent.type)
                dispatchIntent(ListUiIntent.Refresh)
            }

            is FindPartnerApplyIntent.GetGameInfoIntent -> getGameInfo(intent.id)
            is FindPartnerApplyIntent.AcceptApplyIntent -> acceptApply(intent.item)
            is FindPartnerApplyIntent.IgnoreApplyIntent -> ignoreApply(intent.item)

            is FindPartnerApplyIntent.AcceptApplyTipIntent -> acceptApplyTip(intent.item)

            is FindPartnerApplyIntent.IgnoreApplyTipIntent -> {
                sendEvent(FindPartnerApplyEvent.IgnoreApplyTipEvent(intent.item))
            }
        }.exhaustive
    }

    // 接受申请
    private fun acceptApply(item: FindPartnerApplyItemEntity) {
        // Without an id no request is sent.
        val bizId = item.id ?: return
        launchRequest(
            showLoading = true,
            request = {
                repository.acceptPartnerApply(
                    bizId
                )
            },
            onSuccess = {
                removeItemById(item.id)
                // 发送操作成功的事件
                sendEvent(FindPartnerApplyEvent.AcceptApplyFinishEvent(item))
            },
            onError = { code, _, _ ->
                if (code == 79 || code == 80) {
                    // Besides success, error codes 79 and 80 also drop the item from the list.
                    removeItemById(item.id)
                }
                false
            }
        )
    }


    // 忽略申请
    private fun ignoreApply(item: FindPartnerApplyItemEntity) {
        val bizId = item.id ?: return
        launchRequest(
            true,
            request = {
                repository.rejectPartnerApply(
                    bizId
                )
            },
            onSuccess = {
                removeItemById(item.id)
            },
            onError = { code, _, _ ->
                if (code == 80) {
                    // Here only error code 80 removes the item, unlike the accept path, which also
                    // removes it on 79.
                    removeItemById(item.id)
                }
                false
            })
    }

    // 显示接单提示框
    private fun acceptApplyTip(item: FindPartnerApplyItemEntity) {
        sendEvent(FindPartnerApplyEvent.AcceptApplyTipEvent(item))
    }


    // 获取游戏信息
    private fun getGameInfo(gameId: String?) {
        // Null and empty ids stop here, so the fallback "" below is never actually sent.
        if (TextUtils.isEmpty(gameId)) return

        launchRequest(
            showLoading = true,
            request = {
                repository.loadGameInfo(
                    gameId ?: ""
                )
            },
            onSuccess = {
                sendEvent(
                    FindPartnerApplyEvent.ShowGameInfoDialogEvent(
                        it
                    )
                )
            },
        )
    }


    private fun removeItemById(id: String?) {
        if (id.isNullOrEmpty()) return
        val oldList = currentState.list
        // Every entry with a matching id is removed, not only the first one.
        val newList = oldList.filterNot { it.id == id }
        val removedCount = oldList.size - newList.size
        // The list is written back even when nothing matched; the count changes only when
        // removedCount is positive.
        updateListData { newList }
        if (removedCount <= 0) return
        // Example: count "5" with one item removed becomes "4"; a count that cannot be parsed is
        // treated as 0 and stays "0".
        updateState {
            copy(
                count = (count.parseLongOr(0L) - removedCount).coerceAtLeast(0L).toString()
            )
        }
    }

    private fun updateState(reduce: FindPartnerApplyUiState.() -> FindPartnerApplyUiState) {
        var state = mutableUiState.value
        var current = state
        var next = state.reduce()
        // If another update changed the state between the read and the write, reduce runs again on
        // the fresh value, so a reducer may be called more than once.
        while (!mutableUiState.compareAndSet(current, next)) {
            current = mutableUiState.value
            next = current.reduce()
        }
    }

    private fun updateFilterType(type: String) {
        updateState { copy(type = type) }
    }
}
