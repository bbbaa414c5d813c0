/*
 * Pushes the show-info options and the selected ids into the filter view.
 */
package com.mobile.findmodule

import com.mobile.findmodule.entity.FindFilterCommonEntity
import com.mobile.findmodule.widget.PartnerFilterView

/**
 * 队友展示信息绑定器：将信息列表与已选结果传递给筛选控件。
 */
internal class ShowPartnerFilterBinder(
    private val filterView: PartnerFilterView
) : (Pair<List<FindFilterCommonEntity>?, Set<String>>) -> Unit {
    override fun invoke(pair: Pair<List<FindFilterCommonEntity>?, Set<String>>) {
        val (showPartnerInfo, selectedIds) = pair
        // A null list is forwarded unchanged. The set becomes a list in its iteration order for
        // setShowPartnerInfo.
        filterView.setShowPartnerInfo(showPartnerInfo, selectedIds.toList())
    }
}
