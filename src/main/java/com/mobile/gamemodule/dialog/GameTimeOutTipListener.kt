/*
 * Handles the timeout tip's buttons: after the base DialogDismisser handling, it passes the
 * pressed button's type from the entity to GameDialogFactory.handleTimeOutTipType, with null sent
 * as empty.
 */
package com.mobile.gamemodule.dialog

import android.app.Dialog
import alert.DialogDismisser
import com.mobile.gamemodule.entity.GameTimeOutTipEntity

/**
 * 时间过期过期提醒弹框监听器
 */
internal class GameTimeOutTipListener(
    private val entity: GameTimeOutTipEntity,
) : DialogDismisser() {

    override fun onLeft(dialog: Dialog?) {
        super.onLeft(dialog)
        GameDialogFactory.handleTimeOutTipType(entity.leftType.orEmpty())
    }

    override fun onRight(dialog: Dialog?) {
        super.onRight(dialog)
        GameDialogFactory.handleTimeOutTipType(entity.rightType.orEmpty())
    }
}
