package com.mobile.minemodule.ui

import android.view.View
import com.mobile.commonmodule.utils.PayUtils

/**
 * Ignores the clicked view; every click starts a recharge (PayUtils.commonRecharge) with its loading shown.
 */
internal object MineMallPreviewPayClick : (View) -> Unit {
    override fun invoke(p1: View) {
        PayUtils.commonRecharge(true)
    }
}
