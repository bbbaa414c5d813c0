/*
 * Syncs safety-mode settings from the server into GamePlayingManager.guard and then requests a
 * room refresh. An unsuccessful or failed response with retry set asks the presenter to fetch
 * again, passing false, and skips the refresh here. Without retry, such a response only triggers
 * the refresh and leaves the guard unchanged.
 */
package com.mobile.teammodule.presenter

import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.teammodule.entity.SafetyModeInfo
import com.mobile.teammodule.strategy.LinkPlayManager

class UpdateSafetyInfoObserver(
    private val retry: Boolean,
    private val presenter: LinkPlayManagePresenter
) : ResponseObserver<SafetyModeInfo>() {

    private fun noticeRefresh() {
        // The refresh only fires while the user is in a room.
        if (LinkPlayManager.mInfo.isInRoom) {
            LinkPlayManager.notifyRefreshRoomInfo()
        }
    }

    override fun onSuccess(response: SafetyModeInfo) {
        if (response.isSuccess) {
            GamePlayingManager.apply {
                // 同步安全模式开关及各用户的限制状态
                guard.isUidLimitEnabled = response.isOpen
                // Clearing first drops the limits for users who are absent from the new list.
                guard.clearUidLimits()
                response.userList?.forEach {
                    guard.setUidLimit(it.uid ?: "", it.isLimit)
                }
            }
            noticeRefresh()
        } else if (retry) {
            presenter.updateSafetyInfo(false)
        } else {
            noticeRefresh()
        }
    }

    override fun onError(e: Throwable) {
        if (retry) {
            presenter.updateSafetyInfo(false)
        } else {
            noticeRefresh()
        }
    }

}
