/*
 * Serves the lab feature. checkLabUpdate asks the server for the lab's state and relays the answer
 * to a ResponseCallback. downLoadLabApk hands the download to FileDownloadManager and returns its
 * status stream as it is.
 */
package com.mobile.commonmodule.model

import app.common.api.CommonApiProvider
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.contract.LabCheckContract
import com.mobile.commonmodule.entity.LabCheckRespEntity
import com.mobile.commonmodule.utils.download.FileDownloadManager
import com.mobile.commonmodule.utils.download.DownloadStatusInfo
import io.reactivex.Observable

class LabCheckModel : LabCheckContract.Model {

    override fun checkLabUpdate(activity: BaseActivity, callback: ResponseCallback<LabCheckRespEntity>) {
        CommonApiProvider.getApiService().labCheck()
            .compose(RxUtil.rxSchedulerHelper(activity, false))
            .subscribe(object : ResponseObserver<LabCheckRespEntity>() {
                // super.onFail runs first, then the caller's fail.
                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }

                override fun onSuccess(response: LabCheckRespEntity) {
                    callback.success(response)
                }
            })
    }

    override fun downLoadLabApk(
        downLoadID: String,
        path: String,
        apkName: String,
        downLoadUrl: String,
        start: Long
    ): Observable<DownloadStatusInfo> {
        // downLoadID, path, apkName, downLoadUrl and start go through unchanged. The other three
        // arguments are fixed here to null, null and false.
        return FileDownloadManager.instance.startDownload(downLoadID, path, apkName, downLoadUrl, null, start, null, false)
    }
}
