/*
 * Watches a popup's lifecycle but acts only at creation, when it tints the cancel and confirm
 * buttons with the black_152129 colour. Every other hook does nothing, and onBackPressed returns
 * false.
 */
package com.mobile.gamemodule.ui

import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.utils.gColor
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.gamemodule.R
import popup.PropsObserver

class InputConfirmPopupListener : PropsObserver {

    // Recolours both dialog buttons once the popup content exists
    override fun onCreated(popupView: BasePopupView?) {
        // If the popup or its content view is null, the recolouring is skipped. findViewById still
        // expects both button IDs in the content layout.
        popupView?.popupContentView?.run {
            findViewById<TextView>(R.id.tv_cancel).setTextColor(gColor(context, R.color.black_152129))
            findViewById<RadiusTextView>(R.id.tv_confirm).setTextColor(gColor(context, R.color.black_152129))
        }
    }
    override fun beforeShow(popupView: BasePopupView?) = Unit
    override fun onShow(popupView: BasePopupView?) = Unit
    override fun onDismiss(popupView: BasePopupView?) = Unit
    override fun beforeDismiss(popupView: BasePopupView?) = Unit
    override fun onBackPressed(popupView: BasePopupView?): Boolean = false
}
