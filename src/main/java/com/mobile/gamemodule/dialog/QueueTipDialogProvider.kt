/*
 * Builds a new notice alert with no buttons, not cancelable by the back key, left-aligned content
 * with 20 dp side margins, a close control and a message height capped at 232 dp.
 */
package com.mobile.gamemodule.dialog

import android.content.Context
import android.view.Gravity
import com.mobile.basemodule.dialog.CommonAlertDialog
import com.mobile.basemodule.utils.dpIntToPx

class QueueTipDialogProvider(private val context: Context) : () -> CommonAlertDialog {
    override fun invoke(): CommonAlertDialog = CommonAlertDialog(context).apply {
        hideButton()
        setCancelable(false)
        setContentGravity(Gravity.LEFT)
        setShowClose(true)
        setTittle("温馨提示")
        setMessageMaxHeight(dpIntToPx(232))
        setContentMargin(left = dpIntToPx(20), right = dpIntToPx(20))
    }
}
