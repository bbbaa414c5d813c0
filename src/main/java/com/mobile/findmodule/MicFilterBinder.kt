/*
 * Pushes the mic options and the selected mic ids into the filter view.
 */
package com.mobile.findmodule

import com.mobile.findmodule.entity.FindFilterCommonEntity
import com.mobile.findmodule.widget.PartnerFilterView

internal class MicFilterBinder(
    private val filterView: PartnerFilterView
) : (Pair<List<FindFilterCommonEntity>?, Set<String>>) -> Unit {
    override fun invoke(pair: Pair<List<FindFilterCommonEntity>?, Set<String>>) {
        val (micList, selectedIds) = pair
        // A null micList is forwarded unchanged. The set is converted to a list because setMicInfo
        // takes a list.
        filterView.setMicInfo(micList, selectedIds.toList())
    }
}
