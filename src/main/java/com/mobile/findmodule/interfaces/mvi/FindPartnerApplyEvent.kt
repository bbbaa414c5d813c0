/*
 * Closed set of events for partner applications emitted through the MVI layer: three carry the
 * affected application item and one carries game info for a dialog.
 */
package com.mobile.findmodule.interfaces.mvi

import com.mobile.basemodule.base.mvi.MviEvent
import com.mobile.findmodule.entity.FindGameDialogInfoRespEntity
import com.mobile.findmodule.entity.FindPartnerApplyItemEntity

sealed class FindPartnerApplyEvent : MviEvent {
    /**
     * Each event's payload is non-null, so receivers need no null check.
     */
    data class IgnoreApplyTipEvent(val item: FindPartnerApplyItemEntity) : FindPartnerApplyEvent()
    data class AcceptApplyTipEvent(val item: FindPartnerApplyItemEntity) : FindPartnerApplyEvent()
    data class AcceptApplyFinishEvent(val item: FindPartnerApplyItemEntity) : FindPartnerApplyEvent()
    data class ShowGameInfoDialogEvent(val info: FindGameDialogInfoRespEntity) : FindPartnerApplyEvent()
}
