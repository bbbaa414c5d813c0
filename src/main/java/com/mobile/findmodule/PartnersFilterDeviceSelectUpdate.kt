/*
 * State reducer that replaces the selected device-type ids with the set captured at construction.
 * Every other field is kept by copy.
 */
package com.mobile.findmodule

import com.mobile.findmodule.interfaces.mvi.FindPublishPartnerUiState

/** 设备选择：将 tempIds 写入状态。 */
class PartnersFilterDeviceSelectUpdate(
    private val tempIds: Set<String>,
) : (FindPublishPartnerUiState) -> FindPublishPartnerUiState {
    override fun invoke(sendState: FindPublishPartnerUiState): FindPublishPartnerUiState =
        sendState.copy(deviceTypeSelectedIds = tempIds)
}
