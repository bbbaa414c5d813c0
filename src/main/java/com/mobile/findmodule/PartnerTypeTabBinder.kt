/*
 * Turns the current mode into the on/off flag for the partner type tab.
 */
package com.mobile.findmodule

import com.mobile.findmodule.entity.GameMode
import com.mobile.findmodule.widget.PartnerFilterView

/**
 * 组队类型标签绑定器：使类型标签的选中状态与当前模式同步。
 */
internal class PartnerTypeTabBinder(
    private val filterView: PartnerFilterView
) : (GameMode?) -> Unit {
    override fun invoke(mode: GameMode?) {
        // Only GAME gives true. Every other mode, and null, gives false.
        filterView.updatePartnerTypeTab(mode == GameMode.GAME)
    }
}
