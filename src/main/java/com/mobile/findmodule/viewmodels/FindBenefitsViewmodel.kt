/*
 * Backs the benefits screen: handleIntent sends a request intent to loadData, which fetches
 * benefits info and stores the status and response in UI state. Jump intents emit one-off events,
 * and the lifelong jump reads its target from the stored response.
 */
package com.mobile.findmodule.viewmodels

import com.mobile.basemodule.base.mvi.BaseMviViewModel
import com.mobile.basemodule.base.mvi.CommonStatus
import com.mobile.basemodule.utils.exhaustive
import com.mobile.findmodule.api.FindRepository
import com.mobile.findmodule.interfaces.mvi.FindBenefitsEvent
import com.mobile.findmodule.interfaces.mvi.FindBenefitsIntent
import com.mobile.findmodule.interfaces.mvi.FindBenefitsUiState

class FindBenefitsViewmodel :
    BaseMviViewModel<FindBenefitsIntent, FindBenefitsUiState, FindBenefitsEvent>(FindBenefitsUiState()) {

    private val repository = FindRepository()

    private fun loadData() {
        // Show the INIT status only on a first load; once a response is held, a reload keeps the
        // old data on screen instead of resetting it.
        if (state.value.respEntity == null) {
            sendUiState {
                copy(status = CommonStatus.INIT)
            }
        }
        launchRequest(false, request = {
            repository.loadBenefitsInfo()
        }, onSuccess = {
            sendUiState {
                copy(status = CommonStatus.SUCCESS, respEntity = it)
            }
            return@launchRequest
        }, onError = { code, message, data ->
            val status = if (state.value.respEntity != null) {
                //已经有缓存了就显示缓存
                CommonStatus.SUCCESS
            } else {
                //没有缓存才显示错误
                CommonStatus.ERROR
            }
            sendUiState {
                copy(status = status)
            }
            return@launchRequest false
        })
    }

    override fun handleIntent(intent: FindBenefitsIntent) {
        when (intent) {
            FindBenefitsIntent.RequestIntent -> loadData()
            // Url and type are both null when no response has loaded yet, and the event is still
            // sent with those nulls.
            FindBenefitsIntent.JumpLifelongIntent -> sendEvent(
                FindBenefitsEvent.JumpActionEvent(
                    state.value.respEntity?.lifelong?.jumpUrl,
                    state.value.respEntity?.lifelong?.jumpType
                )
            )

            FindBenefitsIntent.JumpVipIntent -> sendEvent(FindBenefitsEvent.JumpVipActionEvent)
        }.exhaustive
    }
}
