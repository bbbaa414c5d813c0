/*
 * Declares a sealed set of MviIntent types, most of them argument-free singletons. A few data
 * classes carry a selected item, an optional type string, or a photo type with its path.
 */
package com.mobile.minemodule.interfaces.mvi

import com.mobile.basemodule.base.mvi.MviIntent
import com.mobile.minemodule.entity.MineSetChatBgItem

sealed class SetChatBgIntent : MviIntent {
    object RequestIntent : SetChatBgIntent()
    object GetResetTipInfoIntent : SetChatBgIntent()
    /**
     * The type defaults to null, so GoldResetIntent() with no argument is valid.
     */
    data class GoldResetIntent(val type : String? = null) : SetChatBgIntent()
    data class SelectBgIntent(val item: MineSetChatBgItem) : SetChatBgIntent()
    object ShowBgPreviewIntent : SetChatBgIntent()
    object OnResumeIntent : SetChatBgIntent()
    object SubmitCheckIntent : SetChatBgIntent()

    object SelectPhotoCheckIntent : SetChatBgIntent()
    /**
     * As a data class, two results with the same type and path compare equal.
     */
    data class SelectPhotoResultIntent(val type: Int, val path : String) : SetChatBgIntent()
    object LockActionIntent : SetChatBgIntent()



    object SaveIntent : SetChatBgIntent()
    object BackIntent : SetChatBgIntent()
    object FinishPageIntent : SetChatBgIntent()
    /**
     * StartPolling and StopPolling are separate singletons, so any pairing of the two is left to
     * the code that handles the intents.
     */
    object StartPolling : SetChatBgIntent()
    object StopPolling : SetChatBgIntent()
}
