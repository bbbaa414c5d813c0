/*
 * Sealed set of one-shot events for the meme panel, each carrying the data its handler needs;
 * being sealed, a `when` over it can be exhaustive without an else branch.
 */
package com.mobile.teammodule.interfaces.mvi

import com.mobile.basemodule.base.mvi.MviEvent
import com.mobile.commonmodule.entity.CommonMemeItemEntity
import com.mobile.commonmodule.entity.CommonRightsLockTipEntity

/**
 * desc   : 表情Event
 */
sealed class CommonMemeEvent : MviEvent{
    data class MemeItemItemClickEvent(val item: CommonMemeItemEntity) : CommonMemeEvent()
    data class RightsLockTipDialogEvent(val info: CommonRightsLockTipEntity?) : CommonMemeEvent()
    data class LockActionEvent(val type: String, val url: String?) : CommonMemeEvent()
}
