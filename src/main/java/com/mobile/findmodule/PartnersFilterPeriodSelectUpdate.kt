/*
 * State reducer that stores the work-period ids held in a shared Ref.
 */
package com.mobile.findmodule

import com.mobile.findmodule.interfaces.mvi.FindPublishPartnerUiState
import kotlin.jvm.internal.Ref

/** 时段选择：将 tempIds 写入状态。 */
class PartnersFilterPeriodSelectUpdate(
    private val tempIds: Ref.ObjectRef<Set<String>?>,
) : (FindPublishPartnerUiState) -> FindPublishPartnerUiState {
    /**
     * The Ref is read at invoke time, so later assignments count. A null element becomes an empty
     * set.
     */
    override fun invoke(sendState: FindPublishPartnerUiState): FindPublishPartnerUiState =
        sendState.copy(workPeriodSelectedIds = tempIds.element ?: emptySet())
}
