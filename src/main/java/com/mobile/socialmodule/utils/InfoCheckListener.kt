/*
 * Reacts to real-name check results: it opens the bind-mobile or real-name page when the check
 * asks for them, and runs callback on onNext.
 */
package com.mobile.socialmodule.utils

import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.AuthCheckUtil

class InfoCheckListener(private val callback: () -> Unit) :
    AuthCheckUtil.RealNameCheckCallbackListener {

    override fun goBindMobile() {
        Navigator.instance.getMineNavigator().navigateToBindMobile()
    }

    override fun goRealName(isCancel: Boolean) {
        // A cancelled prompt navigates nowhere.
        if (!isCancel) {
            goCertification()
        }
    }

    private fun goCertification() {
        Navigator.instance.getMineNavigator().navigateToRealName()
    }

    override fun onNext() {
        callback.invoke()
    }
}
