/*
 * Supplies a spacing of 8 dp, converted to pixels on each call.
 */
package com.mobile.findmodule

import com.mobile.basemodule.utils.dpIntToPx

internal object BigTagSpace : () -> Int {
    override fun invoke(): Int {
        return dpIntToPx(8)
    }
}
