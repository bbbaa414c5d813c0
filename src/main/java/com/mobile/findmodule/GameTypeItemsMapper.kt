/*
 * Pairs the game type display list with the selected game type ids. The ids are kept as a
 * LinkedHashSet, so they stay in insertion order.
 */
package com.mobile.findmodule

import com.mobile.findmodule.entity.FindFilterGameEntity
import com.mobile.findmodule.entity.FindPartnerCardEditInfoRespEntity

import java.util.LinkedHashSet

internal object GameTypeItemsMapper : Function1<FindPartnerCardEditInfoRespEntity,
        Pair<List<FindFilterGameEntity>?, LinkedHashSet<String>>> {
    override fun invoke(it: FindPartnerCardEditInfoRespEntity): Pair<List<FindFilterGameEntity>?, LinkedHashSet<String>> {
        return it.gameTypeDisplayList to it.gameTypeSelectedIds
    }
}
