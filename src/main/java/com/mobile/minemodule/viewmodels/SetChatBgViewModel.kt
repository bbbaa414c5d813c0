/*
 * Backs a chat-background settings screen. handleIntent sends each user intent to a handler that
 * reads currentState, calls MineRepository through launchRequest, updates state with reduceState
 * and emits one-shot events for dialogs, toasts, photo picking and navigation. loadData fetches
 * the background list, preselects an item, then stores a button status code derived from the new
 * state, which later picks the photo type. A gold reset stores resetPolling and starts one polling
 * coroutine in pollingJob; requestPollingOnce turns the callback-style launchRequest into a
 * suspend call. Each way out of the polling loop goes through stopPolling, which also turns off
 * the reset loading flag.
 */
package com.mobile.minemodule.viewmodels

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.base.mvi.BaseMviViewModel
import com.mobile.basemodule.base.mvi.CommonStatus
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.basemodule.utils.parseLongOr
import com.mobile.commonmodule.utils.NewCoroutineUtils
import com.mobile.minemodule.R
import com.mobile.minemodule.api.MineRepository
import com.mobile.minemodule.entity.MineSetChatBgItem
import com.mobile.minemodule.entity.MineSetChatResetPollingEntity
import com.mobile.minemodule.entity.MineSetChatResetPollingRespEntity
import com.mobile.minemodule.interfaces.mvi.SetChatBgEvent
import com.mobile.minemodule.interfaces.mvi.SetChatBgIntent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import mine.state.SetChatBgUiState

class SetChatBgViewModel : BaseMviViewModel<SetChatBgIntent, SetChatBgUiState, SetChatBgEvent>(SetChatBgUiState()) {

    /**
     * Built once per view model from the application context in ServiceRegistry, so the repository
     * does not hold a screen context.
     */
    internal val repository = MineRepository(ServiceRegistry.mAppService.applicationContext)

    /**
     * Holds the running polling loop; startPolling returns early while this job is active, so at
     * most one loop runs at a time.
     */
    private var pollingJob: Job? = null

    override fun handleIntent(intent: SetChatBgIntent) {
        when (intent) {
            is SetChatBgIntent.RequestIntent -> loadData()

            is SetChatBgIntent.SelectBgIntent -> selectBg(intent.item)

            is SetChatBgIntent.GoldResetIntent -> handleGoldReset(intent)

            SetChatBgIntent.ShowBgPreviewIntent -> {

                // Sends no preview event when the data is not loaded yet or no item is selected.
                val selected = currentState.chatBgInfo?.bgList?.firstOrNull { it.select } ?: return
                sendEvent(SetChatBgEvent.ShowBgPreviewEvent(selected.getDisplayPath().orEmpty()))
            }

            SetChatBgIntent.OnResumeIntent -> updateLockInfo()

            is SetChatBgIntent.SubmitCheckIntent -> submitCheck(intent)

            is SetChatBgIntent.SelectPhotoResultIntent -> {

                LogUtils.dTag("temp", "上传来了", intent.type)

                // The id comes from the current time in milliseconds, and localId marks it as
                // not coming from the list data.
                val item = MineSetChatBgItem().apply {
                    localPath = intent.path
                    id = System.currentTimeMillis().toString()
                    select = true
                    localId = true
                    custom = "1"
                }
                // Every other item's select flag is cleared before the insert, so the new photo is
                // the only selected item. When chatBgInfo is null, list is null and the copy
                // leaves chatBgInfo null.
                reduceState {
                    val list = chatBgInfo?.bgList?.toMutableList()
                    list?.forEach { it.select = false }
                    list?.insertAfterAnchor(item)
                    copy(chatBgInfo = chatBgInfo?.copy(bgList = list))
                }
            }

            is SetChatBgIntent.SelectPhotoCheckIntent -> {

                // This holds the code stored by computeStatusCode after the last load.
                val btnStatus = currentState.chatBgInfo?.btnTempStatus

                // Codes map to picker types: "1" and "2" give 1, "4" gives 3 and "5" gives 2. Any
                // other code, or null, does nothing.
                when (btnStatus) {
                    "1", "2" -> selectPhoto(1)
                    "4", "5" -> {

                        val selectedItem = currentState.chatBgInfo?.bgList?.firstOrNull { it.select }

                        // A selected item without a valid id cannot be replaced, so a toast is
                        // shown instead of the picker. When nothing is selected, the picker still
                        // opens.
                        if (selectedItem != null && !selectedItem.hasValidId()) {
                            sendEvent(SetChatBgEvent.ToastEvent(StringUtils.getString(R.string.mine_set_chat_bg_replace_not_custom_bg_tip)))
                            return
                        }

                        selectPhoto(if (btnStatus == "4") 3 else 2)
                    }
                }
            }

            SetChatBgIntent.LockActionIntent -> {

                // Nothing happens until lock info exists. Null jump fields are sent as empty
                // strings.
                val lockTitle = currentState.chatBgInfo?.lockTitle ?: return
                sendEvent(
                    SetChatBgEvent.ActionJumpEvent(
                        lockTitle.jumpType.orEmpty(),
                        lockTitle.jumpUrl.orEmpty()
                    )
                )
            }

            SetChatBgIntent.BackIntent -> handleBack()

            SetChatBgIntent.FinishPageIntent -> sendEvent(SetChatBgEvent.FinishPage)

            SetChatBgIntent.SaveIntent -> saveBackground()

            SetChatBgIntent.GetResetTipInfoIntent -> requestResetTipInfo()

            // Reuses the orderId saved by the last reset; startPolling returns early if no polling
            // data is stored.
            SetChatBgIntent.StartPolling -> startPolling(currentState.resetPolling?.data?.orderId.orEmpty())

            SetChatBgIntent.StopPolling -> stopPolling()
        }
    }

    // Inserts the item right after the first anchor item, or appends it when there is none.
    private fun MutableList<MineSetChatBgItem>.insertAfterAnchor(newItem: MineSetChatBgItem) {
        // Example: with the placeholder at index 0, the new item lands at index 1, ahead of the
        // loaded items.
        val index = indexOfFirst { it.isPlaceholder() }
        if (index != -1) {
            add(index + 1, newItem)
        } else {
            add(newItem)
        }
    }

    private fun loadData() {
        // INIT is set only on the first load; a reload over data that is already shown keeps the
        // current status.
        if (currentState.chatBgInfo == null) {
            reduceState { copy(status = CommonStatus.INIT) }
        }

        // In onSuccess, the first status-one item is marked selected on the data before it is
        // stored. The second reduceState must follow the first, because computeStatusCode reads
        // currentState.
        launchRequest(
            showLoading = false,
            request = { repository.getChatBgInfo() },
            onSuccess = { data ->

                data.bgList?.firstOrNull { it.isStatusOne() }?.select = true

                reduceState { copy(chatBgInfo = data, status = CommonStatus.SUCCESS) }

                // The status code is derived from the state that now holds the new data.
                val statusCode = computeStatusCode()
                reduceState { copy(chatBgInfo = chatBgInfo?.copy(btnTempStatus = statusCode)) }
            },
            onError = { _, _, _ ->
                reduceState {
                    // A failed reload keeps showing earlier data as SUCCESS; only a first load
                    // with no data becomes ERROR.
                    copy(status = if (chatBgInfo == null) CommonStatus.ERROR else CommonStatus.SUCCESS)
                }
                false
            }
        )
    }

    private fun selectBg(item: MineSetChatBgItem) {

        // Tapping the item that is already selected changes nothing.
        if (item.select) return
        val id = item.id.orEmpty()
        reduceState {
            val updatedInfo = chatBgInfo?.copy(
                bgList = chatBgInfo?.bgList?.map {
                    // Each item is copied and selected by id equality, so items sharing the tapped
                    // id all end up selected.
                    it.copy(select = it.id == id)
                }?.toMutableList()
            )
            copy(chatBgInfo = updatedInfo)
        }
    }

    private fun updateLockInfo() {

        // Runs on resume and replaces only the lock title and subtitle; if no data is loaded,
        // chatBgInfo stays null.
        launchRequest(
            showLoading = false,
            request = { repository.updateRightsLockOpen() },
            onSuccess = { lockInfo ->
                reduceState {
                    val updatedInfo = chatBgInfo?.copy(
                        lockTitle = lockInfo?.lockTitle,
                        lockSubTitle = lockInfo?.lockSubTitle
                    )
                    copy(chatBgInfo = updatedInfo)
                }
            }
        )
    }

    private fun submitCheck(intent: SetChatBgIntent.SubmitCheckIntent) {
        // This picks the first item that has a local path, not the selected one. Its id is sent
        // only when the item also has a url; otherwise the id is an empty string.
        val selected = currentState.chatBgInfo?.bgList?.firstOrNull { !it.localPath.isNullOrEmpty() } ?: return
        val isUrl = !selected.url.isNullOrEmpty()
        val id = if (isUrl) selected.id.orEmpty() else ""

        LogUtils.dTag("temp", "submit", id, selected.localPath)

        launchRequest(
            showLoading = true,
            request = { repository.setChatBgSubmitPhoto(id, selected.localPath.orEmpty()) },
            onSuccess = { result ->
                if (result.isStatusFour()) {
                    // On status four the list is reloaded; any other status shows the rights-lock
                    // tip from the result.
                    loadData()
                } else {
                    sendEvent(SetChatBgEvent.RightsLockTipDialogEvent(result.lockTipEntity))
                }
            }
        )
    }

    /**
     * The first matching branch wins. Example: no type -1 item, month limit off and no item with a
     * valid id gives "1". Within the limit, with a valid id and a selected item that is not type
     * -1, the result is "4".
     */
    private fun computeStatusCode(): String {
        val data = currentState.chatBgInfo
        val isLimitSuccess = data?.isBgListWithinLimit() ?: true
        val isNewShow = data?.bgList?.any { it.isTypeNegativeOne() } ?: false
        val newChecked = data?.bgList?.firstOrNull { it.select }
        val hasLocal = data?.bgList?.any { !it.localPath.isNullOrEmpty() } ?: false

        return when {
            isNewShow -> "6"
            data?.isMonthLimitEnabled() == true -> "7"
            data?.bgList?.any { it.hasValidId() } != true -> "1"
            !isNewShow && !isLimitSuccess -> "2"
            isLimitSuccess && newChecked != null && !newChecked.isTypeNegativeOne() && !isNewShow -> "4"
            isLimitSuccess && hasLocal -> "5"
            else -> "8"
        }
    }

    private fun handleBack() {
        val selected = currentState.chatBgInfo?.bgList?.firstOrNull { it.select }
        if (selected != null) {
            // The save prompt appears only when the selected item is a pending choice; otherwise
            // the page closes directly.
            if (!selected.isPendingSelection()) {
                sendEvent(SetChatBgEvent.FinishPage)
            } else {
                sendEvent(SetChatBgEvent.SaveTipDialogEvent)
            }
        } else {
            sendEvent(SetChatBgEvent.FinishPage)
        }
    }

    private fun selectPhoto(type: Int) {
        sendEvent(SetChatBgEvent.SelectPhotoEvent(type))
    }

    private fun handleGoldReset(intent: SetChatBgIntent.GoldResetIntent) {
        // A reset needs loaded data with reset enabled; old polling data is cleared before the
        // request.
        val data = currentState.chatBgInfo ?: return

        if (!data.isResetEnabled()) return

        reduceState { copy(resetPolling = null) }

        // The success branch must store the response before calling startPolling, because
        // startPolling reads its times and interval from currentState.resetPolling.
        launchRequest(
            showLoading = true,
            request = { repository.setChatReset(intent.type.orEmpty()) },
            onSuccess = {
                reduceState { copy(resetPolling = MineSetChatResetPollingEntity(isLoading = true, data = it)) }
                startPolling(it.orderId.orEmpty())
            },
            onError = { _, _, _ ->
                reduceState { copy(resetPolling = null) }
                false
            }
        )
    }

    private fun startPolling(type: String) {
        val pl = currentState.resetPolling?.data ?: return
        // Missing or unparsable values become 0. Example: times "3" and interval "2" give up to 3
        // polls, each after a 2000 ms delay. With times 0 the loop body never runs and stopPolling
        // is called at once.
        val times = pl.times?.parseIntOrDefault(0) ?: 0
        val interval = (pl.interval?.parseLongOr(0L) ?: 0L) * 1000L
        if (pollingJob?.isActive == true) return

        // A failed poll throws out of requestPollingOnce, and this handler turns that into
        // stopPolling, so an error ends the loop and ends the reset's loading instead of escaping the
        // scope.
        pollingJob = viewModelScope.launch(CoroutineExceptionHandler { _, _ -> stopPolling() }) {
            repeat(times) {
                delay(interval)
                val result = requestPollingOnce(type)
                // The first successful poll reloads the list and ends the loop early.
                if (result.isSuccessful()) {
                    loadData()
                    stopPolling()
                    return@launch
                }
            }
            stopPolling()
        }
    }

    private suspend fun requestPollingOnce(type: String): MineSetChatResetPollingRespEntity {
        // Suspends until one poll request resumes the continuation with a result or an exception.
        return suspendCancellableCoroutine { continuation ->
            val safeContinuation = NewCoroutineUtils.SafeContinuation.create(continuation)
            launchRequest(
                showLoading = false,
                request = { repository.pollChatReset(type) },
                onSuccess = { entity ->
                    if (entity.isSuccessful()) {
                        safeContinuation.tryResume(
                            MineSetChatResetPollingRespEntity().apply {
                                pollingSuccess = true
                                is_success = entity.is_success
                            }
                        )
                    } else {
                        safeContinuation.tryResume(MineSetChatResetPollingRespEntity().apply { pollingSuccess = false })
                    }
                },
                onError = { code, msg, _ ->
                    if (code == -9) {
                        safeContinuation.tryResume(MineSetChatResetPollingRespEntity().apply { pollingSuccess = false })
                    } else {
                        safeContinuation.tryResumeWithException(Exception(msg))
                    }
                    true
                }
            )
        }
    }

    private fun stopPolling() {
        // Called from inside the loop, this cancels its own job. The launch block returns right
        // after, so nothing else runs.
        pollingJob?.cancel()
        // Clearing the reference lets the next startPolling pass the isActive check. The loading
        // flag goes off, so the screen's reset progress closes.
        pollingJob = null
        // Polling data is kept and only loading is turned off. A null resetPolling stays null.
        reduceState { copy(resetPolling = resetPolling?.copy(isLoading = false)) }
    }

    private fun requestResetTipInfo() {

        // Opens the reset confirmation with the gold cost, the review count and the current gold
        // from the response.
        launchRequest(
            showLoading = true,
            request = { repository.getCgResetTipInfo() },
            onSuccess = { entity ->

                sendEvent(
                    SetChatBgEvent.ResetTipDialog(entity.expendGold, entity.reviewTimes, entity.currentGold)
                )
            }
        )
    }

    private fun saveBackground() {
        val selected = currentState.chatBgInfo?.bgList?.firstOrNull { it.select } ?: return
        // Saves only a pending selection; otherwise there is nothing new to save.
        if (!selected.isPendingSelection()) return

        launchRequest(
            showLoading = true,
            request = { repository.saveChatBgResult(selected.id.orEmpty()) },
            onSuccess = { response ->
                if (response.isStatusFour()) {
                    // On success a toast is shown and the page closes; any other status shows the
                    // rights-lock tip instead.
                    sendEvent(SetChatBgEvent.ToastEvent(StringUtils.getString(R.string.forum_post_draft_save_success)))
                    sendEvent(SetChatBgEvent.FinishPage)
                } else {
                    sendEvent(SetChatBgEvent.RightsLockTipDialogEvent(response.lockTipEntity))
                }
            }
        )
    }
}
