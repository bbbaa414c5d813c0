/*
 * Turns screen intents for the user's own partner-finding posts into repository requests, state
 * updates and one-off events. handleIntent sends each intent to a private method, and most of
 * those call launchRequest and then either reduceState to fold results into FindMyPublishUiState
 * or sendEvent for dialogs, toasts and navigation. The state holds dateInfo, with its
 * publishingList and pastList, and limit, with publishCount and publishNumber. Renew and delete
 * patch the loaded lists in place instead of reloading, while republish reloads both the lists and
 * the limit. checkGoPublish only reads limit, so it does nothing until an UpdateIntent has stored
 * one.
 */
package com.mobile.teammodule.viewmodels

import android.text.TextUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.base.mvi.BaseMviViewModel
import com.mobile.basemodule.base.mvi.CommonStatus
import com.mobile.basemodule.utils.exhaustive
import com.mobile.basemodule.utils.parseLongOr
import com.mobile.findmodule.R
import com.mobile.findmodule.api.FindRepository
import com.mobile.findmodule.entity.FindPartnerCardsRespEntity
import com.mobile.findmodule.interfaces.mvi.FindMyPublishEvent
import com.mobile.findmodule.interfaces.mvi.FindMyPublishIntent
import com.mobile.findmodule.interfaces.mvi.FindMyPublishUiState

class FindMyPublishViewmodel :
    BaseMviViewModel<FindMyPublishIntent, FindMyPublishUiState, FindMyPublishEvent>(
        FindMyPublishUiState()
    ) {

    private val repository = FindRepository()

    /**
     * Every intent subtype needs a branch here, because exhaustive makes the when an expression
     * that the compiler checks.
     */
    override fun handleIntent(intent: FindMyPublishIntent) {
        when (intent) {
            FindMyPublishIntent.RequestIntent -> loadInfo()
            FindMyPublishIntent.UpdateIntent -> updateInfo()
            is FindMyPublishIntent.GetGameInfoIntent -> {
                loadGameInfo(intent.id)
            }

            is FindMyPublishIntent.RenewIntent -> {
                renewItem(intent.item)
            }

            is FindMyPublishIntent.DeleteIntent -> {
                deleteItem(intent.item)
            }

            is FindMyPublishIntent.DeleteTipIntent -> {
                // No request is made for this intent; the item is only passed back to the screen
                // as an event.
                sendEvent(FindMyPublishEvent.DeleteTipEvent(intent.item))
            }

            FindMyPublishIntent.CheckGoPublishIntent -> {
                checkGoPublish()
            }

            is FindMyPublishIntent.RepublishIntent -> {
                republishItem(intent.item)
            }
        }.exhaustive
    }

    private fun loadGameInfo(id: String?) {
        // A null or empty id returns early, so the fallback to an empty string below is never what
        // gets sent.
        if (TextUtils.isEmpty(id)) {
            return
        }

        launchRequest(
            request = {
                repository.loadGameInfo(id ?: "")
            },
            onSuccess = {
                sendEvent(FindMyPublishEvent.ShowGameInfoDialogEvent(it))
            }
        )
    }

    /**
     * 加载数据
     */
    private fun loadInfo() {
        // INIT is set only when no list has been loaded yet, so a later refresh keeps the current
        // content shown instead of a loading state.
        if (state.value.dateInfo == null) {
            reduceState {
                copy(init = CommonStatus.INIT)
            }
        }

        launchRequest(
            request = {
                repository.loadMyPublishList()
            },
            onSuccess = { result ->
                reduceState {
                    copy(init = CommonStatus.SUCCESS, dateInfo = result)
                }
            },
            onError = { _, _, _ ->
                val commonState = if (state.value.dateInfo != null) {
                    CommonStatus.SUCCESS
                } else {
                    CommonStatus.ERROR
                }

                reduceState {
                    copy(init = commonState)
                }

                false
            }
        )
    }

    private fun renewItem(
        item: FindPartnerCardsRespEntity?
    ) {
        val id = item?.id ?: return
        // Only items whose bottom action is active can be renewed; a null bottomActionInfo counts
        // as not active.
        if (item.bottomActionInfo?.isStatusActive() != true) {
            return
        }

        launchRequest(
            request = {
                repository.renewPublishType1(id)
            },
            onSuccess = { result ->
                reduceState {
                    val uiState = this
                    // On success only the matching item in publishingList is replaced, taking its
                    // new time text from result.ptimeSr and setting timeStatus to "2". If dateInfo
                    // is null, the list and dateInfo both stay null.
                    val list = uiState
                        .dateInfo
                        ?.publishingList?.map {
                            if (it.id == id) {
                                it.copy(
                                    bottomAction = it.bottomActionInfo?.copy(timeString = result.ptimeSr, timeStatus = "2")
                                )
                            } else {
                                it
                            }
                        }

                    uiState.copy(
                        dateInfo = uiState
                            .dateInfo
                            ?.copy(publishingList = list)
                    )
                }
            }
        )
    }

    private fun republishItem(
        item: FindPartnerCardsRespEntity?
    ) {
        val id = item?.id ?: return

        // On success both the lists and the limit are requested again, because the republished
        // item moves between lists and changes the count.
        launchRequest(
            request = {
                repository.renewPublishType2(id)
            },
            onSuccess = {
                loadInfo()
                updateInfo()

                sendEvent(FindMyPublishEvent.SlideToPublishingEvent)
            }
        )
    }

    private fun updateInfo() {
        launchRequest(
            request = {
                repository.loadMyPublishUpdateLimit()
            },
            onSuccess = { result ->
                reduceState {
                    copy(limit = result)
                }
            }
        )
    }

    private fun checkGoPublish() {
        // Both values come from the stored limit. If the limit or either field is null, the method
        // returns without sending an event.
        val count = state.value.limit?.publishCount?.let {
            it.parseLongOr(0L)
        }

        if (count == null) {
            return
        }

        val max = state.value.limit?.publishNumber?.let {
            it.parseLongOr(0L)
        }

        if (max == null) {
            return
        }

        // Publishing is allowed only while max is strictly greater than count. For example, count
        // 4 and max 5 sends GoPublishEvent, while 5 and 5 sends the max-reached toast.
        if (max > count) {
            sendEvent(FindMyPublishEvent.GoPublishEvent)
        } else {
            sendEvent(FindMyPublishEvent.ToastEvent(StringUtils.getString(R.string.find_partners_my_publish_max_tip)))
        }
    }

    private fun deleteItem(
        item: FindPartnerCardsRespEntity?
    ) {
        val deleteId = item?.id ?: return

        // Whether the item is active chooses both the delete type sent to the server ("1" if
        // active, otherwise "2") and which local list is trimmed after success.
        val itemStatusActive = item.bottomActionInfo?.isStatusActive() ?: false
        val type = if (itemStatusActive) {
            "1"
        } else {
            "2"
        }

        launchRequest(
            request = {
                repository.deleteBuddy(deleteId, type)
            },
            onSuccess = {
                if (itemStatusActive) {
                    // publishCount is read again inside onSuccess, so it uses the state at the
                    // time the request finishes. For example, "3" becomes "2". A null count is
                    // treated as 0, giving -1, but the new value is only written when limit itself
                    // is non-null.
                    val count = state.value.limit?.publishCount?.let { it ->
                        it.parseLongOr(0L)
                    } ?: 0L

                    val newCount = count - 1L

                    reduceState {
                        val uiState = this
                        val list = uiState
                            .dateInfo
                            ?.publishingList
                            ?.filter {
                                it.id != deleteId
                            }

                        uiState.copy(
                            dateInfo = uiState
                                .dateInfo
                                ?.copy(publishingList = list),
                            limit = uiState
                                .limit
                                ?.copy(publishCount = newCount.toString())
                        )
                    }
                } else {
                    // Deleting a past item removes it only from pastList and leaves the publish
                    // count unchanged.
                    reduceState {
                        val uiState = this
                        val list = uiState
                            .dateInfo
                            ?.pastList
                            ?.filter {
                                it.id != deleteId
                            }

                        uiState.copy(
                            dateInfo = uiState
                                .dateInfo
                                ?.copy(pastList = list)
                        )
                    }
                }
            }
        )
    }
}
