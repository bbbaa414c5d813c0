/*
 * Forwards the game list and the selected game ids to the filter view in one call.
 */
package com.mobile.findmodule

import com.mobile.findmodule.entity.FindFilterGameEntity
import com.mobile.findmodule.widget.PartnerFilterView

internal class GameFilterBinder(
    private val filterView: PartnerFilterView
) : (Pair<List<FindFilterGameEntity>, LinkedHashSet<String>>) -> Unit {
    override fun invoke(pair: Pair<List<FindFilterGameEntity>, LinkedHashSet<String>>) {
        val (mergedGames, selectedIds) = pair
        // The LinkedHashSet is passed without conversion to a list, so insertion order reaches the
        // view.
        filterView.setGameInfo(mergedGames, selectedIds)
    }
}
