/*
 * Exposes the card state's isMyself flag as a non-null Boolean selector.
 */
package com.mobile.findmodule.ui

import com.mobile.findmodule.interfaces.mvi.FindPartnerCardUiState

internal object IsMyselfMapper : (FindPartnerCardUiState) -> Boolean {
    override fun invoke(it: FindPartnerCardUiState): Boolean = it.isMyself
}
