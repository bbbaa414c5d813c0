/*
 * Enables the period picker only while all-time is not selected, inverting the flag before passing
 * it on.
 */
package com.mobile.findmodule

import com.mobile.findmodule.widget.PartnerFilterView

class PeriodEnableBinder(
    private val filterView: PartnerFilterView,
) : (Boolean) -> Unit {
    override fun invoke(allTimeSelected: Boolean) {
        filterView.setPeriodEnable(!allTimeSelected)
    }
}
