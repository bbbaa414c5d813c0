/*
 * MVI events for the publish screen: a game info dialog, a delete tip for a card, a toast, going
 * to publish and sliding to the publishing view.
 */
package com.mobile.findmodule.interfaces.mvi

import com.mobile.basemodule.base.mvi.MviEvent
import com.mobile.findmodule.entity.FindGameDialogInfoRespEntity
import com.mobile.findmodule.entity.FindPartnerCardsRespEntity

sealed class FindMyPublishEvent : MviEvent {

    data class ShowGameInfoDialogEvent(
        val info: FindGameDialogInfoRespEntity
    ) : FindMyPublishEvent()

    /**
     * The card is nullable, so handlers must allow for a missing item.
     */
    data class DeleteTipEvent(
        val item: FindPartnerCardsRespEntity?,
    ) : FindMyPublishEvent()

    data class ToastEvent(
        val msg: String?,
    ) : FindMyPublishEvent()

    object GoPublishEvent : FindMyPublishEvent()

    object SlideToPublishingEvent : FindMyPublishEvent()

}
