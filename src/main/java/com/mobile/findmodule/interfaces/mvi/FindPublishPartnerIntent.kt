/*
 * Declares a closed set of intent values that implement MviIntent. Because the class is sealed, a
 * `when` over it can be exhaustive, so adding a subtype makes each such `when` handle it. Actions
 * without data are singleton objects, and actions carrying data are data classes compared by
 * value.
 */
package com.mobile.findmodule.interfaces.mvi

import com.mobile.basemodule.base.mvi.MviIntent
import com.mobile.findmodule.entity.FindFilterGameEntity
import com.mobile.findmodule.entity.FindFilterGameSearchItemEntity
import com.mobile.findmodule.widget.TagOption

sealed class FindPublishPartnerIntent : MviIntent {
    object RequestIntent : FindPublishPartnerIntent()

    object UpdateIntent : FindPublishPartnerIntent()

    object PublishCheckIntent : FindPublishPartnerIntent()

    object PublishIntent : FindPublishPartnerIntent()

    /**
     * The item is nullable, so a selection can also be sent without an entity.
     */
    data class GameSelectIntent(val item: FindFilterGameEntity?) : FindPublishPartnerIntent()

    data class GameTabSwitchIntent(val switchToGame: Boolean) : FindPublishPartnerIntent()

    data class TimeTabSwitchIntent(val switchToWork: Boolean) : FindPublishPartnerIntent()

    data class TimeSelectIntent(val selected: List<TagOption>) : FindPublishPartnerIntent()

    data class PeriodSelectIntent(val selected: List<TagOption>) : FindPublishPartnerIntent()

    data class ShowInfoSelectIntent(val selected: List<TagOption>) : FindPublishPartnerIntent()

    data class GenderSelectIntent(val selected: List<TagOption>) : FindPublishPartnerIntent()

    data class MicSelectIntent(val selected: List<TagOption>) : FindPublishPartnerIntent()

    data class DeviceTypeSelectIntent(val selected: List<TagOption>) : FindPublishPartnerIntent()

    /**
     * Unlike the other selection intents, this one carries a game entity rather than a list of
     * TagOption.
     */
    data class PersonalityTagSelectIntent(val item: FindFilterGameEntity?) : FindPublishPartnerIntent()

    object SearchActionIntent : FindPublishPartnerIntent()

    /**
     * This takes the search-result item type, not FindFilterGameEntity, and it may be null.
     */
    data class AddSearchGameIntent(val item: FindFilterGameSearchItemEntity?) : FindPublishPartnerIntent()
}
