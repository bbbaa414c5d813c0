/*
 * Sends the gender options and the selected gender ids to the filter view.
 */
package com.mobile.findmodule

import com.mobile.findmodule.entity.FindFilterGenderEntity
import com.mobile.findmodule.widget.PartnerFilterView

/**
 * 性别筛选派发器：负责将最新性别选项推送给筛选视图。
 */
internal class GenderFilterBinder(
    private val filterView: PartnerFilterView
) : (Pair<List<FindFilterGenderEntity>?, Set<String>>) -> Unit {
    override fun invoke(pair: Pair<List<FindFilterGenderEntity>?, Set<String>>) {
        val (genders, selected) = pair
        // A null gender list is forwarded. The selected set becomes a list in the set's iteration
        // order, as setGenderInfo expects a list.
        filterView.setGenderInfo(genders, selected.toList())
    }
}
