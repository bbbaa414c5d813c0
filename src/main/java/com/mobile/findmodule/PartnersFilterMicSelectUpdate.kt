/*
 * State reducer that replaces the selected mic ids with the set captured at construction. Other
 * fields are kept.
 */
package com.mobile.findmodule

import com.mobile.findmodule.interfaces.mvi.FindPublishPartnerUiState

/** 麦位选择：将 tempIds 写入状态。 */
class PartnersFilterMicSelectUpdate(
    private val tempIds: Set<String>,
) : (FindPublishPartnerUiState) -> FindPublishPartnerUiState {
    override fun invoke(sendState: FindPublishPartnerUiState): FindPublishPartnerUiState =
        sendState.copy(micSelectedIds = tempIds)
}
