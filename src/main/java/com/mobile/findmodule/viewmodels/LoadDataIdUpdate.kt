/*
 * Sets isMyself by comparing the given id with ZennoRioUtils.getUid().
 */
package com.mobile.findmodule.viewmodels

import android.text.TextUtils
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.findmodule.interfaces.mvi.FindPartnerCardUiState

internal class LoadDataIdUpdate(
    private val id: String?
) : (FindPartnerCardUiState) -> FindPartnerCardUiState {
    /**
     * A null or empty id also gives true. For example, id = null yields true whatever getUid()
     * returns, because TextUtils.isEmpty(null) is true.
     */
    override fun invoke(state: FindPartnerCardUiState): FindPartnerCardUiState = state.copy(
        isMyself = ZennoRioUtils.getUid() == id || TextUtils.isEmpty(id)
    )
}
