/*
 * Maps the result of a game-file readiness check into a progress stream. A ready file yields one
 * empty DownloadStatusInfo, and a missing one starts downloading gameName into the roms path.
 */
package com.mobile.emulatorlinkmodule.strategy

import com.mobile.commonmodule.utils.download.FileDownloadManager
import com.mobile.commonmodule.utils.download.DownloadStatusInfo
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class GameDownloadMapper(private val gameID : String, private val gameName : String, private val gameUrl : String?) : Function<Boolean, ObservableSource<out DownloadStatusInfo>>{
    override fun apply(it: Boolean): ObservableSource<out DownloadStatusInfo> {
        return when{
            it -> Observable.just(DownloadStatusInfo())
            else -> FileDownloadManager.startDownload(gameID , EmulatorLinkPlayManager.getRomsPath(), gameName, gameUrl?: "")
           }
    }
}
