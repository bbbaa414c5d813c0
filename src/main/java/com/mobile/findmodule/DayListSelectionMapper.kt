/*
 * Builds the time-filter data from page state. It pairs the single list of period options with the
 * selected-id set that belongs to the current day type, so workday and holiday selections stay
 * separate.
 */
package com.mobile.findmodule

import com.mobile.findmodule.entity.FindFilterCommonEntity
import com.mobile.findmodule.entity.TimeMode
import com.mobile.findmodule.interfaces.mvi.FindPublishPartnerUiState

/**
 * 时间筛选选择映射器：为时间筛选准备数据源与当前模式下的选中结果。
 */
internal object DayListSelectionMapper :
    (FindPublishPartnerUiState) -> Pair<List<FindFilterCommonEntity>, Set<String>> {
    override fun invoke(state: FindPublishPartnerUiState): Pair<List<FindFilterCommonEntity>, Set<String>> {
        val options = state.periodOptions
        // Any dayType other than WORKDAY, including null, falls back to the holiday selection.
        val selected = if (state.dayType == TimeMode.WORKDAY) {
            state.workTimeSelectedIds
        } else {
            state.holidayTimeSelectedIds
        }
        return options to selected
    }
}
