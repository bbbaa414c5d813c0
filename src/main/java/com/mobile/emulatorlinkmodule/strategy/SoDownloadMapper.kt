/*
 * Counterpart to GameDownloadMapper for the so files. A true readiness flag yields one empty
 * status, and false starts a download into soPath named by gameVersion.
 */
package com.mobile.emulatorlinkmodule.strategy

import com.mobile.commonmodule.utils.download.FileDownloadManager
import com.mobile.commonmodule.utils.download.DownloadStatusInfo
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class SoDownloadMapper(private val gameID : String, private val soUrl : String?) : Function<Boolean, ObservableSource<out DownloadStatusInfo>>{
    override fun apply(it: Boolean): ObservableSource<out DownloadStatusInfo> {
        return when{
            it -> Observable.just(DownloadStatusInfo())
            else -> FileDownloadManager.startDownload(gameID, EmulatorLinkPlayManager.soPath, EmulatorLinkPlayManager.gameVersion, soUrl?: "")
        }
    }

}
