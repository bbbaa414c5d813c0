/*
 * Opens url in another app through an ACTION_VIEW intent when the alert's right button is pressed.
 * Any exception is printed and swallowed.
 */
package com.mobile.commonmodule.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.xpop.AlertPopListenerAdapter

class SystemBrowserListener(private val url: String, private val ctx: Context) : AlertPopListenerAdapter() {
    override fun onRight(pop: BasePopupView) {
        super.onRight(pop)
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            // NEW_TASK is required when ctx is not an Activity context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.data = Uri.parse(url)
            ctx.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
