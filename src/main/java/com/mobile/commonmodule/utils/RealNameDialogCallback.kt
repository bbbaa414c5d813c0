/*
 * A dialog result handler that always runs the optional callback first, then opens the real-name
 * screen when the result is false.
 */
package com.mobile.commonmodule.utils

import com.mobile.commonmodule.navigator.Navigator

internal class RealNameDialogCallback(private val callback: (()->Unit)?) : ((Boolean) -> Unit) {
    override fun invoke(result: Boolean) {
        callback?.invoke()
        if (!result) Navigator.instance.mineNavigator.openRealName()
    }

}
