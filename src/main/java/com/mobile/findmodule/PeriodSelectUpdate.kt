/*
 * Builds a state reducer that writes only the holiday period selection, taken from a shared
 * reference.
 */
package com.mobile.findmodule

import com.mobile.findmodule.interfaces.mvi.FindPublishPartnerUiState
import kotlin.jvm.internal.Ref

class PeriodSelectUpdate(
    private val tempIds: Ref.ObjectRef<Set<String>>,
) : (FindPublishPartnerUiState) -> FindPublishPartnerUiState {
    override fun invoke(state: FindPublishPartnerUiState): FindPublishPartnerUiState {
        // tempIds.element is read when the reducer runs, not when it is built, so later writes to
        // the reference land in state.
        return state.copy(holidayPeriodSelectedIds = tempIds.element)
    }
}
