/*
 * Centered popup with two buttons: close only dismisses it, while the action button dismisses it
 * and then opens the health authentication screen.
 */
package com.mobile.gamemodule.strategy

import com.lxj.xpopup.core.CenterPopupView
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.gamemodule.R

internal class HealthAuthDialog(
    activity: BaseActivity
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.game_dialog_health_auth

    override fun onCreate() {
        super.onCreate()
        contentView.findViewById<RadiusTextView>(R.id.game_tv_health_auth_close)
            .setOnClickListener { dismiss() }
        contentView.findViewById<RadiusTextView>(R.id.game_tv_health_auth_action)
            .setOnClickListener {
                // Navigation runs in the dismissWith callback, so it starts only after the popup
                // has finished closing.
                dismissWith { Navigator.getInstance().getMineNavigator().toHealthAuth() }
            }
    }
}
