/*
 * State reducer that writes the non-null foldMode into the state's mode field. This is the same
 * field the expand-mode update sets.
 */
package com.mobile.findmodule

import com.mobile.findmodule.entity.GameMode
import com.mobile.findmodule.interfaces.mvi.FindPublishPartnerUiState

/** 将 foldMode 写入 expandMode。 */
class PartnersFilterFoldModeUpdate(private val foldMode: GameMode) : (FindPublishPartnerUiState) -> FindPublishPartnerUiState {
    override fun invoke(sendState: FindPublishPartnerUiState): FindPublishPartnerUiState =
        sendState.copy(mode = foldMode)
}
