/*
 * Click handler for the later button that only dismisses the VIP dialog.
 */
package com.mobile.commonmodule.msg.ui

import android.view.View

class VipLaterClickListener(private val dialog: VipDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
