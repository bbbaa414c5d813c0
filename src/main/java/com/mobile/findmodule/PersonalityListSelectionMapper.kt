/*
 * Pulls the personality tag options and the selected tag ids out of page state as a pair.
 */
package com.mobile.findmodule

import com.mobile.findmodule.entity.FindFilterGameEntity
import com.mobile.findmodule.interfaces.mvi.FindPublishPartnerUiState

/**
 * 个性标签列表选择映射器：提供个性标签数据与当前选中项。
 */
internal object PersonalityListSelectionMapper : (FindPublishPartnerUiState) -> Pair<List<FindFilterGameEntity>?, LinkedHashSet<String>> {
    override fun invoke(state: FindPublishPartnerUiState): Pair<List<FindFilterGameEntity>?, LinkedHashSet<String>> {
        // The options become null when dateInfo or additionEntity is missing. The ordered
        // selection set is returned as is.
        return state.dateInfo?.additionEntity?.personalityListValue to state.personalityTagSelectedIds
    }
}
