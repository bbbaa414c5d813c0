/*
 * Checks for a lab build and downloads its APK into a fixed folder, where the file is named after
 * its MD5. The model reports the check result to the view. A download first needs storage
 * permission. It stops early on missing arguments, on a file that already matches the MD5 and on
 * low free space. It resumes from the length of any partial file, then streams percent progress to
 * the view on the main thread until the activity is destroyed. On error it falls back to the
 * alternate URL. On completion it checks the MD5 again. downLoadDisposable links the running
 * subscription to pauseDownLoad, which disposes it.
 */
package com.mobile.commonmodule.presenter

import android.annotation.SuppressLint
import android.text.TextUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SDCardUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.constant.Constant
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.formatFloat
import com.mobile.basemodule.utils.parseFloatOr
import com.mobile.basemodule.utils.parseLongOr
import com.mobile.commonmodule.R
import com.mobile.commonmodule.contract.LabCheckContract
import com.mobile.commonmodule.entity.LabCheckRespEntity
import com.mobile.commonmodule.model.LabCheckModel
import com.mobile.commonmodule.utils.PermissionsUtils
import com.mobile.commonmodule.utils.download.FileDownloadManager
import com.mobile.commonmodule.utils.download.DownloadStatusInfo
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.File

class LabCheckPresenter:BasePresenter<LabCheckContract.Model, LabCheckContract.View>(), LabCheckContract.Presenter{

    /**
     * The running download subscription, set in doOnSubscribe and cleared by pauseDownLoad; null
     * when nothing is downloading.
     */
    var downLoadDisposable: Disposable? = null

    /**
     * Every APK is kept here as "<md5>.apk", so checkApkStatus, checkLoaded and getGameFileSize
     * all look up files by that name.
     */
    val LAB_APK_PATH = Constant.outputDir+"lab_apk/"

    /**
     * Tag given both to the model's download and to FileDownloadManager.cancelDownload, so the
     * same download task is the one cancelled.
     */
    val LAB_APK_DOWNLOAD = "lab_apk_download"

    /**
     * 检测 剩余存储空间 是否可以容纳 安装包大小*1.5
     */
    fun checkMemory(apkSize:Long,callback: (Boolean)->Unit = {}){
        // The product is a Double, e.g. a 100 000 000 byte APK needs 150 000 000 bytes free. The
        // callback runs synchronously before this method returns.
        if(SDCardUtils.getInternalAvailableSize()<apkSize*1.5){
            callback.invoke(false)
            return
        }
        callback.invoke(true)
    }


    /**
     * Compares MD5s after upper-casing both, so letter case does not matter; a missing file or an
     * empty md5 gives false, which makes the caller download.
     */
    fun checkApkStatus(name:String,md5: String):Boolean{
        val targetPath = LAB_APK_PATH + name
        if(FileUtils.isFileExists(targetPath)&&!TextUtils.isEmpty(md5)){
            val fileMd5 = FileUtils.getFileMD5ToString(targetPath)
            return fileMd5.uppercase() == md5.uppercase()
        }
        return false
    }

    override fun checkLabUpdate(activity: BaseActivity) {
        module?.checkLabUpdate(activity, object : EmptyResponseCallback<LabCheckRespEntity>(){
            override fun success(response: LabCheckRespEntity?) {
                super.success(response)
                response?.let {
                    view?.checkLabSuccess(it)
                }
            }
        })
    }

    /**
     * Only checks that the file exists and is non-empty, so a partial or corrupt download still
     * counts as loaded; checkApkStatus is the MD5-verified check.
     */
    override fun checkLoaded(name: String): Boolean {
        val file = File(LAB_APK_PATH+name)
        if(file.exists()&&file.length()>0){
            return true
        }
        return false
    }

    @SuppressLint("CheckResult")
    override fun downLoadLabApk(data: LabCheckRespEntity, activity: BaseActivity, url:String?,md5: String?,apkSize: String?, size:String) {
        // All work runs inside the permission result; if permission is denied, only a toast is
        // shown and the view gets no callback.
        PermissionsUtils.requestStoragePermission(activity) { success: Boolean, _: Boolean ->
            if (success) {
                if (TextUtils.isEmpty(url) || TextUtils.isEmpty(md5) || TextUtils.isEmpty(apkSize)) {
                    view?.downLoadError(StringUtils.getString(R.string.common_download_error))
                    return@requestStoragePermission
                }
                // Naming by md5 maps the same build to the same file across calls, which is what
                // lets an existing partial file be resumed.
                val name = "$md5.apk"
                if(checkApkStatus(name,md5!!)){
                    view?.downLoadSuccess(LAB_APK_PATH,name)
                    return@requestStoragePermission
                }
                // An unparseable apkSize becomes 0 here, so the space check asks for 0 bytes.
                checkMemory(apkSize!!.parseLongOr(0L)){ result->
                    if(!result){
                        view?.downLoadError(StringUtils.getString(R.string.common_download_error))
                        return@checkMemory
                    }
                    var nowSize = 0L
                    val currentPath = LAB_APK_PATH+name
                    // The length of an existing partial file is passed to the model as the
                    // starting size of the download.
                    if(FileUtils.isFileExists(currentPath)){
                        nowSize = FileUtils.getFileLength(currentPath)
                    }
                    // A partial file larger than the declared size cannot be resumed: e.g. 120
                    // bytes on disk against apkSize "100" deletes the file and reports rangeError.
                    if(nowSize>apkSize.parseLongOr()){
                        FileUtils.delete(currentPath)
                        view?.rangeError()
                        return@checkMemory
                    }
                    // Progress is downloadSize/totalSize*100, rounded to 2 places and sent as a
                    // float string, e.g. 512 of 2048 bytes gives "25.0".
                    module?.downLoadLabApk(
                        LAB_APK_DOWNLOAD,
                        LAB_APK_PATH,
                        name,
                        url!!,
                        nowSize
                    )?.observeOn(
                        AndroidSchedulers.mainThread()
                    )?.compose(
                        activity.bindUntilEvent(
                            ActivityEvent.DESTROY
                        )
                    )?.doOnSubscribe { disposable: Disposable ->
                        downLoadDisposable = disposable
                    }?.subscribe({ downloadInfo: DownloadStatusInfo ->
                        view?.downLoadStep(
                           formatFloat(downloadInfo.downloadSize*1.0f/downloadInfo.totalSize*100,2).parseFloatOr(0f).toString())
                    }, { throwable: Throwable ->
                        pauseDownLoad()
                        // The old subscription and task are cleared before any retry, so the
                        // fallback download does not run alongside the failed one.
                        FileDownloadManager.cancelDownload(LAB_APK_DOWNLOAD)
                        // Falls back only when alternateUrl is set and differs from both down_url
                        // and the URL that just failed. The retry passes alternateUrl as url, so a
                        // second failure reports the error and does not loop.
                        if(data.down_url!=data.alternateUrl&&url!=data.alternateUrl&&!TextUtils.isEmpty(data.alternateUrl)){
                            downLoadLabApk(data,activity,data.alternateUrl,md5,apkSize,size)
                        }else{
                            view?.downLoadError(StringUtils.getString(R.string.common_lab_down_error,throwable.message))
                        }
                    }, {
                        // A completed stream still counts as success only if the file's MD5
                        // matches; otherwise a generic error is shown.
                        if(checkApkStatus(name,md5)){
                            view?.downLoadStep("100")
                            view?.downLoadSuccess(LAB_APK_PATH,name)
                        }else{
                            view?.downLoadError(StringUtils.getString(R.string.common_download_error))
                        }
                        // Clears the subscription and the task after completion too, so a later
                        // download starts without a stale disposable.
                        pauseDownLoad()
                        FileDownloadManager.cancelDownload(LAB_APK_DOWNLOAD)
                    })
                }
            } else {
                ToastHelper.showText(StringUtils.getString(R.string.common_storage_permission_warn))
            }
        }
    }

    /**
     * Returns the length of "<gameMD5>.apk"; a null gameMD5 becomes the text "null" in the path.
     */
    fun getGameFileSize(gameMD5: String?): Long {
        return FileUtils.getFileLength(LAB_APK_PATH+gameMD5+".apk")
    }

    /**
     * Does nothing when no subscription is held; otherwise disposes it and sets the field back to
     * null.
     */
    override fun pauseDownLoad() {
        if (downLoadDisposable != null) {
            if (downLoadDisposable != null) {
                downLoadDisposable!!.dispose()
            }
            downLoadDisposable = null
        }
    }

    override fun createModule(): LabCheckContract.Model {
        return LabCheckModel()
    }
}
