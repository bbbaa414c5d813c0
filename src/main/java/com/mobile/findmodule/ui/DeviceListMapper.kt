/*
 * Extracts the device type filter list from a card state's date info. A missing date info yields
 * null instead of an empty list.
 */
package com.mobile.findmodule.ui

import com.mobile.findmodule.entity.FindFilterDeviceEntity
import com.mobile.findmodule.interfaces.mvi.FindPartnerCardUiState

internal object DeviceListMapper : (FindPartnerCardUiState) -> List<FindFilterDeviceEntity>? {
    override fun invoke(it: FindPartnerCardUiState): List<FindFilterDeviceEntity>? = it.dateInfo?.deviceTypeList
}
