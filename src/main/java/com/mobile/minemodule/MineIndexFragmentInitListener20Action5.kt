/*
 * Stateless no-argument action that opens the prop center page through the H5 navigator.
 */
package com.mobile.minemodule

import com.mobile.commonmodule.navigator.Navigator

internal object MineIndexFragmentInitListener20Action5 : () -> Unit {
    override fun invoke() {
        Navigator.instance.h5Navigator.toPropCenter()
    }
}
