/*
 * Click handler that dismisses the VIP dialog first, then opens the VIP page through the common
 * navigator.
 */
package com.mobile.commonmodule.msg.ui

import android.view.View
import com.mobile.commonmodule.navigator.Navigator

class VipOpenClickListener(private val dialog: VipDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
        Navigator.getInstance().getCommonNavigator().openVip()
    }
}
