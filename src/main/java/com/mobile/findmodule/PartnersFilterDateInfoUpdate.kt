/*
 * Builds a state reducer that merges a filter response into FindPublishPartnerUiState through the
 * state's applyResp.
 */
package com.mobile.findmodule

import com.mobile.findmodule.entity.FindFilterRespEntity
import com.mobile.findmodule.interfaces.mvi.FindPublishPartnerUiState

/** 用 dateInfo 更新筛选状态。 */
class PartnersFilterDateInfoUpdate(
    private val dateInfo: FindFilterRespEntity?,
) : (FindPublishPartnerUiState) -> FindPublishPartnerUiState {
    override fun invoke(sendState: FindPublishPartnerUiState): FindPublishPartnerUiState {
        // The qualified this selects the constructor's dateInfo, not a member of the same name
        // that the with block could reach.
        return with(sendState) { applyResp(this@PartnersFilterDateInfoUpdate.dateInfo) }
    }
}
