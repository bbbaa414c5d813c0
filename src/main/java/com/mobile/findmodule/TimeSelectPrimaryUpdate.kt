/*
 * Builds a workday-side reducer that writes the time selection and the period selection together
 * in one copy.
 */
package com.mobile.findmodule

import com.mobile.findmodule.interfaces.mvi.FindPublishPartnerUiState
import kotlin.jvm.internal.Ref

class TimeSelectPrimaryUpdate(
    private val tempIds: Ref.ObjectRef<Set<String>>,
    private val periodSelectedIdsBackup: Ref.ObjectRef<Set<String>>,
) : (FindPublishPartnerUiState) -> FindPublishPartnerUiState {
    /**
     * Both references are read when the reducer runs, so any writes made after construction but
     * before invoke are included.
     */
    override fun invoke(state: FindPublishPartnerUiState): FindPublishPartnerUiState {
        return state.copy(
            workTimeSelectedIds = tempIds.element,
            workPeriodSelectedIds = periodSelectedIdsBackup.element,
        )
    }
}
