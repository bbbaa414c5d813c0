package com.mobile.minemodule

import com.mobile.commonmodule.navigator.Navigator

/**
 * Invoked from the checkLogin callback in MineIndexFragmentAppStoreLoginAction; holds no state.
 */
internal object MineIndexFragmentOpenAppStoreAction : () -> Unit {
    override fun invoke() {
        Navigator.instance.mineNavigator.toAppStore()
    }
}
