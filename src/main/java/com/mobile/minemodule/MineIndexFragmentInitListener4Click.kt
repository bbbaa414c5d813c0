/*
 * Stateless click handler that ignores the clicked view and opens the medal screen through the
 * mine navigator.
 */
package com.mobile.minemodule

import android.view.View
import com.mobile.commonmodule.navigator.Navigator

internal object MineIndexFragmentInitListener4Click : (View) -> Unit {
    override fun invoke(it: View) {
        Navigator.instance.mineNavigator.toMineMedal()
    }
}
