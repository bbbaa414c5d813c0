/*
 * Turns an edit info response into its device list and selected device ids, the pair
 * DeviceChoiceBinder takes as input.
 */
package com.mobile.findmodule

import com.mobile.findmodule.entity.FindFilterDeviceEntity
import com.mobile.findmodule.entity.FindPartnerCardEditInfoRespEntity

internal object DeviceItemsMapper : Function1<FindPartnerCardEditInfoRespEntity,
        Pair<List<FindFilterDeviceEntity>?, Set<String>>> {
    override fun invoke(it: FindPartnerCardEditInfoRespEntity): Pair<List<FindFilterDeviceEntity>?, Set<String>> {
        return it.deviceList to it.deviceSelectedIds
    }
}
