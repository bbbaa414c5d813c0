/*
 * Reads the device-filter options and the selected device ids out of page state as one pair.
 */
package com.mobile.findmodule

import com.mobile.findmodule.entity.FindFilterDeviceEntity
import com.mobile.findmodule.interfaces.mvi.FindPublishPartnerUiState

internal object DeviceListSelectionMapper : (FindPublishPartnerUiState) -> Pair<List<FindFilterDeviceEntity>?, Set<String>> {
    override fun invoke(state: FindPublishPartnerUiState): Pair<List<FindFilterDeviceEntity>?, Set<String>> {
        // The list is null whenever dateInfo is null, but the selection is still returned.
        return state.dateInfo?.deviceList to state.deviceTypeSelectedIds
    }
}
