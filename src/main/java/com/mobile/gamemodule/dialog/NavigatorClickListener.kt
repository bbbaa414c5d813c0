/*
 * Stateless click handler that opens the VIP page through the common navigator.
 */
package com.mobile.gamemodule.dialog

import android.view.View
import com.mobile.commonmodule.navigator.Navigator

/**
 * 绑定点击事件监听器
 */
internal object NavigatorClickListener : (View) ->Unit {

    override fun invoke(view: View) {
        Navigator.instance.commonNavigator().openVip()
    }
}
