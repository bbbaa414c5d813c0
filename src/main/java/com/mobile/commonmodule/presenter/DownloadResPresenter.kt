/*
 * Fetches download resource info and downloads the described file to a fixed local path, skipping
 * the download when a file already there matches the expected size and MD5. getDownloadResInfo
 * feeds its response into downLoadRes, which stores the running subscription in downLoadDisposable
 * so that pauseDownLoad or clear can stop it. When a download fails, downLoadRes calls itself with
 * the entry's redirectUrl, at most once per chain.
 */
package com.mobile.commonmodule.presenter

import android.annotation.SuppressLint
import android.text.TextUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.constant.Constant
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.commonmodule.contract.DownloadResContract
import com.mobile.commonmodule.entity.DownloadResEntity
import com.mobile.commonmodule.model.DownloadResModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class DownloadResPresenter : BasePresenter<DownloadResContract.Model, DownloadResContract.View>(), DownloadResContract.Presenter {

    override fun createModule(): DownloadResContract.Model {
        return DownloadResModel()
    }

    /**
     * Set in doOnSubscribe to the current download subscription. pauseDownLoad disposes it but
     * keeps the reference, while clear also sets it to null.
     */
    var downLoadDisposable: Disposable? = null

    fun clear() {
        downLoadDisposable?.dispose()
        downLoadDisposable = null
    }

    /**
     * 下载
     */
    @SuppressLint("CheckResult")
    fun downLoadRes(data: DownloadResEntity, url: String, md5: String, fileSize: Long) {
        // A missing url or md5, or a zero size, ends the call without downloading.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(md5) || fileSize == 0L) {
            return
        }

        val fileName = Constant.FORUM_IMG_COLLECT_GUIDE_NAME
        val filePath = Constant.FORUM_IMG_COLLECT_GUIDE_PATH
        // 检查下载状态
        if (isDownComplete(filePath, md5, fileSize)) {
            return
        }
        FileUtils.delete(filePath)
        // Disposes any download that is still running, so the previous subscription stops before
        // the new one replaces it in downLoadDisposable.
        pauseDownLoad()
        var downIndex = 0L
        if (FileUtils.isFileExists(filePath)) {
            downIndex = FileUtils.getFileLength(filePath)
        }
        module?.downLoadRes(fileName, Constant.IMAGES_PATH, Constant.FORUM_IMG_COLLECT_GUIDE_NAME, url, downIndex)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe {
                downLoadDisposable = it
            }
            ?.subscribe({
            }, {
                LogUtils.d("downLoadRes", it)
                LogUtils.d("downLoadRes  URL", url)
                // 下载失败时改用备用地址重试
                if (data.url != data.redirectUrl) {
                    if (url != data.redirectUrl && !TextUtils.isEmpty(data.redirectUrl)) {
                        pauseDownLoad()
                        downLoadRes(data, data.redirectUrl, md5, fileSize)
                    }
                }
            }, {

            })
    }

    /**
     * 获取下载资源信息
     */
    override fun getDownloadResInfo() {
        module?.getDownloadResInfo()
            ?.subscribe(object : ResponseObserver<DownloadResEntity>() {
                override fun onSuccess(response: DownloadResEntity) {
                    downLoadRes(response, response.url, response.md5, response.fileSize)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)

                }
            })
    }

    /**
     * 检查是否已下载完成
     */
    fun isDownComplete(filePath: String, md5: String, size: Long): Boolean {
        var downloaded = false
        if (FileUtils.isFileExists(filePath)) {
            val fileSize = FileUtils.getFileLength(filePath)
            if (md5.isNotEmpty() && fileSize == size) {
                val fileMD5 = FileUtils.getFileMD5ToString(filePath)
                if (fileMD5.equals(md5, true))
                    downloaded = true
            }
        }
        return downloaded
    }

    /**
     * 暂停下载
     */
    fun pauseDownLoad() {
        downLoadDisposable?.dispose()
    }
}
