/*
 * Provides a no-argument callback that opens the pay method chooser through the pay navigator when
 * invoked.
 */
package com.mobile.commonmodule

import com.mobile.commonmodule.navigator.Navigator

object RouterActivityOnCreate4 : Function0<Unit> {
    override fun invoke(): Unit {
        Navigator.getInstance().payNavigator().goMtPayMethodChooseActivity()
    }
}
