/*
 * State reducer with the same effect as PartnersFilterDateInfoUpdate: it applies the captured
 * filter response through the state's applyResp.
 */
package com.mobile.findmodule

import com.mobile.findmodule.entity.FindFilterRespEntity
import com.mobile.findmodule.interfaces.mvi.FindPublishPartnerUiState

/** 用 dateInfo 更新筛选状态。 */
class PartnersFilterSetListenerDateInfoUpdate(
    private val dateInfo: FindFilterRespEntity?,
) : (FindPublishPartnerUiState) -> FindPublishPartnerUiState {
    override fun invoke(sendState: FindPublishPartnerUiState): FindPublishPartnerUiState {
        // A null dateInfo is passed to applyResp unchanged.
        return with(sendState) { applyResp(this@PartnersFilterSetListenerDateInfoUpdate.dateInfo) }
    }
}
