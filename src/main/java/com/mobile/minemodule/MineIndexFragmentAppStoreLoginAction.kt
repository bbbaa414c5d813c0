/*
 * Once the fragment has a context, this runs a login check and passes it a callback that opens the
 * app store screen.
 */
package com.mobile.minemodule

import com.mobile.commonmodule.utils.CommonLoginCheckUtils

internal class MineIndexFragmentAppStoreLoginAction(private val fragment: MineIndexFragment) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        fragment.context?.let { context ->
            CommonLoginCheckUtils.checkLogin(context) { MineIndexFragmentOpenAppStoreAction() }
        }
    }
}
