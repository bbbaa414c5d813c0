/*
 * Sealed set of one-off effects for the nickname color setting screen: closing the page, jumping
 * by type and URL, dialogs and toasts.
 */
package com.mobile.minemodule.interfaces.mvi

import com.mobile.basemodule.base.mvi.MviEvent
import com.mobile.commonmodule.entity.CommonRightsLockTipEntity

sealed class NicknameColorSettingEvent : MviEvent {
    object FinishPage : NicknameColorSettingEvent()
    data class JumpEvent(val type: String, val url: String) : NicknameColorSettingEvent()
    object SaveTipDialogEvent : NicknameColorSettingEvent()
    /**
     * The tip info may be null, so handlers must cope with no details.
     */
    data class RightsLockTipDialogEvent(val info: CommonRightsLockTipEntity?) : NicknameColorSettingEvent()
    data class ToastEvent(val msg: String) : NicknameColorSettingEvent()
}
