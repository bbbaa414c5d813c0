/*
 * A DialogDismisser whose right button runs the base onRight first and then opens the VIP screen.
 */
package com.mobile.gamemodule.widget

import alert.DialogDismisser
import android.app.Dialog
import com.mobile.commonmodule.navigator.Navigator

/** 手游菜单的开通会员：右边去开通，两边都关闭弹窗 */
class GameMenuMobileBasicSettingVipListener : DialogDismisser() {
    override fun onRight(dialog: Dialog?) {
        super.onRight(dialog)
        Navigator.getInstance().getCommonNavigator().openVip()
    }
}
