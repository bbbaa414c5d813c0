/*
 * Maps a flow of card UI states to their editInfo values. Collecting it collects upstream through
 * EditInfoMapCollector, giving one value per state.
 */
package com.mobile.findmodule.ui

import com.mobile.findmodule.entity.FindPartnerCardEditInfoRespEntity
import com.mobile.findmodule.interfaces.mvi.FindPartnerCardUiState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EditInfoMapFlow(private val upstream: Flow<FindPartnerCardUiState>) :
    Flow<FindPartnerCardEditInfoRespEntity?> {
    override suspend fun collect(collector: FlowCollector<FindPartnerCardEditInfoRespEntity?>) {
        upstream.collect(EditInfoMapCollector(collector))
    }
}
