/*
 * Forwards download progress to the loading step, dividing the percent by the shared download
 * count. For example, 80% with a count of 2 shows 40, and a count of 0 passes 80 unchanged.
 */
package com.mobile.emulatorlinkmodule.strategy

import com.mobile.commonmodule.utils.download.DownloadStatusInfo
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

internal class DownloadProgressConsumer(private val downLoadCount : Ref.IntRef) : Consumer<DownloadStatusInfo?> {
    override fun accept(info: DownloadStatusInfo?) {
        EmulatorLinkPlayManager.subject.dispatchLoadingStep(if(downLoadCount.element == 0) info!!.percentNumber.toInt() else info!!.percentNumber.toInt() / downLoadCount.element)
    }
 }
