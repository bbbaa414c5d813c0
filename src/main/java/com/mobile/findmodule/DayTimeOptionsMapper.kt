/*
 * Picks the time options and the selected period ids for the current day type, and pairs them for
 * a binder.
 */
package com.mobile.findmodule

import com.mobile.findmodule.entity.FindFilterCommonEntity
import com.mobile.findmodule.entity.TimeMode
import com.mobile.findmodule.interfaces.mvi.FindPublishPartnerUiState

object DayTimeOptionsMapper : (FindPublishPartnerUiState) -> Pair<List<FindFilterCommonEntity>, Set<String>> {
    override fun invoke(state: FindPublishPartnerUiState): Pair<List<FindFilterCommonEntity>, Set<String>> {
        // Every day type other than WORKDAY uses the holiday ids, so any added TimeMode value
        // would also read holiday ids.
        val ids = if (state.dayType == TimeMode.WORKDAY) {
            state.workPeriodSelectedIds
        } else {
            state.holidayPeriodSelectedIds
        }
        return state.timeOptions to ids
    }
}
