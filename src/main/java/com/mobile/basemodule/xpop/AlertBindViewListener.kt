/*
 * Optional hook that receives the popup so a caller can adjust its views; the default bind does
 * nothing.
 */
package com.mobile.basemodule.xpop

import com.lxj.xpopup.core.BasePopupView

interface AlertBindViewListener {
    fun bind(popupView: BasePopupView?) {}
}
