/*
 * Handles the two dialog buttons after the base class handling: left runs TeenCheckUtils.checkTeen
 * with a TeenCheckCallback built from the context, and right calls openVip on the shared common
 * navigator.
 */
package com.mobile.gamemodule.dialog

import android.app.Dialog
import android.content.Context
import alert.DialogDismisser
import com.mobile.commonmodule.navigator.CommonNavigator
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.TeenCheckUtils

class VipDialogCallback(private val context: Context) : DialogDismisser() {

    override fun onLeft(dialog: Dialog?) {
        super.onLeft(dialog)
        TeenCheckUtils.checkTeen(TeenCheckCallback(context))
    }

    override fun onRight(dialog: Dialog?) {
        super.onRight(dialog)
        // All arguments of the navigation call keep their defaults
        Navigator.getInstance().getCommonNavigator().openVip()
    }
}
