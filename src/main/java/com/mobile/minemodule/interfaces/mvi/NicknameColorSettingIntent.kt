/*
 * Sealed set of the seven actions the nickname color setting screen can send, so a when over them
 * needs no else branch.
 */
package com.mobile.minemodule.interfaces.mvi

import com.mobile.basemodule.base.mvi.MviIntent
import com.mobile.minemodule.entity.MineNicknameColorSettingItemEntity

sealed class NicknameColorSettingIntent : MviIntent {
    object RequestIntent : NicknameColorSettingIntent()
    object OnResumeIntent : NicknameColorSettingIntent()
    /**
     * Carries the chosen entry itself, not its position in a list.
     */
    data class SelectColorIntent(val item: MineNicknameColorSettingItemEntity) : NicknameColorSettingIntent()
    object LockActionIntent : NicknameColorSettingIntent()
    object SaveIntent : NicknameColorSettingIntent()
    object BackIntent : NicknameColorSettingIntent()
    object FinishPageIntent : NicknameColorSettingIntent()
}
