/*
 * Shows both totals in the filter view, using the pair's first element as the workday text and its
 * second as the holiday text.
 */
package com.mobile.findmodule

import com.mobile.findmodule.widget.PartnerFilterView

class TotalTextBinder(
    private val filterView: PartnerFilterView,
) : (Pair<String, String>) -> Unit {
    override fun invoke(pair: Pair<String, String>) {
        filterView.workTotalText(pair.first)
        filterView.holidayTotalText(pair.second)
    }
}
