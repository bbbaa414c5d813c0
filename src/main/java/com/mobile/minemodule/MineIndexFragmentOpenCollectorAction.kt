package com.mobile.minemodule

import com.mobile.commonmodule.navigator.Navigator

/**
 * Invoked from the checkLogin callback in MineIndexFragmentCollectorLoginAction; holds no state.
 */
internal object MineIndexFragmentOpenCollectorAction : () -> Unit {

    override fun invoke() {
        Navigator.instance.commonNavigator.toCollector()
    }
}
