package com.mobile.findmodule.viewmodels

import com.mobile.basemodule.base.mvi.CommonStatus
import com.mobile.findmodule.interfaces.mvi.FindPartnerCardUiState
import kotlin.jvm.internal.Ref

internal class LoadDataStatusUpdate(
    private val status: Ref.ObjectRef<CommonStatus?>
) : (FindPartnerCardUiState) -> FindPartnerCardUiState {
    /**
     * The ref is read when this runs and may set status to null.
     */
    override fun invoke(state: FindPartnerCardUiState): FindPartnerCardUiState = state.copy(
        status = status.element
    )
}
