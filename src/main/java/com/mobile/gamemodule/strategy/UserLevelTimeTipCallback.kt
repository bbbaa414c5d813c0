/*
 * Handles the high-config time tip dialog's recharge and banner actions. Each goes ahead only when
 * manager.showFloatWindow returns true; it then dismisses the dialog before recharging or running
 * the item action for the given type and id.
 */
package com.mobile.gamemodule.strategy

import com.mobile.commonmodule.utils.PayUtils
import com.mobile.gamemodule.dialog.HighConfigGameTimeTipDialog
import com.mobile.gamemodule.utils.GameHelp

/**
 * desc   : 会员专享和极速通道接口
 */
class UserLevelTimeTipCallback(
    val manager: GameStartManager
) : HighConfigGameTimeTipDialog.Callback {
    override fun buyGold(dialog: HighConfigGameTimeTipDialog) {
        // If showFloatWindow returns false, the dialog stays open and no recharge starts.
        if (manager.showFloatWindow(needMin = true, true)) {
            dialog.dismiss()
            PayUtils.commonRecharge(true, true)
        }
    }

    override fun bannerAction(
        dialog: HighConfigGameTimeTipDialog,
        type: Int,
        id: String
    ) {
        if (manager.showFloatWindow(needMin = true, true)) {
            dialog.dismiss()
            GameHelp.gameItemAction(type, id)
        }
    }
}
