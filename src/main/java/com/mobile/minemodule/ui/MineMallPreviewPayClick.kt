package com.mobile.minemodule.ui

import android.view.View
import com.mobile.commonmodule.utils.PayUtils

/**
 * Ignores the clicked view; every click calls PayUtils.e with true.
 */
internal object MineMallPreviewPayClick : (View) -> Unit {
    override fun invoke(p1: View) {
        PayUtils.e(true)
    }
}
