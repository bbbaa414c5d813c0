package com.mobile.findmodule.viewmodels

import com.mobile.basemodule.net.common.DialogUtils

internal class GetGameInfoDismiss(
    private val tempLoading: DialogUtils?
) : () -> Unit {
    override fun invoke() {
        // A null loader means nothing to dismiss.
        tempLoading?.dismissProgress()
    }
}
