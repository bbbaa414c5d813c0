/*
 * User intents for the partners screen: load or refresh by type, toggle an item's expansion by id,
 * and fetch game info by a nullable id.
 */
package com.mobile.findmodule.interfaces.mvi

import com.mobile.basemodule.base.mvi.MviIntent

sealed class FindMyPartnersIntent : MviIntent {

    data class InitAndRefreshIntent(
        val type: String
    ) : FindMyPartnersIntent()

    data class ToggleExpandIntent(
        val id: String
    ) : FindMyPartnersIntent()

    data class GetGameInfoIntent(
        val id: String?
    ) : FindMyPartnersIntent()

}
