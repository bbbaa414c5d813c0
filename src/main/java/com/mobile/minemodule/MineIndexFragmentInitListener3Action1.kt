/*
 * Stateless no-argument action that opens the merchant application page through the H5 navigator.
 */
package com.mobile.minemodule

import com.mobile.commonmodule.navigator.Navigator

internal object MineIndexFragmentInitListener3Action1 : () -> Unit {
    override fun invoke() {
        Navigator.instance.h5Navigator.toMerchantApplication()
    }
}
