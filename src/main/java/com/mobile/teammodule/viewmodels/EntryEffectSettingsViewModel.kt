/*
 * Drives the entry effect settings screen in an MVI style: handleIntent routes each intent either
 * to a direct state change or to a private handler that runs a TeamEffectRepository call through
 * launchRequest. Results either reduce currentState, mostly by copying dateInfo and its effect
 * list, or send one-shot events that ask the view to show dialogs, toasts or jumps. dateInfo is
 * the shared state: loadData fills it, updateInfo does nothing until it exists, and the other
 * handlers edit it in place. Server status strings decide which branch runs.
 */
package com.mobile.teammodule.viewmodels

import com.mobile.basemodule.base.mvi.BaseMviViewModel
import com.mobile.basemodule.base.mvi.CommonStatus
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.commonmodule.utils.PayUtils
import com.mobile.teammodule.entity.TabViewState
import com.mobile.teammodule.interfaces.mvi.EntryEffectSettingsEvent
import com.mobile.teammodule.interfaces.mvi.EntryEffectSettingsIntent
import team.repository.TeamEffectRepository
import team.state.EntryEffectSettingsUiState

/**
 * 入场特效设置
 */
class EntryEffectSettingsViewModel : BaseMviViewModel<EntryEffectSettingsIntent, EntryEffectSettingsUiState, EntryEffectSettingsEvent>(
    EntryEffectSettingsUiState()
) {

    /**
     * One repository instance serves every request this ViewModel makes.
     */
    private val repository = TeamEffectRepository()

    /**
     * Loads the full effect list. The isUse flag of each item is copied from the server's isUsed,
     * and showEntryEffect is taken from the local MMKV preference rather than from the response.
     */
    private fun loadData() {
        // 只有初始化时才设置init状态
        if (currentState.dateInfo == null){
            reduceState {
                copy(init = CommonStatus.INIT)
            }
        }
        launchRequest(showLoading = false, request = {
            repository.getEffectList()
        }, onSuccess = {
            val list = it.effectList?.map { it -> it.copy(isUse = it.isUsed) }?.toMutableList()
            val newDateInfo = it.copy(effectList = list, showEntryEffect = DaoMmkv.instance.isShowEntryEffect)
            reduceState {
                // Replacing tabViewInfo with a new TabViewState drops any tab chosen earlier
                // through PageSwiped or SelectTab.
                copy(init = CommonStatus.SUCCESS, dateInfo = newDateInfo, tabViewInfo = TabViewState())
            }
        }, onError = { code, msg, data ->
            val status = if (currentState.dateInfo != null) CommonStatus.SUCCESS else CommonStatus.ERROR
            reduceState {
                // A failed reload keeps SUCCESS when data is already on screen, so only a
                // first-load failure shows the error state.
                copy(init = status)
            }
            false
        })
    }

    /**
     * Refreshes only lockTitle and balance, for example on resume. The effect list and ownership
     * flags are left unchanged.
     */
    private fun updateInfo() {
        if (currentState.dateInfo == null) {
            return
        }
        launchRequest(showLoading = false, request = {
            repository.updateEffectInfo()
        }, onSuccess = {
            reduceState {
                copy(
                    dateInfo = dateInfo?.copy(
                        lockTitle = it.lockTitle,
                        balance = it.balance
                    )
                )
            }
        })
    }

    private fun updateShowOtherEffect(intent: EntryEffectSettingsIntent.UpdateShowOtherEffectIntent) {
        // This only saves the preference. dateInfo.showEntryEffect keeps its old value until
        // the next loadData.
        DaoMmkv.instance.isShowEntryEffect = intent.show
    }

    /**
     * Applies an effect with the "2" argument. Only status "4" is handled as applied; any other
     * status opens the lock tip dialog.
     */
    private fun useEffect(id :String){
        launchRequest(showLoading = true, request = {
            repository.useEffect(id, "2")
        }, onSuccess = {
            if (it.status == "4"){
                reduceState {
                    // Marks only the chosen id as in use and clears every other item, so at most
                    // one item stays selected. For ids a, b, c and id b, the result is false,
                    // true, false.
                    copy(dateInfo = dateInfo?.copy(effectList = dateInfo?.effectList?.map { it.copy(isUse = it.id == id) }?.toMutableList()))
                }
            } else {
                sendEvent(EntryEffectSettingsEvent.RightsLockTipDialogEvent(it.lockTipEntity))
            }
        })
    }

    /**
     * continueBuy is sent as "1" or "0". Each response code maps to exactly one event.
     */
    private fun buyEffect(intent: EntryEffectSettingsIntent.BuyEffectIntent) {
        launchRequest(showLoading = true, request = {
            repository.buyEffect(intent.id, if (intent.continueBuy) {
                "1"
            } else {
                "0"
            })
        }, onSuccess = {
            when(it.code){
                "1" -> {
                    reduceState {
                        // Ownership is changed only locally, by setting is_own to "1" on the item
                        // whose id matches.
                        copy(dateInfo = dateInfo?.copy(effectList = dateInfo?.effectList?.map { if (it.id == intent.id) it.copy(is_own = "1") else it }?.toMutableList()))
                    }
                    sendEvent(EntryEffectSettingsEvent.BuyEffectSuccessEvent)
                }
                "-77" -> sendEvent(EntryEffectSettingsEvent.LackGoldDialogEvent(it.message))
                "-4010" -> {
                    // The item id is passed along with the message so the dialog can refer to the
                    // same effect.
                    sendEvent(EntryEffectSettingsEvent.WillLackGoldDialogEvent(intent.id, it.message))
                }
                else -> sendEvent(EntryEffectSettingsEvent.ToastEvent(it.message ?: ""))
            }
        })
    }

    /**
     * Calls the same use endpoint with "1". Status "1" means the item is locked, status "2" asks
     * for confirmation, and any other status sends nothing.
     */
    private fun checkBuyEffect(intent: EntryEffectSettingsIntent.CheckBuyEffectIntent) {
        launchRequest(showLoading = true, request = {
            repository.useEffect(intent.id, "1")
        }, onSuccess = {
            if (it.status == "1"){
                sendEvent(EntryEffectSettingsEvent.RightsLockTipDialogEvent(it.lockTipEntity))
            } else if (it.status == "2"){
                sendEvent(EntryEffectSettingsEvent.ConfirmBuyDialogEvent(intent.id, it.buyTip?.title.orEmpty() ,it.buyTip?.content.orEmpty()))
            }
        })
    }

    /**
     * Non-free items always open their detail. A free item is applied at once unless isUse is
     * true. A null isUse counts as not in use.
     */
    private fun onEffectItemClick(intent: EntryEffectSettingsIntent.EffectItemClickIntent){
        if (intent.item.isFree) {
            if (intent.item.isUse == true) {
                return
            }
            useEffect(intent.item.id.orEmpty())
        } else {
            launchRequest(showLoading = true, request = {
                repository.getEffectDetail(intent.item.id.orEmpty())
            }, onSuccess = {
                sendEvent(EntryEffectSettingsEvent.EffectItemDetailShowEvent(it))
            })
        }
    }

    override fun handleIntent(intent: EntryEffectSettingsIntent) {
        when(intent){
            EntryEffectSettingsIntent.RequestIntent -> loadData()
            is EntryEffectSettingsIntent.PageSwiped -> {
                reduceState {
                    // tabViewInfo stays null until the first successful load, so swipes before
                    // that point change nothing.
                    copy(tabViewInfo = tabViewInfo?.select(intent.index))
                }
            }
            is EntryEffectSettingsIntent.SelectTab -> {
                reduceState {
                    copy(tabViewInfo = tabViewInfo?.select(intent.index))
                }
            }
            EntryEffectSettingsIntent.OnResumeIntent -> updateInfo()
            is EntryEffectSettingsIntent.EffectItemClickIntent -> onEffectItemClick(intent)
            is EntryEffectSettingsIntent.EffectUseIntent -> useEffect(intent.id.orEmpty())
            is EntryEffectSettingsIntent.CheckBuyEffectIntent -> checkBuyEffect(intent)
            is EntryEffectSettingsIntent.BuyEffectIntent -> buyEffect(intent)
            // Starts recharge directly, without changing state.
            EntryEffectSettingsIntent.BuyGoldIntent -> PayUtils.instance.commonRecharge(true, true)
            is EntryEffectSettingsIntent.UpdateShowOtherEffectIntent -> updateShowOtherEffect(intent)
            EntryEffectSettingsIntent.LockActionIntent -> {
                // Sends nothing when no data or lockTitle has been loaded; missing jump fields are
                // sent as empty strings.
                currentState.dateInfo?.lockTitle?.let {
                    sendEvent(EntryEffectSettingsEvent.ActionJumpEvent(it.jumpType.orEmpty(), it.jumpUrl.orEmpty()))
                }
            }
        }
    }
}
