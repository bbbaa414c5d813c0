/*
 * Pairs the gender options from dateInfo with the selected gender ids.
 */
package com.mobile.findmodule

import com.mobile.findmodule.entity.FindFilterGenderEntity
import com.mobile.findmodule.interfaces.mvi.FindPublishPartnerUiState

object GenderStateMapper : (FindPublishPartnerUiState) -> Pair<List<FindFilterGenderEntity>?, Set<String>> {
    override fun invoke(state: FindPublishPartnerUiState): Pair<List<FindFilterGenderEntity>?, Set<String>> {
        // When dateInfo is null, the option list is null but the selected ids still pass through,
        // so consumers must handle a null first element.
        return state.dateInfo?.genders to state.genderSelectedIds
    }
}
