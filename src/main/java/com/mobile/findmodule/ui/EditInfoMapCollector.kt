/*
 * Wraps a downstream collector so that each card UI state it receives is passed on as only its
 * editInfo value, including null.
 */
package com.mobile.findmodule.ui

import com.mobile.findmodule.entity.FindPartnerCardEditInfoRespEntity
import com.mobile.findmodule.interfaces.mvi.FindPartnerCardUiState

import kotlinx.coroutines.flow.FlowCollector

class EditInfoMapCollector(private val downstream: FlowCollector<FindPartnerCardEditInfoRespEntity?>) :
    FlowCollector<FindPartnerCardUiState> {
    override suspend fun emit(value: FindPartnerCardUiState) {
        downstream.emit(value.editInfo)
    }
}
