/*
 * Handles the meme panel's intents. Each branch of handleIntent either starts a repository call
 * through launchRequest, whose callbacks fold the result into CommonMemeUiState with reduceState,
 * or reads currentState and emits a one-shot event with sendEvent. Meme info, recent-use info and
 * danmu color info load independently and live in separate state fields. Meme clicks and both lock
 * actions read data that must already be loaded, so the matching request intents have to succeed
 * first; until then those intents emit nothing.
 */
package com.mobile.teammodule.viewmodels

import com.mobile.basemodule.base.mvi.BaseMviViewModel
import com.mobile.basemodule.base.mvi.CommonStatus
import com.mobile.teammodule.interfaces.mvi.CommonMemeEvent
import com.mobile.teammodule.interfaces.mvi.CommonMemeIntent
import app.common.api.CommonDanmuMemeRepository
import team.state.CommonMemeUiState

class CommonMemeViewModel : BaseMviViewModel<CommonMemeIntent, CommonMemeUiState, CommonMemeEvent>(
    CommonMemeUiState()
) {
    private val repository = CommonDanmuMemeRepository()

    override fun handleIntent(intent: CommonMemeIntent) {
        when (intent) {
            is CommonMemeIntent.MemeItemClickCheckIntent -> {
                checkMemeItemClick(intent)
            }
            CommonMemeIntent.RequestIntent -> {
                loadData()
            }
            is CommonMemeIntent.DanmuColorSettingIntent -> {
                setDanmuColor(intent)
            }
            CommonMemeIntent.RequestDanmuColorIntent -> {
                requestDanmuColor()
            }
            CommonMemeIntent.RequestRecentUseIntent -> {
                loadRecentUseInfo()
            }
            CommonMemeIntent.OnResumeIntent -> {
                onResume()
            }
            CommonMemeIntent.MemeLockActionIntent -> {
                // Both lock intents emit nothing while the related info or its lock is null; null
                // jump fields are passed on as empty strings.
                currentState.dateInfo?.memeLock?.let { lockTitle ->
                    sendEvent(
                        CommonMemeEvent.LockActionEvent(
                            lockTitle.jumpType ?: "",
                            lockTitle.jumpUrl ?: ""
                        )
                    )
                }
            }
            CommonMemeIntent.DanmuColorLockActionIntent -> {
                currentState.danmuColorInfo?.lock?.let { lockTitle ->
                    sendEvent(
                        CommonMemeEvent.LockActionEvent(
                            lockTitle.jumpType ?: "",
                            lockTitle.jumpUrl ?: ""
                        )
                    )
                }
            }
        }
    }

    private fun onResume() {

    }

    private fun checkMemeItemClick(intent: CommonMemeIntent.MemeItemClickCheckIntent) {
        val memeInfo = currentState.dateInfo ?: return
        val groups = memeInfo.allMemeList ?: return
        // The click is checked against the group held in the current state, not the clicked item
        // itself; nothing happens until meme info is loaded or when no group has a matching
        // groupID.
        val item = groups.firstOrNull { group ->
            group.groupID == intent.item.groupID
        } ?: return
        val alias = item.privilege
        // A VIP privilege on the matching group lets the click through, otherwise an active meme
        // lock does; with neither, the lock tip from meme info goes out as a dialog event. Either
        // click event carries the clicked item, not the group found in state.
        if (alias?.isVip() == true) {
            sendEvent(CommonMemeEvent.MemeItemItemClickEvent(intent.item))
        } else {
            if (memeInfo.memeLock?.isStatusActive == true) {
                sendEvent(CommonMemeEvent.MemeItemItemClickEvent(intent.item))
            } else {
                sendEvent(CommonMemeEvent.RightsLockTipDialogEvent(memeInfo.lockTipEntity))
            }
        }
    }

    private fun loadData() {
        // INIT is set only when no meme info exists yet, so a refresh over loaded data keeps the
        // current content and SUCCESS status until the new result arrives.
        if (currentState.dateInfo == null) {
            reduceState {
                copy(init = CommonStatus.INIT)
            }
        }
        launchRequest(showToast = false, request = {
            repository.getMemeInfo()
        }, onSuccess = { memeInfo ->
            reduceState {
                copy(dateInfo = memeInfo, init = CommonStatus.SUCCESS)
            }
        }, onError = { _, _, _ ->
            // Keep showing already loaded content when a refresh fails
            val currentStatus = if (currentState.dateInfo != null) {
                CommonStatus.SUCCESS
            } else {
                CommonStatus.ERROR
            }
            reduceState {
                copy(init = currentStatus)
            }
            false
        })
    }

    private fun loadRecentUseInfo() {
        // Unlike loadData, every recent-use request resets its status to INIT, while the old
        // recent-use data stays in the copied object.
        reduceState {
            copy(
                recentUseInfo = recentUseInfo.copy(
                    init = CommonStatus.INIT
                )
            )
        }
        // A null result returns early and leaves recentUseInfo at INIT; a non-null one is marked
        // SUCCESS in place and then replaces the previous object whole.
        launchRequest(
            showToast = false,
            request = {
                repository.getMemeRecentUseInfo()
            },
            onSuccess = { memeRecentUseInfo ->
                memeRecentUseInfo ?: return@launchRequest
                memeRecentUseInfo.init = CommonStatus.SUCCESS
                reduceState {
                    copy(
                        recentUseInfo = memeRecentUseInfo,
                    )
                }
            },
            onError = { code, msg, status ->
                reduceState {
                    this.copy(
                        recentUseInfo = this.recentUseInfo.copy(
                            init = CommonStatus.ERROR
                        )
                    )
                }
                false
            }
        )
    }

    private fun requestDanmuColor() {
        launchRequest(
            showToast = false,
            request = {
                repository.getDanmuColorInfo()
            },
            onSuccess = { danmuColorInfo ->
                danmuColorInfo?.list?.firstOrNull { it?.isStatusOne() == true }?.let {
                    // Only the first entry whose isStatusOne() is true gets select set, and it is
                    // set directly on the returned objects before they enter state; other entries
                    // keep the select value they came with.
                    it.select = true
                }
                reduceState {
                    copy(danmuColorInfo = danmuColorInfo)
                }
            },
        )
    }

    private fun setDanmuColor(
        intent: CommonMemeIntent.DanmuColorSettingIntent
    ) {
        // A null item, or one already selected, sends no request.
        if (intent.item == null) return
        if (intent.item?.select == true) return

        launchRequest(
            showToast = false,
            request = {
                repository.setDanmuColor(intent.item?.id ?: "")
            },
            onSuccess = { setResult ->
                if (setResult?.isStatusFour() == true) {
                    // When isStatusFour() is true, select is rebuilt across the whole list so that
                    // only entries with the requested id are selected; for example, choosing B in
                    // [A selected, B] yields [A unselected, B selected]. Any other result, null
                    // included, instead sends the returned lock tip as a dialog event and leaves
                    // the list unchanged.
                    reduceState {
                        copy(
                            danmuColorInfo = this.danmuColorInfo?.copy(
                                list = this.danmuColorInfo?.list?.map { item ->
                                    item?.copy(
                                        select = item.id == intent.item?.id
                                    )
                                }?.toMutableList()
                            )
                        )
                    }
                } else {
                    sendEvent(CommonMemeEvent.RightsLockTipDialogEvent(setResult?.lockTip))
                }
            },
        )
    }

}
