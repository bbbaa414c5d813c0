/*
 * Pulls the gender filter entity out of the card state's date info. The result is null when date
 * info is missing.
 */
package com.mobile.findmodule.ui

import com.mobile.findmodule.entity.FindFilterGenderEntity
import com.mobile.findmodule.interfaces.mvi.FindPartnerCardUiState

internal object GenderInfoMapper : (FindPartnerCardUiState) -> FindFilterGenderEntity? {
    override fun invoke(it: FindPartnerCardUiState): FindFilterGenderEntity? = it.dateInfo?.genderInfo
}
