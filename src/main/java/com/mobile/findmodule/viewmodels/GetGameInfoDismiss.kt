package com.mobile.findmodule.viewmodels

import com.mobile.basemodule.net.common.DialogUtils
import kotlin.jvm.internal.Ref

internal class GetGameInfoDismiss(
    private val tempLoading: Ref.ObjectRef<DialogUtils?>
) : () -> Unit {
    override fun invoke() {
        // Reads the ref at call time; a null loader means nothing to dismiss.
        tempLoading.element?.dismissProgress()
    }
}
