/*
 * Click handler that opens the VIP page through the common navigator, whichever view was clicked.
 */
package com.mobile.gamemodule.dialog

import android.view.View
import com.mobile.commonmodule.navigator.Navigator

/**
 * 高配游戏开始提示：点会员标题打开会员页
 */
internal class VipTitleClickListener : (View) -> Unit {
    override fun invoke(view: View) {
        Navigator.getInstance().getCommonNavigator().openVip()
    }
}
