/*
 * Receives a download stream error and logs it. It then fails the waiting continuation with the
 * generic download error text instead of passing on the original error.
 */
package com.mobile.emulatorlinkmodule.strategy

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.commonmodule.utils.NewCoroutineUtils
import com.mobile.emulatorlinkmodule.R
import io.reactivex.functions.Consumer

//下载出错回调
internal class DownloadErrorConsumer(private val safeContinuation: NewCoroutineUtils.SafeContinuation<Unit>) : Consumer<Throwable?> {
    override fun accept(e: Throwable?) {
        LogUtils.d(e)
        EmulatorLinkPlayManager.resumeWithError(safeContinuation, StringUtils.getString(R.string.common_download_error))
    }
 }
