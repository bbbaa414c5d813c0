/*
 * Pushes a device list and its selected ids into the filter view, taking a pair shaped like
 * DeviceListSelectionMapper's output.
 */
package com.mobile.findmodule

import com.mobile.findmodule.entity.FindFilterDeviceEntity
import com.mobile.findmodule.widget.PartnerFilterView

/**
 * 设备筛选绑定器：负责将设备列表与已选设备传递给筛选 UI 组件。
 */
internal class DeviceFilterBinder(
    private val filterView: PartnerFilterView
) : (Pair<List<FindFilterDeviceEntity>?, Set<String>>) -> Unit {
    override fun invoke(pair: Pair<List<FindFilterDeviceEntity>?, Set<String>>) {
        val (deviceList, selectedIds) = pair
        // A null device list is forwarded as is. The set becomes a list in the set's own iteration
        // order.
        filterView.setDevicesInfo(deviceList, selectedIds.toList())
    }
}
