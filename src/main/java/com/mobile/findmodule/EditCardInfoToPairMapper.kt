/*
 * Splits an edit-info response into its day-period list and its selected-id set, which is the pair
 * shape EditCardTimeOptionsObserver takes as input.
 */
package com.mobile.findmodule

import com.mobile.findmodule.entity.FindFilterCommonEntity
import com.mobile.findmodule.entity.FindPartnerCardEditInfoRespEntity

/** 编辑信息响应 → (dayPeriodList, daySelectedIds)。 */
internal object EditCardInfoToPairMapper :
    (FindPartnerCardEditInfoRespEntity) -> Pair<List<FindFilterCommonEntity>, Set<String>> {

    /**
     * Both fields go into the Pair as they are, with no filtering.
     */
    override fun invoke(
        resp: FindPartnerCardEditInfoRespEntity,
    ): Pair<List<FindFilterCommonEntity>, Set<String>> =
        Pair(resp.dayPeriodList, resp.daySelectedIds)
}
