/*
 * Turns screen intents into match-list loads and partner requests, keeping two states. One is this
 * class's own uiState flow, which holds the match params, id, filter type, paging cursor and
 * header texts. The other is the base list state, changed through sendUiState. handleIntent routes
 * each intent to one private method. InitParamsIntent should be handled before a list page is
 * requested, because requestListPage reads matchParams, id, filterType and cursor from uiState.
 * Add-partner outcomes patch or drop single cards by id instead of reloading the list.
 */
package com.mobile.findmodule.viewmodels

import android.text.TextUtils
import com.mobile.basemodule.base.list.PageIndicator
import com.mobile.basemodule.base.mvi.list.BaseListViewModel
import com.mobile.basemodule.base.mvi.list.ListPageResult
import com.mobile.basemodule.base.mvi.list.ListUiIntent
import com.mobile.basemodule.utils.exhaustive
import com.mobile.findmodule.api.FindRepository
import com.mobile.findmodule.entity.FindPartnerCardsRespEntity
import com.mobile.findmodule.interfaces.mvi.FindMatchResultEvent
import com.mobile.findmodule.interfaces.mvi.FindMatchResultIntent
import com.mobile.findmodule.interfaces.mvi.FindMatchResultUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class FindMatchResultViewmodel :
    BaseListViewModel<Any, FindMatchResultIntent, FindMatchResultEvent>() {
    private val repository = FindRepository()
    /**
     * The flow's type allows null, and updateUiState leaves a null value unchanged.
     */
    private val mutableUiState = MutableStateFlow<FindMatchResultUiState?>(FindMatchResultUiState())
    val uiState: StateFlow<FindMatchResultUiState?> = mutableUiState.asStateFlow()

    /**
     * The trailing exhaustive makes the when cover every FindMatchResultIntent subtype.
     */
    override fun handleIntent(intent: FindMatchResultIntent) {
        when (intent) {
            FindMatchResultIntent.RequestTimeLimitIntent -> loadLimitInfo()
            is FindMatchResultIntent.InitParamsIntent -> initParams(intent)
            FindMatchResultIntent.ShowFilterTypeChoiceIntent -> sendEvent(FindMatchResultEvent.ShowFilterTypeChoiceEvent)
            is FindMatchResultIntent.UpdateFilterTypeIntent -> updateFilterType(intent.type)
            is FindMatchResultIntent.GetGameInfoIntent -> getGameInfo(intent.id)
            is FindMatchResultIntent.CheckAddPartnerIntent -> checkAddPartner(intent.info)
            is FindMatchResultIntent.ApplyAddPartnerIntent -> applyAddPartner(intent.item)
        }.exhaustive
    }

    private fun loadLimitInfo() {
        launchRequest(
            showLoading = false,
            request = { repository.loadLimitInfo() },
            onSuccess = { updateUiState { uiState -> uiState.copy(timeLimitInfo = it) } })
    }

    private fun initParams(intent: FindMatchResultIntent.InitParamsIntent) {
        updateUiState { uiState ->
            uiState.copy(matchParams = intent.params, id = intent.id)
        }
    }

    private fun updateUiState(block: (FindMatchResultUiState) -> FindMatchResultUiState) {
        // A null state skips block and stays null, so none of the copies below apply until a
        // non-null state exists.
        mutableUiState.update { it?.let(block) }
    }

    private fun updateFilterType(type: Int) {
        updateUiState {
            it.copy(filterType = type)
        }
        // The state is updated before Refresh is dispatched so the reload's requestListPage reads
        // the new filter type.
        dispatchIntent(ListUiIntent.Refresh)
    }

    private fun getGameInfo(id: String?) {
        // A null or empty id returns without a request, so the "" fallback below only satisfies
        // the nullable type.
        if (TextUtils.isEmpty(id)) {
            return
        }
        launchRequest(
            showLoading = true,
            request = { repository.loadGameInfo(id ?: "") },
            onSuccess = {
                sendEvent(FindMatchResultEvent.ShowGameInfoDialogEvent(it))
            }
        )
    }

    private fun checkAddPartner(info: FindPartnerCardsRespEntity?) {
        // A null info or null user ends the call with no request, and a null uid is sent as "".
        val userInfo = info?.user ?: return
        launchRequest(
            showLoading = true,
            request = { repository.checkAddPartner(userInfo.uid ?: "") },
            onSuccess = {
                sendEvent(FindMatchResultEvent.ShowConfirmAddPartnerDialogEvent(it, info))
            },
            onError = { code, _, _ ->
                if (code == 75) {
                    // Only error code 75 changes the list: the card whose id equals info.id gets
                    // buttonType "2". Any other code leaves the list as it is.
                    sendUiState {
                        copy(list = list.map { t ->
                            if (t is FindPartnerCardsRespEntity && t.id == info.id) {
                                t.copy(buttonType = "2")
                            } else {
                                t
                            }
                        })
                    }
                }
                false
            }
        )
    }

    private fun applyAddPartner(item: FindPartnerCardsRespEntity) {
        launchRequest(
            showLoading = true,
            request = { repository.addPartner(item.id ?: "", "1") },
            onSuccess = {
                sendUiState {
                    // On success the matching card gets buttonType "1" and the limit info is
                    // reloaded. A null item.id also matches every card whose id is null.
                    copy(list = list.map { t ->
                        if (t is FindPartnerCardsRespEntity && t.id == item.id) {
                            t.copy(buttonType = "1")
                        } else {
                            t
                        }
                    })
                }
                loadLimitInfo()
            },
            onError = { code, message, data ->
                if (code == 76) {
                    // The two code checks are independent. Code 76 removes the card from the list,
                    // and code 75 keeps it but sets buttonType "2".
                    sendUiState {
                        copy(list = list.filter {
                            (it !is FindPartnerCardsRespEntity) || it.id != item.id
                        })
                    }
                }
                if (code == 75) {
                    sendUiState {
                        copy(list = list.map { t ->
                            if (t is FindPartnerCardsRespEntity && t.id == item.id) {
                                t.copy(buttonType = "2")
                            } else {
                                t
                            }
                        })
                    }
                }
                false
            }
        )
    }

    override suspend fun requestListPage(page: Int): ListPageResult<Any> {
        val uiState = uiState.value
        val params = uiState?.matchParams
        val id = uiState?.id
        // With no filter set, 0 is sent.
        val filterType = uiState?.filterType ?: 0
        // The first page always sends an empty cursor. Later pages send the cursor saved by the
        // previous call, or "" if none was saved.
        val cursor =
            if (page == PageIndicator.START || uiState == null) "" else uiState.cursor ?: ""
        val result = repository.loadMatchResult(cursor, page.toString(), filterType, id, params)
        val results = ArrayList<Any>(result.list ?: emptyList())

        // Only the first page scrolls to the top, refreshes the header fields and appends
        // bottomContent. That footer is added as a plain String among the cards, which is why the
        // list type is Any.
        if (page == PageIndicator.START) {
            sendEvent(FindMatchResultEvent.ScrollToTopEvent)
            updateUiState {
                it.copy(
                    titleInfo = result.titleInfo,
                    emptySubText = result.emptySubText,
                    total = result.total
                )
            }
            val bottomText = result.bottomContent ?: ""
            if (!TextUtils.isEmpty(bottomText)) {
                results.add(bottomText)
            }
        }
        // The cursor is saved on every page, null included. A null cursor makes the next page send
        // "".
        updateUiState { it.copy(cursor = result.cursor) }
        // A missing is_next is read as no further pages.
        return ListPageResult(results, result.is_next ?: false)
    }
}
