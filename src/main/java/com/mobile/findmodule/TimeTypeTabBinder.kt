/*
 * Turns the current time mode into the flag for the time type tab.
 */
package com.mobile.findmodule

import com.mobile.findmodule.entity.TimeMode
import com.mobile.findmodule.widget.PartnerFilterView

/**
 * 时间标签绑定器：驱动筛选器时间标签的高亮状态，反映当前模式。
 */
internal class TimeTypeTabBinder(
    private val filterView: PartnerFilterView
) : (TimeMode?) -> Unit {
    override fun invoke(mode: TimeMode?) {
        // Only WORKDAY gives true. Every other mode, and null, gives false.
        filterView.updateTimeTypeTab(mode == TimeMode.WORKDAY)
    }
}
