/*
 * Defines the lab update flow. The Model checks for an update through a callback and downloads the
 * APK as an RxJava Observable of DownloadStatusInfo. The View receives the check result, progress
 * as a percent string, completion with a path and name, download errors and a range error. The
 * Presenter adds pausing and a checkLoaded test keyed by an md5 string.
 */
package com.mobile.commonmodule.contract

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.commonmodule.entity.LabCheckRespEntity
import com.mobile.commonmodule.utils.download.DownloadStatusInfo
import io.reactivex.Observable

interface LabCheckContract {
    interface Model : BaseViewMarker {
        fun checkLabUpdate(activity: BaseActivity, callback: ResponseCallback<LabCheckRespEntity>)


        fun downLoadLabApk(downLoadID: String, path: String, apkName: String, downLoadUrl: String, start: Long): Observable<DownloadStatusInfo>

    }

    interface View : IBaseView {

        fun checkLabSuccess(respon: LabCheckRespEntity)

        fun downLoadSuccess(path: String, name: String)

        fun downLoadStep(percent: String)

        fun downLoadError(msg: String? = null)

        fun rangeError()
    }

    interface Presenter {
        fun checkLabUpdate(activity: BaseActivity)

        fun downLoadLabApk(data: LabCheckRespEntity, activity: BaseActivity, url: String?, md5: String?, apkSize:String?, size: String)

        fun pauseDownLoad()

        fun checkLoaded(md5: String): Boolean

    }

}
