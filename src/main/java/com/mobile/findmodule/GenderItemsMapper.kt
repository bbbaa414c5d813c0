/*
 * Extracts the gender list and selected gender ids from an edit info response, matching
 * GenderChoiceBinder's input.
 */
package com.mobile.findmodule

import com.mobile.findmodule.entity.FindFilterGenderEntity
import com.mobile.findmodule.entity.FindPartnerCardEditInfoRespEntity

internal object GenderItemsMapper : Function1<FindPartnerCardEditInfoRespEntity,
        Pair<List<FindFilterGenderEntity>?, Set<String>>> {
    override fun invoke(it: FindPartnerCardEditInfoRespEntity): Pair<List<FindFilterGenderEntity>?, Set<String>> {
        return it.genderList to it.genderSelectedIds
    }
}
