/*
 * Builds the mic pair from an edit info response: the list comes from its nested addition and the
 * selected ids from the top level.
 */
package com.mobile.findmodule

import com.mobile.findmodule.entity.FindFilterCommonEntity
import com.mobile.findmodule.entity.FindPartnerCardEditInfoRespEntity

internal object MicItemsMapper : Function1<FindPartnerCardEditInfoRespEntity,
        Pair<List<FindFilterCommonEntity>?, Set<String>>> {
    override fun invoke(it: FindPartnerCardEditInfoRespEntity): Pair<List<FindFilterCommonEntity>?, Set<String>> {
        val inner = it.addition
        // The list is null when addition is null, but the selected ids are still returned.
        return inner?.micList to it.micSelectedIds
    }
}
