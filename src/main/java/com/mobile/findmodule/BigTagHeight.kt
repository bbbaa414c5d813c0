/*
 * Supplies a height of 30 dp, converted to pixels on each call.
 */
package com.mobile.findmodule

import com.mobile.basemodule.utils.dpIntToPx

internal object BigTagHeight : () -> Int {
    override fun invoke(): Int {
        return dpIntToPx(30)
    }
}
