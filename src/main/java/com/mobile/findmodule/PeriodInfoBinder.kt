/*
 * Pushes period options and selected ids into the filter view, turning the selected set into a
 * list in its iteration order because setPeriodInfo takes a list.
 */
package com.mobile.findmodule

import com.mobile.findmodule.entity.FindFilterCommonEntity
import com.mobile.findmodule.widget.PartnerFilterView

class PeriodInfoBinder(
    private val filterView: PartnerFilterView,
) : (Pair<List<FindFilterCommonEntity>, Set<String>>) -> Unit {
    override fun invoke(pair: Pair<List<FindFilterCommonEntity>, Set<String>>) {
        filterView.setPeriodInfo(pair.first, pair.second.toList())
    }
}
