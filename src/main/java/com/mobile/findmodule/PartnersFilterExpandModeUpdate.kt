/*
 * State reducer that sets the game mode to the captured value. A null expandMode clears the mode.
 */
package com.mobile.findmodule

import com.mobile.findmodule.entity.GameMode
import com.mobile.findmodule.interfaces.mvi.FindPublishPartnerUiState

/** 将 expandMode 写入状态。 */
class PartnersFilterExpandModeUpdate(
    private val expandMode: GameMode?,
) : (FindPublishPartnerUiState) -> FindPublishPartnerUiState {
    override fun invoke(sendState: FindPublishPartnerUiState): FindPublishPartnerUiState {
        return sendState.copy(mode = expandMode)
    }
}
