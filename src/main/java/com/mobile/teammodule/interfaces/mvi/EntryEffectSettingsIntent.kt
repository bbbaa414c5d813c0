/*
 * Declares the closed set of entry-effect settings intents as MviIntent subtypes, so a when over
 * them can be exhaustive; objects carry no data, data classes an index, item, id or flag.
 */
package com.mobile.teammodule.interfaces.mvi

import com.mobile.basemodule.base.mvi.MviIntent
import com.mobile.teammodule.entity.TeamEntryEffectItemEntity

sealed class EntryEffectSettingsIntent : MviIntent {
    object RequestIntent : EntryEffectSettingsIntent()
    data class SelectTab(val index: Int) : EntryEffectSettingsIntent()
    data class PageSwiped(val index: Int) : EntryEffectSettingsIntent()
    object OnResumeIntent : EntryEffectSettingsIntent()
    data class EffectItemClickIntent(val item: TeamEntryEffectItemEntity) : EntryEffectSettingsIntent()
    data class EffectUseIntent(val id: String) : EntryEffectSettingsIntent()
    data class CheckBuyEffectIntent(val id: String) : EntryEffectSettingsIntent()
    /**
     * continueBuy is a var, so it can change after creation, and since it is a constructor
     * property, changing it also changes equals and hashCode.
     */
    data class BuyEffectIntent(val id: String, var continueBuy: Boolean) : EntryEffectSettingsIntent()
    object BuyGoldIntent : EntryEffectSettingsIntent()
    data class UpdateShowOtherEffectIntent(val show: Boolean) : EntryEffectSettingsIntent()
    object LockActionIntent : EntryEffectSettingsIntent()
}
