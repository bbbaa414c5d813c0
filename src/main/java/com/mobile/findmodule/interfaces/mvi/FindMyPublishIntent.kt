/*
 * Closed set of intents sent to the MVI layer: two argument-free requests, a game-info lookup by
 * an optional id, four actions on one card, and an argument-free publish check.
 */
package com.mobile.findmodule.interfaces.mvi

import com.mobile.basemodule.base.mvi.MviIntent
import com.mobile.findmodule.entity.FindPartnerCardsRespEntity

sealed class FindMyPublishIntent : MviIntent {
    object RequestIntent : FindMyPublishIntent()
    object UpdateIntent : FindMyPublishIntent()
    data class GetGameInfoIntent(val id: String?) : FindMyPublishIntent()
    /**
     * These four card intents accept a null item, so whoever handles them must check it.
     */
    data class RenewIntent(val item: FindPartnerCardsRespEntity?) : FindMyPublishIntent()
    data class DeleteTipIntent(val item: FindPartnerCardsRespEntity?) : FindMyPublishIntent()
    data class DeleteIntent(val item: FindPartnerCardsRespEntity?) : FindMyPublishIntent()
    data class RepublishIntent(val item: FindPartnerCardsRespEntity?) : FindMyPublishIntent()
    object CheckGoPublishIntent : FindMyPublishIntent()
}
