/*
 * When the left or right button is pressed, passes the entity's matching type to
 * GameDialogFactory.openType after the base class handling; a null type becomes an empty string.
 */
package com.mobile.gamemodule.dialog

import android.app.Dialog
import alert.DialogDismisser
import com.mobile.gamemodule.entity.GameTimeOutTipEntity

class TimeOutTipDialogCallback(private val entity: GameTimeOutTipEntity) : DialogDismisser() {
    override fun onLeft(dialog: Dialog?) {
        super.onLeft(dialog)
        GameDialogFactory.openType(entity.leftType ?: "")
    }

    override fun onRight(dialog: Dialog?) {
        super.onRight(dialog)
        GameDialogFactory.openType(entity.rightType ?: "")
    }
}
