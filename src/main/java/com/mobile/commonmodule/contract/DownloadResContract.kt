/*
 * Declares a contract for fetching download resource info and downloading a file. The View is
 * empty, and the Presenter exposes only the info request.
 */
package com.mobile.commonmodule.contract

import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.commonmodule.entity.DownloadResEntity
import com.mobile.commonmodule.utils.download.DownloadStatusInfo
import io.reactivex.Observable

interface DownloadResContract {

    interface Presenter {
        fun getDownloadResInfo()
    }

    interface View : IBaseView {

    }

    interface Model : BaseViewMarker {
        fun getDownloadResInfo(): Observable<DownloadResEntity>
        /**
         * Emits DownloadStatusInfo values through an Observable, and the Presenter declares no
         * counterpart to this call.
         */
        fun downLoadRes(
            downLoadID: String,
            path: String,
            apkName: String,
            downLoadUrl: String,
            start: Long
        ): Observable<DownloadStatusInfo>
    }
}
