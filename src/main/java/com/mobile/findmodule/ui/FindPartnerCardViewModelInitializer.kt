/*
 * When invoked, gets the FindPartnerCardViewmodel scoped to the given activity through
 * ViewModelProvider, so repeat calls for that activity share one instance.
 */
package com.mobile.findmodule.ui

import androidx.lifecycle.ViewModelProvider

import com.mobile.basemodule.base.mvi.BaseMviActivity
import com.mobile.basemodule.base.mvi.BaseMviViewModel
import com.mobile.findmodule.viewmodels.FindPartnerCardViewmodel

class FindPartnerCardViewModelInitializer(val activity: BaseMviActivity<*>) :
    () -> BaseMviViewModel<*, *, *> {
    override fun invoke(): BaseMviViewModel<*, *, *> {
        return ViewModelProvider(activity)[(FindPartnerCardViewmodel::class.java)]
    }
}
