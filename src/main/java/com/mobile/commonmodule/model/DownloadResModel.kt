/*
 * Fetches the download resource info from the server and starts the actual file download through
 * the shared FileDownloadManager singleton. The info request already has RxUtil's scheduler helper
 * applied. The download stream is returned exactly as the manager produces it.
 */
package com.mobile.commonmodule.model

import android.annotation.SuppressLint
import app.common.api.CommonApiProvider
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.contract.DownloadResContract
import com.mobile.commonmodule.entity.DownloadResEntity
import com.mobile.commonmodule.utils.download.FileDownloadManager
import com.mobile.commonmodule.utils.download.DownloadStatusInfo
import io.reactivex.Observable

class DownloadResModel: DownloadResContract.Model {
    override fun getDownloadResInfo(): Observable<DownloadResEntity> {
        return CommonApiProvider.getApiService().getDownloadResInfo()
            .compose(RxUtil.rxSchedulerHelper(false))
    }

    /**
     * This suppresses lint's warning about ignored Rx results. The method only returns the stream
     * and never subscribes to it.
     */
    @SuppressLint("CheckResult")
    override fun downLoadRes(
        downLoadID: String,
        path: String,
        apkName: String,
        downLoadUrl: String,
        start: Long
    ): Observable<DownloadStatusInfo> {
        // The null arguments and false are fixed here, and start is passed as the sixth argument,
        // so callers cannot change those other options.
        return FileDownloadManager.instance.startDownload(downLoadID, path, apkName, downLoadUrl, null, start, null, false)
    }

}
