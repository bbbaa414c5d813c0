/*
 * Builds a holiday-side reducer that writes the time selection and the period selection together
 * in one copy.
 */
package com.mobile.findmodule

import com.mobile.findmodule.interfaces.mvi.FindPublishPartnerUiState
import kotlin.jvm.internal.Ref

class TimeSelectBackupUpdate(
    private val tempIds: Ref.ObjectRef<Set<String>>,
    private val periodSelectedIdsBackup: Ref.ObjectRef<Set<String>>,
) : (FindPublishPartnerUiState) -> FindPublishPartnerUiState {
    /**
     * Both references are read when the reducer runs, so the values held at that moment are
     * stored, not those held at construction.
     */
    override fun invoke(state: FindPublishPartnerUiState): FindPublishPartnerUiState {
        return state.copy(
            holidayTimeSelectedIds = tempIds.element,
            holidayPeriodSelectedIds = periodSelectedIdsBackup.element,
        )
    }
}
