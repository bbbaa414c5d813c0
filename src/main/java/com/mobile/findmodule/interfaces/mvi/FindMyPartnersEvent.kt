/*
 * MVI events for the partners screen; the only one carries the data for a game info dialog.
 */
package com.mobile.findmodule.interfaces.mvi

import com.mobile.basemodule.base.mvi.MviEvent
import com.mobile.findmodule.entity.FindGameDialogInfoRespEntity

sealed class FindMyPartnersEvent : MviEvent {

    data class ShowGameInfoDialogEvent(
        val info: FindGameDialogInfoRespEntity
    ) : FindMyPartnersEvent()

}
