/*
 * Supplies the small tag spacing: 6 run through dpIntToPx.
 */
package com.mobile.findmodule

import com.mobile.basemodule.utils.dpIntToPx

internal object SmallTagSpaceProvider : Function0<Int> {
    override fun invoke(): Int {
        return 6.dpIntToPx()
    }
}
