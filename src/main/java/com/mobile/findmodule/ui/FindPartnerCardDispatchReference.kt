/*
 * Function object that passes each card intent to the bound view model's dispatch, so it can serve
 * as a callback.
 */
package com.mobile.findmodule.ui

import com.mobile.findmodule.interfaces.mvi.FindPartnerCardIntent
import com.mobile.findmodule.viewmodels.FindPartnerCardViewmodel

class FindPartnerCardDispatchReference(val receiver: FindPartnerCardViewmodel) :
    (FindPartnerCardIntent) -> Unit {
    override fun invoke(intent: FindPartnerCardIntent) {
        receiver.dispatch(intent)
    }
}
