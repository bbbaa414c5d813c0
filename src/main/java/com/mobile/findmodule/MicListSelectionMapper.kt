/*
 * Extracts the mic options and the selected mic ids from page state as one pair.
 */
package com.mobile.findmodule

import com.mobile.findmodule.entity.FindFilterCommonEntity
import com.mobile.findmodule.interfaces.mvi.FindPublishPartnerUiState

internal object MicListSelectionMapper : (FindPublishPartnerUiState) -> Pair<List<FindFilterCommonEntity>?, Set<String>> {
    override fun invoke(state: FindPublishPartnerUiState): Pair<List<FindFilterCommonEntity>?, Set<String>> {
        // The options are null if either dateInfo or additionEntity is null. The selection is
        // returned either way.
        return state.dateInfo?.additionEntity?.micListValue to state.micSelectedIds
    }
}
