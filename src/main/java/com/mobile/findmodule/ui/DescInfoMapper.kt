/*
 * Reads the description entity straight from the card state, not through date info. The value may
 * still be null.
 */
package com.mobile.findmodule.ui

import com.mobile.findmodule.entity.FindPartnerCardDescInfoRespEntity
import com.mobile.findmodule.interfaces.mvi.FindPartnerCardUiState

internal object DescInfoMapper : (FindPartnerCardUiState) -> FindPartnerCardDescInfoRespEntity? {
    override fun invoke(it: FindPartnerCardUiState): FindPartnerCardDescInfoRespEntity? = it.desc
}
