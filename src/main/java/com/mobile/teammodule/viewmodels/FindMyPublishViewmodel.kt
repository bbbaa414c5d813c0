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
                // Deleting first asks for confirmation, so this only forwards the item to the
                // view.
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
        // A null or empty id sends no request, so the fallback to an empty string below is never
        // used.
        if (TextUtils.isEmpty(id)) {
            return
        }

        launchRequest(
            checkLogin = true,
            request = {
                repository.loadGameInfo(id ?: "")
            },
            success = {
                sendEvent(FindMyPublishEvent.ShowGameInfoDialogEvent(it))
            }
        )
    }

    /**
     * 加载数据
     */
    private fun loadInfo() {
        // Show the initial loading state only on the first load, so a refresh keeps the current
        // list on screen.
        if (state.value.dateInfoEntity == null) {
            reduceState {
                it.copy(status = CommonStatus.INIT)
            }
        }

        launchRequest(
            checkLogin = false,
            request = {
                repository.loadMyPublishList()
            },
            success = { result ->
                reduceState {
                    it.copy(status = CommonStatus.SUCCESS, dateInfoEntity = result)
                }
            },
            failure = { _, _, _ ->
                val commonState = if (state.value.dateInfoEntity != null) {
                    CommonStatus.SUCCESS
                } else {
                    CommonStatus.ERROR
                }

                reduceState {
                    it.copy(status = commonState)
                }

                false
            }
        )
    }

    private fun renewItem(
        item: FindPartnerCardsRespEntity?
    ) {
        val id = item?.id ?: return
        // Only active items can be renewed.
        if (item.bottomActionInfo?.isStatusActive != true) {
            return
        }

        launchRequest(
            checkLogin = true,
            request = {
                repository.renewPublishType1(id)
            },
            success = { result ->
                reduceState { uiState ->
                    val list = uiState
                        .dateInfoEntity
                        ?.publishingItems?.map {
                            if (it.id == id) {
                                // Updates just the renewed card with the returned time and status
                                // "2", leaving the rest of the list as is.
                                it.copy(
                                    bottomActionInfo = it.bottomActionInfo?.copy(ptimeSrValue = result.ptimeSrValue, statusValue = "2")
                                )
                            } else {
                                it
                            }
                        }

                    uiState.copy(
                        dateInfoEntity = uiState
                            .dateInfoEntity
                            ?.copy(publishingItems = list)
                    )
                }
            }
        )
    }

    private fun republishItem(
        item: FindPartnerCardsRespEntity?
    ) {
        val id = item?.id ?: return

        launchRequest(
            checkLogin = true,
            request = {
                repository.renewPublishType2(id)
            },
            success = {
                loadInfo()
                updateInfo()

                sendEvent(FindMyPublishEvent.SlideToPublishingEvent)
            }
        )
    }

    private fun updateInfo() {
        launchRequest(
            checkLogin = false,
            request = {
                repository.loadMyPublishUpdateLimit()
            },
            success = { result ->
                reduceState {
                    it.copy(limitValue = result)
                }
            }
        )
    }

    private fun checkGoPublish() {
        val count = state.value.limitValue?.publishCountValue?.let {
            parseLongOr(it, 0L)
        }

        // Returns silently while the limit info has not loaded; a value that does not parse counts
        // as 0.
        if (count == null) {
            return
        }

        val max = state.value.limitValue?.publishNumberValue?.let {
            parseLongOr(it, 0L)
        }

        if (max == null) {
            return
        }

        // Publishing is allowed only while the limit exceeds the current count: limit 3 with count
        // 2 goes on, count 3 shows the toast.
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

        // Active items belong to the publishing list and go to the server as type "1"; all others,
        // including a missing action info, are past items and go as type "2".
        val itemStatusActive = item.bottomActionInfo?.isStatusActive ?: false
        val type = if (itemStatusActive) {
            "1"
        } else {
            "2"
        }

        launchRequest(
            checkLogin = true,
            request = {
                repository.deleteBuddy(deleteId, type)
            },
            success = {
                if (itemStatusActive) {
                    // Only active items use up the publish count, so only their removal lowers it
                    // locally, e.g. "3" becomes "2". A missing or unparsable count is taken as 0.
                    val count = state.value.limitValue?.publishCountValue?.let { it ->
                        parseLongOr(it, 0L)
                    } ?: 0L

                    val newCount = count - 1L

                    // The list and count are patched in place instead of reloading, so the screen
                    // keeps its state.
                    reduceState { uiState ->
                        val list = uiState
                            .dateInfoEntity
                            ?.publishingItems
                            ?.filter {
                                it.id != deleteId
                            }

                        uiState.copy(
                            dateInfoEntity = uiState
                                .dateInfoEntity
                                ?.copy(publishingItems = list),
                            limitValue = uiState
                                .limitValue
                                ?.copy(newCount.toString())
                        )
                    }
                } else {
                    reduceState { uiState ->
                        val list = uiState
                            .dateInfoEntity
                            ?.pastItems
                            ?.filter {
                                it.id != deleteId
                            }

                        uiState.copy(
                            dateInfoEntity = uiState
                                .dateInfoEntity
                                ?.copy(pastItems = list)
                        )
                    }
                }
            }
        )
    }
}
