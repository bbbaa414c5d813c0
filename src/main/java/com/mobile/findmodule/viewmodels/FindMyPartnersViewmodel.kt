/*
 * Runs a paged list of the user's partner applications, plus a separate StateFlow for the list's
 * extra state: filter type, expanded item ids, new-message flag and count. Intents are routed in
 * handleIntent. A refresh stores the filter type and then starts a list refresh, whose first-page
 * request reads that type and writes back the red-dot flag and count. Toggling flips one id in the
 * expanded set. A game-info request loads the details and emits a dialog event.
 */
package com.mobile.findmodule.viewmodels

import com.mobile.basemodule.base.list.PageIndicator
import com.mobile.basemodule.base.mvi.list.BaseListViewModel
import com.mobile.basemodule.base.mvi.list.ListUiIntent
import com.mobile.basemodule.utils.exhaustive
import com.mobile.findmodule.api.FindRepository
import com.mobile.findmodule.entity.FindPartnerApplyItemEntity
import com.mobile.findmodule.interfaces.mvi.FindMyPartnersEvent
import com.mobile.findmodule.interfaces.mvi.FindMyPartnersIntent
import com.mobile.findmodule.interfaces.mvi.FindMyPartnersUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class FindMyPartnersViewmodel : BaseListViewModel<FindPartnerApplyItemEntity, FindMyPartnersIntent, FindMyPartnersEvent>() {
    private val repository = FindRepository()

    /**
     * Nullable but seeded with a default state; if it were ever null, every reduce would be
     * skipped and it would stay null.
     */
    private val mutableExtraDataState = MutableStateFlow<FindMyPartnersUiState?>(FindMyPartnersUiState())
    val extraDataState: StateFlow<FindMyPartnersUiState?> = mutableExtraDataState.asStateFlow()

    private fun sendExtraDataUiState(reduce: FindMyPartnersUiState.() -> FindMyPartnersUiState) {
        mutableExtraDataState.update { it?.reduce() }
    }

    /**
     * 获取游戏详情
     */
    private fun getGameInfo(id: String?) {
        if (id.isNullOrEmpty()) return
        launchRequest(
            showLoading = true,
            request = {
                repository.loadGameInfo(id)
            },
            onSuccess = { entity ->
                sendEvent(FindMyPartnersEvent.ShowGameInfoDialogEvent(entity))
            }
        )
    }

    /**
     * 展开/收起详情
     */
    private fun toggleExpand(itemId: String?) {
        if (itemId.isNullOrEmpty()) return
        val curExpandIds = extraDataState.value?.expandIds ?: emptySet()
        // Builds a new set instead of mutating, so the StateFlow sees a changed value; toggling
        // "a" in {a, b} gives {b}.
        val result = if (curExpandIds.contains(itemId)) curExpandIds.minus(itemId) else curExpandIds.plus(itemId)
        sendExtraDataUiState { copy(expandIds = result) }
    }

    /**
     * 更新筛选类型
     */
    private fun updateFilterType(type: String?) {
        sendExtraDataUiState { copy(type = type) }
    }

    override suspend fun requestListData(page: Int): List<FindPartnerApplyItemEntity> {
        // Falls back to "1" when no filter type has been set.
        val typeValue = extraDataState.value?.type ?: "1"
        val responseEntity = repository.getMyPartners(typeValue, page.toString())
        // Only the first page refreshes the header flag and count; later pages only supply items.
        if (page == PageIndicator.START) {
            sendExtraDataUiState {
                copy(
                    newMsg = responseEntity.hasRedDot(),
                    count = responseEntity.partnerCount
                )
            }
        }
        // Tags each item with the type it was fetched under; a null list becomes an empty page.
        return responseEntity.list?.map { it.copy(parentType = typeValue) } ?: emptyList()
    }

    override fun handleIntent(intent: FindMyPartnersIntent) {
        // The when is used as an expression through exhaustive, so any new intent subtype must be
        // handled here to compile.
        when (intent) {
            is FindMyPartnersIntent.ToggleExpandIntent -> toggleExpand(intent.id)

            is FindMyPartnersIntent.InitAndRefreshIntent -> {
                // Must run before Refresh so that requestListData reads the new type.
                updateFilterType(intent.type)
                dispatchIntent(ListUiIntent.Refresh)
            }

            is FindMyPartnersIntent.GetGameInfoIntent -> getGameInfo(intent.id)
        }.exhaustive
    }
}
