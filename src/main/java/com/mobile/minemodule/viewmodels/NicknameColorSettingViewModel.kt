/*
 * Turns page intents for a nickname color picker into state updates and one-shot events.
 * handleIntent dispatches each intent. Loading fetches the color list and marks the item flagged
 * isUser as selected. Tapping a color rewrites the list so exactly that item is selected, and
 * saving sends the selected id to the repository. Back, save and the lock jump all read the list
 * that loadData stored in state, so they do nothing useful before a load succeeds.
 */
package com.mobile.minemodule.viewmodels

import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.base.mvi.BaseMviViewModel
import com.mobile.basemodule.base.mvi.CommonStatus
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.exhaustive
import com.mobile.minemodule.R
import com.mobile.minemodule.api.MineRepository
import com.mobile.minemodule.entity.MineNicknameColorSettingItemEntity
import com.mobile.minemodule.interfaces.mvi.NicknameColorSettingEvent
import com.mobile.minemodule.interfaces.mvi.NicknameColorSettingIntent
import mine.state.NicknameColorSettingUiState

/**
 * ****************************************************************
 *The nickname color setting page, it is displays the user's various
 *nickname colors, so change the preview page, proceed to set the color
 *save operating.
 * ****************************************************************
 */
class NicknameColorSettingViewModel :
        BaseMviViewModel<NicknameColorSettingIntent, NicknameColorSettingUiState, NicknameColorSettingEvent>(NicknameColorSettingUiState()) {

    /**
     * 数据仓库
     */
    private val repository = MineRepository(ServiceRegistry.mAppService.applicationContext)

    override fun handleIntent(intent: NicknameColorSettingIntent) {
        when (intent) {
            NicknameColorSettingIntent.RequestIntent -> { //进入页面请求数据
                loadData()
            }

            is NicknameColorSettingIntent.SelectColorIntent -> {//选中颜色
                selectColor(intent.item)
            }

            NicknameColorSettingIntent.SaveIntent -> {//保存
                save()
            }

            NicknameColorSettingIntent.BackIntent -> {//点击返回
                // With the isUser item still selected, or nothing selected, the page closes at
                // once; any other selection first triggers the save prompt.
                val selectItem = state.value.dateInfo?.list?.find { it.select }
                if (selectItem != null) {
                    if (selectItem.isUser) {
                        sendEvent(NicknameColorSettingEvent.FinishPage)//用户不可点击
                    } else {
                        sendEvent(NicknameColorSettingEvent.SaveTipDialogEvent)//点击返回，是否需要保存
                    }
                } else {
                    sendEvent(NicknameColorSettingEvent.FinishPage)
                }
            }

            NicknameColorSettingIntent.FinishPageIntent -> {//退出页面
                sendEvent(NicknameColorSettingEvent.FinishPage)
            }

            NicknameColorSettingIntent.LockActionIntent -> {//点击锁定，跳转
                // No event is sent when data or lockTitle is missing; a null jump type or URL is
                // passed on as an empty string.
                state.value.dateInfo?.lockTitle?.let {
                    sendEvent(NicknameColorSettingEvent.JumpEvent(it.jumpType.orEmpty(), it.jumpUrl.orEmpty()))
                }
            }

            //页面恢复时刷新锁定信息
            NicknameColorSettingIntent.OnResumeIntent -> {
                updateInfo()
            }
        }.exhaustive
    }

    /**
     * 选中颜色
     */
    private fun selectColor(selectItem: MineNicknameColorSettingItemEntity) {
        //点击同样数据，不刷新处理
        if (selectItem.select) {
            // Tapping the already selected item returns early, so no state copy is emitted.
            return
        }
        val colorId = selectItem.id.orEmpty()
        reduceState {
            // Only the item whose id equals the tapped one stays selected; every other item is
            // cleared.
            this.copy(dateInfo = dateInfo?.copy(list = dateInfo?.list?.map {
                // Example: with items a (selected), b and c, tapping b gives a false, b true and c
                // false.
                it.copy(select = it.id == colorId)
            }?.toMutableList()))
        }
    }

    private fun updateInfo() {
        launchRequest(showLoading = false, request = {
            repository.updateRightsLockClose()
        }, onSuccess = {
            reduceState {
                // Only the lock title fields are replaced, so the list and its selection survive a
                // resume. If dateInfo is still null, nothing changes.
                copy(
                        dateInfo = dateInfo?.copy(lockTitle = it?.lockTitle, lockSubTitle = it?.lockSubTitle)
                )
            }
        })
    }

    /**
     * 请求昵称颜色配置数据
     */
    private fun loadData() {
        // The INIT status appears only on the first load, so a reload keeps the current content on
        // screen.
        if (state.value.dateInfo == null) {
            reduceState {
                this.copy(init = CommonStatus.INIT)
            }
        }
        // Before the state is reduced, the isUser item is marked selected on the fetched entity. A
        // fresh load therefore resets any earlier selection to that item.
        launchRequest(showLoading = false, request = {
            repository.getNicknameColorInfo()
        }, onSuccess = { data ->
            data.list?.find { it.isUser }?.select = true
            reduceState {
                this.copy(init = CommonStatus.SUCCESS, dateInfo = data)
            }
        }, onError = { _, _, _ ->
            val status = if (state.value.dateInfo != null) CommonStatus.SUCCESS else CommonStatus.ERROR
            reduceState {
                this.copy(init = status)
            }
            false
        })
    }

    /**
     * 保存信息
     */
    private fun save() {
        val settingEntity = state.value.dateInfo ?: return
        // Save quietly stops if no data is loaded or no item is selected.
        val selectItem = settingEntity.list?.find { it.select } ?: return
        //用户不可点击
        if (selectItem.isUser) {
            // Saving the isUser item is a no-op because it is already the stored color.
            return
        }
        val colorId = selectItem.id.orEmpty()
        launchRequest(showLoading = true, request = {
            repository.saveNicknameColorResult(colorId)
        }, onSuccess = {
            if (it.isSucceeded) {//修改ok
                sendEvent(NicknameColorSettingEvent.ToastEvent(StringUtils.getString(R.string.forum_post_draft_save_success)))
                sendEvent(NicknameColorSettingEvent.FinishPage)
            } else {//显示锁定提示
                sendEvent(NicknameColorSettingEvent.RightsLockTipDialogEvent(it.tip))
            }
        }
        )
    }
}
