/*
 * Pulls the merged game list and the selected game keys out of an edit info response as one pair.
 */
package com.mobile.findmodule

import com.mobile.findmodule.entity.FindFilterGameEntity
import com.mobile.findmodule.entity.FindPartnerCardEditInfoRespEntity

internal object GameItemsMapper : Function1<FindPartnerCardEditInfoRespEntity,
        Pair<List<FindFilterGameEntity>?, Set<String>>> {
    override fun invoke(it: FindPartnerCardEditInfoRespEntity): Pair<List<FindFilterGameEntity>?, Set<String>> {
        return it.mergedGameList to it.selectedGameKeys
    }
}
