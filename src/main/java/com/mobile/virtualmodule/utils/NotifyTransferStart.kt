/*
 * Toasts that a game's data transfer started; null names print "null".
 */
package com.mobile.virtualmodule.utils

import com.mobile.basemodule.utils.ToastHelper

/**
 * 提示开始迁移
 */
fun notifyTransferStart(gameName: String?, gameID: String) {
    ToastHelper.showText("$gameName（$gameID）开始迁移")
}
