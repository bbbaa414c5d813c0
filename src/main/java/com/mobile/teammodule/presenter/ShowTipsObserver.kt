/*
 * Shows a server-supplied tip either as a single-button dialog on the top activity or as a toast,
 * choosing by the response flags. Nothing happens when the response or its tipInfo is null.
 */
package com.mobile.teammodule.presenter

import android.view.Gravity
import com.blankj.utilcode.util.ActivityUtils
import alert.DialogDismisser
import com.mobile.basemodule.dialog.CommonAlertDialog
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.teammodule.entity.LinkPlayTips

class ShowTipsObserver : ResponseObserver<LinkPlayTips>() {

    override fun onSuccess(response: LinkPlayTips?) {
        response?.tipInfo?.let {
            if (response.isShowDialog) {
                // Without a top activity the dialog is skipped, and no toast is shown in its
                // place.
                val activity = ActivityUtils.getTopActivity() ?: return@let
                val dialog = CommonAlertDialog(activity).apply {
                    setSingle(true)
                    it.title?.let { t -> setTittle(t) }
                    setContentGravity(Gravity.START)
                    setMessage(it.content ?: "")
                    // Missing confirm text falls back to a fixed default label, and missing
                    // content becomes an empty message.
                    setRightText(it.confirmText ?: "确定")
                    setOnAlertListener(DialogDismisser())
                }
                dialog.show()
            } else {
                // isShowDialog takes precedence over isShowToast, and a toast also needs non-null
                // content.
                if (response.isShowToast) {
                    it.content?.let { msg -> ToastHelper.showText(msg) }
                }
            }
        }
    }

}
