/*
 * Backs the partner-finding home screen with two states: a header state in mutableUiState and the
 * paged card list held by BaseListViewModel and changed through sendUiState. Intents from the view
 * arrive in handleIntent, which either edits one of the states or starts a repository request
 * through launchRequest. One-off actions such as navigation, dialogs and toasts go back to the
 * view as events through sendEvent. A tip dialog is offered after a header refresh unless its
 * config version was saved earlier through closeTipDialog or FinishShowTipIntent has already run.
 */
package com.mobile.findmodule.viewmodels

import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.base.mvi.CommonStatus
import com.mobile.basemodule.base.mvi.list.BaseListViewModel
import com.mobile.basemodule.net.common.DialogUtils
import com.mobile.basemodule.utils.exhaustive
import com.mobile.basemodule.utils.parseLongOr
import com.mobile.findmodule.R
import com.mobile.findmodule.api.FindRepository
import com.mobile.findmodule.entity.FindPartnerCardsRespEntity
import com.mobile.findmodule.interfaces.mvi.FindPartnersIndexEvent
import com.mobile.findmodule.interfaces.mvi.FindPartnersIndexIntent
import com.mobile.findmodule.interfaces.mvi.FindPartnersIndexUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 找搭子首页子模块
 */
class FindPartnersIndexSubViewmodel() :
    BaseListViewModel<FindPartnerCardsRespEntity, FindPartnersIndexIntent, FindPartnersIndexEvent>() {

    /**
     * Every request below goes through this one repository instance, including the saved tip
     * version read and written in updateInfo and closeTipDialog.
     */
    private val repository = FindRepository()

    /**
     * Set while a header refresh is running, so overlapping updateInfo calls are dropped instead
     * of queued.
     */
    private val updating = AtomicBoolean(false)

    /**
     * Starts with a non-null default. updateState leaves a null value alone, so the header state
     * can only become null if it is set directly.
     */
    private val mutableUiState = MutableStateFlow<FindPartnersIndexUiState?>(FindPartnersIndexUiState())
    val uiState: StateFlow<FindPartnersIndexUiState?> = mutableUiState.asStateFlow()

    /**
     * Page numbers are sent as strings. A response with a null list becomes an empty page, and
     * each loaded page also marks the header status as SUCCESS.
     */
    override suspend fun requestListData(page: Int): List<FindPartnerCardsRespEntity> {
        val result = repository.searchNewBuddyList(page.toString())
        updateState { it.copy(status = CommonStatus.SUCCESS) }
        return result.list ?: emptyList()
    }

    override fun handleIntent(intent: FindPartnersIndexIntent) {
        when (intent) {
            FindPartnersIndexIntent.ClearDataIntent -> clearData()
            FindPartnersIndexIntent.UpdateInfoIntent -> updateInfo()
            FindPartnersIndexIntent.LoadFilterInfoIntent -> loadFilterData()
            FindPartnersIndexIntent.GoLifelongIntent -> goLifelong()
            FindPartnersIndexIntent.ShowRuleIntent -> showRule()
            is FindPartnersIndexIntent.GetGameInfoIntent -> getGameInfo(intent)

            is FindPartnersIndexIntent.CheckAddPartnerIntent -> checkAddPartner(intent.info)
            is FindPartnersIndexIntent.ApplyAddPartnerIntent -> applyAddPartner(intent.item)
            is FindPartnersIndexIntent.CloseTipDialogIntent -> closeTipDialog(intent)
            is FindPartnersIndexIntent.RenewIntent -> renew(intent.item)
            is FindPartnersIndexIntent.WaitDealIntent -> goApplyList(intent.item)
            is FindPartnersIndexIntent.UpdateApplyMsgStatusIntent -> {
                // Only stores the flag. The same flag is also set from newMsg when updateInfo
                // succeeds.
                updateState { it.copy(showNewMsg = intent.show) }
            }

            is FindPartnersIndexIntent.GoChatIntent -> {
                // Nothing is sent when the card or its userInfo is null.
                val info = intent.item?.userInfo
                info?.let { sendEvent(FindPartnersIndexEvent.GoChatEvent(it)) }
            }

            is FindPartnersIndexIntent.GoCardIntent -> {
                val info = intent.item?.userInfo
                // A null uid is sent as an empty string. AvatarIntent below does the same.
                info?.let { sendEvent(FindPartnersIndexEvent.GoCardEvent(it.uid ?: "")) }
            }

            is FindPartnersIndexIntent.AvatarIntent -> {
                val info = intent.item?.userInfo
                info?.let{
                    sendEvent(FindPartnersIndexEvent.GoHomepageEvent(info.uid?:""))
                }
            }

            FindPartnersIndexIntent.ScrollToTopIntent -> {
                sendEvent(FindPartnersIndexEvent.ScrollToTopEvent)//滚动回顶部
            }

            FindPartnersIndexIntent.CheckGoPublishIntent -> checkGoPublish()//检查发布

            is FindPartnersIndexIntent.FinishShowTipIntent->{//完成显示弹窗
                updateState { it.copy(showTipFinish = true) }
            }
        }.exhaustive
    }

    /**
     * 更新状态
     */
    private fun updateState(reduce: ((FindPartnersIndexUiState) -> FindPartnersIndexUiState)) {
        // The reducer runs inside update, so a change made at the same time is not lost. When the
        // state is null, the reducer is skipped.
        mutableUiState.update { if (it == null) null else reduce(it) }
    }

    /**
     * 清空数据
     */
    private fun clearData() {
        // Clears only the header sections. The paged list and the tip fields keep their values.
        updateState {
            it.copy(
                status = CommonStatus.SUCCESS,
                publishingList = null,
                lifelongInfo = null,
                bannerList = null,
            )
        }
    }

    /**
     * 更新顶部数据
     */
    private fun updateInfo() {
        // The flag is cleared in the last launchRequest block, so that block must keep running on
        // both success and failure, or every later refresh would be skipped.
        if (!updating.compareAndSet(false, true)) {
            return//上次没更新完成，本次不更新
        }
        val state = uiState.value
        // The INIT loading status is shown only before the first successful refresh. Later
        // refreshes keep the current content visible.
        if (state != null && !state.success) {
            updateState { it.copy(status = CommonStatus.INIT) }//如果以前没有更新过，先转为加载中
        }
        launchRequest(false, false, {
            repository.partnerIndexUpdateInfo()
        }, {
            // Replaces all header sections from the response. It also sets success, which decides
            // the loading and error status of later refreshes.
            updateState { state ->
                state.copy(
                    status = CommonStatus.SUCCESS,
                    publishingList = it.publishingList,
                    lifelongInfo = it.lifelongInfo,
                    bannerList = it.bannerList,
                    timeLimitInfo = it.timeLimitInfo,
                    tipConfig = it.tipConfig,
                    showNewMsg = "1" == it.newMsg,
                    success = true,
                    )
            }
            //缓存没有，或者已经查看过，不显示弹窗
            val config = it.tipConfig
            // The tip check runs in three steps: a config must exist, its version must differ from
            // the stored one, and the tip must not have been marked finished yet.
            if (config == null) {
                LogUtils.dTag("temp", "1")
                return@launchRequest
            }
            val version = config.version
            val savedVersion = repository.getSavedVersion()
            // Matches after closeTipDialog has saved this version with doNotRemind set.
            if (version == savedVersion) {
                LogUtils.dTag("temp", "1")
                //已经查看过，不显示弹窗
                return@launchRequest
            }
            // showTipFinish is set by FinishShowTipIntent. After that, later refreshes in this
            // view model send no more tip dialog events.
            val myState=uiState.value
            if(myState!=null && !myState.showTipFinish){
                sendEvent(FindPartnersIndexEvent.ShowTipDialogEvent(config))
            }else{
                LogUtils.dTag("temp", "1")
            }

        }, { _, _, _ ->
            val state = uiState.value
            // On failure, a header that loaded once keeps SUCCESS and stays on screen. ERROR is
            // only shown when nothing has loaded yet.
            val status =
                if (state != null && state.success) CommonStatus.SUCCESS else CommonStatus.ERROR
            updateState {
                it.copy(status = status)
            }
            false
        }, {
            // Releases the guard set at the start of updateInfo.
            updating.set(false)
        })
    }

    /**
     * 获取筛选条件数据
     */
    private fun loadFilterData() {
        // The filter data is not kept in the state. It is handed straight to the dialog event.
        launchRequest(true, false, {
            repository.getFindFilterInfo("0")
        }, {
            sendEvent(FindPartnersIndexEvent.ShowFilterDialogEvent(it))
        })
    }

    /**
     * 获取发布配额
     */
    private fun loadLimitInfo() {
        // Called after a partner is added successfully, to refresh the remaining publish quota.
        launchRequest(false, false, {
            repository.loadLimitInfo()
        }, {
            // Only dayLimit and weekLimit are merged into an existing timeLimitInfo. If
            // timeLimitInfo is still null, it stays null and the response is dropped.
            updateState { state ->
                state.copy(
                    timeLimitInfo = state.timeLimitInfo?.copy(
                        dayLimit = it.dayLimit,
                        weekLimit = it.weekLimit
                    )
                )
            }
        })
    }

    /**续期 */
    private fun renew(item: FindPartnerCardsRespEntity?) {
        // Cards without an id are ignored.
        val id = item?.id ?: return
        launchRequest(true, false, {
            repository.renewPublishType1(id)
        }, {
            // Only the card in publishingList with the same id changes: it gets the new time text
            // and timeStatus "2". A card with a null bottomAction stays unchanged.
            updateState { state ->
                val newList=state.publishingList?.map { temp->
                    if (temp.id == id) {
                        temp.copy(
                            bottomAction = temp.bottomAction?.copy(
                                timeString = it.ptimeSr,
                                timeStatus = "2"
                            )
                        )
                    } else temp
                }
                state.copy(publishingList = newList)
            }
        })
    }

    /**跳转到申请列表*/
    private fun goApplyList(item: FindPartnerCardsRespEntity?) {
        // The item is not used. The event has no payload.
        sendEvent(FindPartnersIndexEvent.GoApplyListEvent)
    }

    /** 关闭弹窗*/
    private fun closeTipDialog(intent: FindPartnersIndexIntent.CloseTipDialogIntent) {
        // Reads the version from the current header state, so it saves the config that updateInfo
        // last received.
        val version = uiState.value?.tipConfig?.version ?: ""
        // Nothing is saved if the user did not choose doNotRemind or the version is empty, so the
        // tip may show again on the next refresh.
        if (intent.doNotRemind && !TextUtils.isEmpty(version)) {
            launch {
                repository.saveVersion(version)
            }
        }
    }

    /**获取游戏信息*/
    private fun getGameInfo(intent: FindPartnersIndexIntent.GetGameInfoIntent) {
        // Empty or null ids return before any loading indicator is shown.
        val id = intent.id
        if (TextUtils.isEmpty(id)) {
            return
        }
        val normalLoading = intent.isNormalLoading
        // When normal loading is off, a progress dialog without dim is shown on the top activity
        // instead. If there is no activity, the dialog object is still created but shows nothing.
        val tempLoading = if (!normalLoading) {
            val temp = DialogUtils()
            val activity = ActivityUtils.getTopActivity()
            activity?.let { temp.showProgressNoDim(it, "") }
            temp
        } else null
        // normalLoading is passed as launchRequest's first flag, so only one of the two loading
        // indicators is used.
        launchRequest(normalLoading, false, {
            repository.loadGameInfo(id ?: "")
        }, {
            sendEvent(FindPartnersIndexEvent.ShowGameInfoDialogEvent(it))
        }, null, {
            // Dismisses the manual progress dialog in the final block, so it closes on both
            // success and failure.
            tempLoading?.dismissProgress()
        })
    }

    /**检查申请添加搭子*/
    private fun checkAddPartner(info: FindPartnerCardsRespEntity?) {
        info ?: return
        // Cards without user info are ignored, since the check is keyed by the user's uid.
        val userInfo = info.userInfo ?: return
        launchRequest(true, false, {
            repository.checkAddPartner(userInfo.uid ?: "")
        }, {
            sendEvent(
                FindPartnersIndexEvent.ShowConfirmAddPartnerDialogEvent(
                    it,
                    info
                )
            )
        }, { error, _, _ ->
            if (error == 75) {
                // Error code 75 sets this card's buttonType to "2" in the list state. The confirm
                // dialog is not shown.
                sendUiState {
                    copy(
                        list = list.map { temp ->
                            if (temp.id == info.id) {
                                temp.copy(buttonType = "2")
                            } else temp
                        })
                }

            }
            false
        })
    }

    /**申请添加搭子*/
    private fun applyAddPartner(item: FindPartnerCardsRespEntity) {
        // The item id is sent with the fixed value "2". A null id is sent as an empty string.
        launchRequest(true, false, {
            repository.addPartner(item.id ?: "", "2")
        }, {
            //添加成功,修改状态
            sendUiState {
                // On success, the matching card's buttonType becomes "1", and then the quota is
                // reloaded.
                copy(
                    list = list.map { temp ->
                        if (temp.id == item.id) {
                            temp.copy(buttonType = "1")
                        } else temp
                    }
                )
            }
            //重新获取配额数量
            loadLimitInfo()
        }, { error, _, _ ->
            if (error == 76) {
                // Error code 76 removes the card from the list entirely.
                sendUiState {
                    copy(
                        list = list.filter { temp ->
                            temp.id != item.id
                        }
                    )
                }
            }
            // Error code 75 sets the card's buttonType to "2", the same handling as in
            // checkAddPartner.
            if (error == 75) {
                sendUiState {
                    copy(
                        list = list.map { temp ->
                            if (temp.id == item.id) {
                                temp.copy(buttonType = "2")
                            } else temp
                        }
                    )
                }

            }
            false
        })

    }

    /**
     * Nothing happens until updateInfo has filled lifelongInfo.
     */
    private fun goLifelong() {
        uiState.value?.lifelongInfo?.let {
            sendEvent(FindPartnersIndexEvent.CommonActionEvent(it.jumpType, it.jumpUrl))
        }
    }

    /**显示规则*/
    private fun showRule() {
        // A missing rule text is sent as an empty string rather than skipping the dialog.
        uiState.value?.lifelongInfo?.let {
            sendEvent(FindPartnersIndexEvent.ShowRuleDialogEvent(it.publishRule?:""))
        }
    }


    /**检查是否可以发布*/
    private fun checkGoPublish() {
        // Quietly returns when lifelongInfo, publishCount or publishNumber is missing.
        val lifelongInfo=uiState.value?.lifelongInfo
        val countString=lifelongInfo?.publishCount
        val countMax=countString?.parseLongOr(0)?:return
        val numberString=lifelongInfo?.publishNumber
        val number=numberString?.parseLongOr(0)?:return
        // GoPublishEvent is sent only when publishNumber is strictly greater than publishCount.
        // For example, number 3 and countMax 2 publish, while 2 and 2 show the limit toast.
        if(number>countMax){
            //小于最大
            sendEvent(FindPartnersIndexEvent.GoPublishEvent)
        }else{
            //大于等于最大
            sendEvent(FindPartnersIndexEvent.ToastEvent(StringUtils.getString(R.string.find_partners_my_publish_max_tip)))
        }
    }

}
