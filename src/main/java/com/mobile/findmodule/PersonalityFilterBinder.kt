/*
 * Sends the personality tag options and the selected tag ids to the filter view.
 */
package com.mobile.findmodule

import com.mobile.findmodule.entity.FindFilterGameEntity
import com.mobile.findmodule.widget.PartnerFilterView

/**
 * 个性标签筛选绑定器：推送个性标签数据与已选状态至筛选控件。
 */
internal class PersonalityFilterBinder(
    private val filterView: PartnerFilterView
) : (Pair<List<FindFilterGameEntity>?, LinkedHashSet<String>>) -> Unit {
    override fun invoke(pair: Pair<List<FindFilterGameEntity>?, LinkedHashSet<String>>) {
        val (personalities, selected) = pair
        // Unlike the set-based binders, the LinkedHashSet is passed directly, keeping insertion
        // order. A null list goes through unchanged.
        filterView.setPersonalityInfo(personalities, selected)
    }
}
