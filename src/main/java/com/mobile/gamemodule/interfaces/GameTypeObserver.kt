package com.mobile.gamemodule.interfaces

import observer.BaseObserver

/**
 * Extends BaseObserver rather than GameListener; every callback here defaults to a no-op.
 */
interface GameTypeObserver : BaseObserver {
    fun notifyRefreshFinish(success: Boolean){}
    fun notifyUpdateStyle(tabId:String, color: Int, whiteIndicatorStartColor: Boolean){}
    fun notifyRefrehBgColor(tabId: String, color: Int){}
    fun notifyShowBackTop(show: Boolean){}
}
