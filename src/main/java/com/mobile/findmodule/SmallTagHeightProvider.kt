/*
 * Supplies the small tag height: 28 run through dpIntToPx.
 */
package com.mobile.findmodule

import com.mobile.basemodule.utils.dpIntToPx

internal object SmallTagHeightProvider : Function0<Int> {
    override fun invoke(): Int {
        return 28.dpIntToPx()
    }
}
