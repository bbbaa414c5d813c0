/*
 * MVI UI state for entry-effect settings: a load status starting at INIT plus nullable effect list
 * data and tab view state; toString prints all three fields.
 */
package team.state

import com.mobile.basemodule.base.mvi.CommonStatus
import com.mobile.basemodule.base.mvi.MviState
import com.mobile.teammodule.entity.TabViewState
import com.mobile.teammodule.entity.TeamEntryEffectRespEntity

data class EntryEffectSettingsUiState(
    var init: CommonStatus = CommonStatus.INIT,
    var dateInfo: TeamEntryEffectRespEntity? = null,
    var tabViewInfo: TabViewState? = null
) : MviState {
    override fun toString(): String {
        return "EntryEffectSettingsUiState(init=$init, dateInfo=$dateInfo, tabViewInfo=$tabViewInfo)"
    }
}
