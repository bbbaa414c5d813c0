/*
 * Stateless no-argument action that opens the helper screen through the mine navigator.
 */
package com.mobile.minemodule

import com.mobile.commonmodule.navigator.Navigator

internal object MineIndexFragmentOpenHelperAction : () -> Unit {
    override fun invoke() {
        Navigator.instance.mineNavigator.toMineHelper()
    }
}
