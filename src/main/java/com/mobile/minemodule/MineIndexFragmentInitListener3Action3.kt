/*
 * Stateless no-argument action that opens the declare-site page through the base navigator.
 */
package com.mobile.minemodule

import com.mobile.commonmodule.navigator.Navigator

internal object MineIndexFragmentInitListener3Action3 : () -> Unit {
    override fun invoke() {
        Navigator.instance.baseNavigator.toDeclareSite()
    }
}
