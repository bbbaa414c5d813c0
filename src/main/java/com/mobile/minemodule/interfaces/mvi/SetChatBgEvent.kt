/*
 * Declares a sealed set of MviEvent types. Data classes carry text, URLs, dialog values or a
 * rights entity, and objects carry nothing. Because the set is sealed, a `when` over
 * SetChatBgEvent can cover every case without an else branch.
 */
package com.mobile.minemodule.interfaces.mvi

import com.mobile.basemodule.base.mvi.MviEvent
import com.mobile.commonmodule.entity.CommonRightsLockTipEntity

sealed class SetChatBgEvent : MviEvent {
    data class ToastEvent(var msg: String) : SetChatBgEvent()
    data class ShowBgPreviewEvent(var url: String) : SetChatBgEvent()
    /**
     * All three values default to null, so the event can be built with any subset of them.
     */
    data class ResetTipDialog(var gold: String? = null, val times: String? = null, val count: String? = null) : SetChatBgEvent()
    data class ResetLackGoldDialog(var msg: String? = null) : SetChatBgEvent()
    data class ResetWillLackGoldDialog(var msg: String? = null) : SetChatBgEvent()
    /**
     * These singleton objects hold no data, so every emission of them is the same instance.
     */
    object SaveTipDialogEvent : SetChatBgEvent()
    object FinishPage : SetChatBgEvent()
    data class RightsLockTipDialogEvent(val info: CommonRightsLockTipEntity?) : SetChatBgEvent()

    data class SelectPhotoEvent(val type : Int) : SetChatBgEvent()
    data class ActionJumpEvent(val type : String, val url : String) : SetChatBgEvent()
}
