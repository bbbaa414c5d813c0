/*
 * Pairs the personality list with the selected tag ids from an edit info response, as an ordered
 * LinkedHashSet.
 */
package com.mobile.findmodule

import com.mobile.findmodule.entity.FindFilterGameEntity
import com.mobile.findmodule.entity.FindPartnerCardEditInfoRespEntity

import java.util.LinkedHashSet

internal object PersonalityItemsMapper : Function1<FindPartnerCardEditInfoRespEntity,
        Pair<List<FindFilterGameEntity>?, LinkedHashSet<String>>> {
    override fun invoke(it: FindPartnerCardEditInfoRespEntity): Pair<List<FindFilterGameEntity>?, LinkedHashSet<String>> {
        val inner = it.addition
        // The list is read from the nullable addition and so may be null, while the tag ids come
        // from the response itself.
        return inner?.personalityList to it.tagSelectedIds
    }
}
