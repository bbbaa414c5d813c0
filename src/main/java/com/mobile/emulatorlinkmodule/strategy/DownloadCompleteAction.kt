/*
 * Runs when a download stream completes and decides success by rechecking the files on disk.
 */
package com.mobile.emulatorlinkmodule.strategy

import com.blankj.utilcode.util.StringUtils
import com.mobile.commonmodule.utils.NewCoroutineUtils
import com.mobile.emulatorlinkmodule.R
import io.reactivex.functions.Action

//下载完成回调
internal class DownloadCompleteAction(private val gameName : String, private val safeContinuation: NewCoroutineUtils.SafeContinuation<Unit>) : Action {
    override fun run() {
        EmulatorLinkPlayManager.apply {
            when{
                // Both the game file and the so must be ready. Only then does progress jump to
                // 100. Otherwise the continuation fails with the download error text.
                isGameFileReady(gameName) && isSoReady() -> {
                    subject.dispatchLoadingStep(100)
                    safeContinuation.tryResume(Unit)
                }
                else -> resumeWithError(safeContinuation, StringUtils.getString(R.string.common_download_error))
            }
        }
    }
}
