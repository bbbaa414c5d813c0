/*
 * A download-table callback that ignores its argument, even null, and starts the download task for
 * the held appstore info.
 */
package com.mobile.appstoremodule.strategy

import com.mobile.commonmodule.entity.AppstoreInfoEntity
import com.mobile.commonmodule.entity.DownloadTable

class StartDownloadCallback(
    private val appstoreInfo:AppstoreInfoEntity
) : (DownloadTable?) -> Unit {

    override fun invoke(downloadTable: DownloadTable?) {
        AppstoreManager.startDownloadTask(appstoreInfo)
    }
}
