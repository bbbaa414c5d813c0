/*
 * Pushes time options and selected ids into the filter view's day-time section.
 */
package com.mobile.findmodule

import com.mobile.findmodule.entity.FindFilterCommonEntity
import com.mobile.findmodule.widget.PartnerFilterView

class DayTimeInfoBinder(
    private val filterView: PartnerFilterView,
) : (Pair<List<FindFilterCommonEntity>, Set<String>>) -> Unit {
    override fun invoke(pair: Pair<List<FindFilterCommonEntity>, Set<String>>) {
        // The selected set becomes a list in the set's iteration order, because setDayTimeInfo
        // takes a list.
        filterView.setDayTimeInfo(pair.first, pair.second.toList())
    }
}
