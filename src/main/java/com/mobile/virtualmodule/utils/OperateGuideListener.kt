/*
 * Records in the shared manager that the user closed the operation guide dialog.
 */
package com.mobile.virtualmodule.utils

import com.mobile.commonmodule.dialog.GameOperateGuideDialog

class OperateGuideListener : GameOperateGuideDialog.OnBtnClickListener {

    override fun onClose() {
        VirtualFloatingManager.mIsClosedOperateGuideDialog = true
    }

}
