/*
 * Listener for the link alert popup's left, right and close buttons and for the step after it is
 * dismissed. The lifecycle hooks inherited from PropsObserver all default to doing nothing, and
 * onBackPressed returns false, so an implementer only has to supply the four button and dismiss
 * methods.
 */
package com.mobile.basemodule.xpop

import com.lxj.xpopup.core.BasePopupView
import popup.PropsObserver

interface AlertPopListener: PropsObserver {
    /**左按钮点击*/
    fun onLeft(pop: BasePopupView)/**右按钮点击*/
    fun onRight(pop: BasePopupView)/**关闭按钮点击*/
    fun onClose(pop: BasePopupView)/**关闭窗口之后调用*/
    fun afterDismiss(pop: BasePopupView)

    override fun onCreated(popupView: BasePopupView?) {}

    override fun beforeShow(popupView: BasePopupView?) {}

    override fun onShow(popupView: BasePopupView?) {}

    override fun beforeDismiss(popupView: BasePopupView?) {}

    override fun onDismiss(popupView: BasePopupView?) {}

    override fun onBackPressed(popupView: BasePopupView?): Boolean = false
}
