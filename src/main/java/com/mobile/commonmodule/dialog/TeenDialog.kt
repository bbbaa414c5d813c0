/*
 * Shows a centred popup with two buttons. Join opens teen mode through the mine navigator and then
 * closes the popup, while know only closes it.
 */
package com.mobile.commonmodule.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.R
import com.mobile.commonmodule.navigator.Navigator

class TeenDialog(private val ctx: Context) : CenterPopupView(ctx) {
    override fun getImplLayoutId() = R.layout.common_dialog_teen

    override fun onCreate() {
        super.onCreate()
        val join = findViewById<TextView>(R.id.common_tv_teen_join)
        val know = findViewById<RadiusTextView>(R.id.common_tv_teen_know)

        // Both views are looked up with safe calls, so an id missing from the layout just leaves
        // that button without a listener.
        join?.setOnClickListener {
            Navigator.instance.getMineNavigator().openTeenMode()
            dismiss()
        }

        know?.setOnClickListener{
            dismiss()
        }

    }
}
