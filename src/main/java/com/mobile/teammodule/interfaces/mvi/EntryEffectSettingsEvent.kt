/*
 * Defines the one-shot events an entry-effect settings screen emits through the MVI event
 * contract, covering effect detail display, lock-tip and purchase dialogs, gold shortage prompts,
 * purchase success, toasts and jumps.
 */
package com.mobile.teammodule.interfaces.mvi

import com.mobile.basemodule.base.mvi.MviEvent
import com.mobile.commonmodule.entity.CommonRightsLockTipEntity
import com.mobile.teammodule.entity.TeamEntryEffectDetailEntity

/**
 * Being sealed, a when over these events can be checked for exhaustiveness.
 */
sealed class EntryEffectSettingsEvent : MviEvent {

    /**
     * 进场效果详情item 选中展示事件
     */
    data class EffectItemDetailShowEvent(
        val detail: TeamEntryEffectDetailEntity
    ) : EntryEffectSettingsEvent()

    /**
     * The tip entity is nullable, so this event can be sent without tip data.
     */
    data class RightsLockTipDialogEvent(val info: CommonRightsLockTipEntity?): EntryEffectSettingsEvent()

    data class ConfirmBuyDialogEvent(
        var id: String,
        val title: String,
        val content: String
    ) : EntryEffectSettingsEvent()

    /**
     * The message defaults to null, so the event may carry no text.
     */
    data class LackGoldDialogEvent(var msg: String? = null) : EntryEffectSettingsEvent()

    /**
     * 即将缺少家豆
     */
    data class WillLackGoldDialogEvent(val id:String, var msg: String? = null) : EntryEffectSettingsEvent()

    /**
     * Carries no data, so every emission is the same singleton instance.
     */
    object BuyEffectSuccessEvent : EntryEffectSettingsEvent()

    data class ToastEvent(val msg: String) : EntryEffectSettingsEvent()

    /**
     * 跳转事件
     */
    data class ActionJumpEvent(val type: String, val url: String) : EntryEffectSettingsEvent()
}
