/*
 * Collects the show-info options from dateInfo and the selected show-info ids from page state into
 * one pair.
 */
package com.mobile.findmodule

import com.mobile.findmodule.entity.FindFilterCommonEntity
import com.mobile.findmodule.interfaces.mvi.FindPublishPartnerUiState

/**
 * 队友展示信息选择映射器：构建队友展示信息的数据源与当前选中的 id 集合。
 */
internal object ShowPartnerListSelectionMapper : (FindPublishPartnerUiState) -> Pair<List<FindFilterCommonEntity>?, Set<String>> {
    override fun invoke(state: FindPublishPartnerUiState): Pair<List<FindFilterCommonEntity>?, Set<String>> {
        val dataInfoEntity = state.dateInfo
        // The list is null whenever dateInfo is null.
        val showInfoList = dataInfoEntity?.showList
        val showInfoSelectedIds = state.showInfoSelectedIds
        // The selection is returned even when there is no list to match it against.
        return showInfoList to showInfoSelectedIds
    }
}
