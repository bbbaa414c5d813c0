package com.mobile.gamemodule.interfaces

import observer.ColorUtils

/**
 * Extends ColorUtils rather than GameListener; every callback here defaults to a no-op.
 */
interface GameTypeObserver : ColorUtils {
    fun notifyRefreshFinish(success: Boolean){}
    fun notifyUpdateStyle(tabId:String, color: Int, whiteIndicatorStartColor: Boolean){}
    fun notifyRefrehBgColor(tabId: String, color: Int){}
    fun notifyShowBackTop(show: Boolean){}
}
