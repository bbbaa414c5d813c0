/*
 * Sealed set of intents for the meme feature: intents without arguments are singleton objects, and
 * those carrying an item are data classes. Adding a subtype breaks every exhaustive `when` over
 * CommonMemeIntent until it handles the new case.
 */
package com.mobile.teammodule.interfaces.mvi

import com.mobile.basemodule.base.mvi.MviIntent
import com.mobile.commonmodule.entity.CommonDanmuColorItemInfoEntity
import com.mobile.commonmodule.entity.CommonMemeItemEntity

/**
 * desc   : 表情Intent
 */
sealed class CommonMemeIntent : MviIntent{
    object RequestIntent : CommonMemeIntent()
    object RequestRecentUseIntent : CommonMemeIntent()
    object RequestDanmuColorIntent : CommonMemeIntent()
    object OnResumeIntent : CommonMemeIntent()
    data class MemeItemClickCheckIntent(val item: CommonMemeItemEntity) : CommonMemeIntent()
    object MemeLockActionIntent : CommonMemeIntent()
    object DanmuColorLockActionIntent : CommonMemeIntent()
    data class DanmuColorSettingIntent(val item: CommonDanmuColorItemInfoEntity?) : CommonMemeIntent()
}
