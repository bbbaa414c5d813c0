/*
 * Extracts the logged-in user info entity from the card state's date info, yielding null when
 * absent.
 */
package com.mobile.findmodule.ui

import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.findmodule.interfaces.mvi.FindPartnerCardUiState

internal object UserInfoMapper : (FindPartnerCardUiState) -> LoginUserInfoEntity? {
    override fun invoke(it: FindPartnerCardUiState): LoginUserInfoEntity? = it.dateInfo?.userInfo
}
