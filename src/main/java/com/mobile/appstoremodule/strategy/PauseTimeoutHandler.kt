/*
 * On any message, whatever its what code, it clears the paused flag through
 * setDownloadPaused(false) and then pauses all downloads.
 */
package com.mobile.appstoremodule.strategy

import android.os.Handler
import android.os.Looper
import android.os.Message

import com.blankj.utilcode.util.LogUtils

class PauseTimeoutHandler(looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        LogUtils.dTag("Appstore", "超过2分钟暂停全部下载---")
        AppstoreManager.setDownloadPaused(false)
        AppstoreManager.pauseAllDownloads()
    }
}
