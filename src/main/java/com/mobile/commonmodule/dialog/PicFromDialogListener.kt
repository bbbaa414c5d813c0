package com.mobile.commonmodule.dialog

import com.lxj.xpopup.core.BasePopupView

/**
 * The choices of the picture source sheet; each gets the sheet, which it closes itself.
 */
interface PicFromDialogListener {
    fun onAlbum(tDialog: BasePopupView?)

    fun onCamera(tDialog: BasePopupView?)

    fun onCancel(tDialog: BasePopupView?) {
        tDialog?.dismiss()
    }
}
