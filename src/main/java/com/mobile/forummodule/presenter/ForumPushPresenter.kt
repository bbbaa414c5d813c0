/*
 * Connects the forum post editor's view to ForumPushModel: it loads forum info, publishes or
 * updates posts, saves and deletes drafts, and uploads images, videos and covers. Each public
 * method gets an Rx stream from the model, or starts a model upload with a callback, and reports
 * the result through the nullable view, so results are dropped when there is no view. Uploads
 * check connectivity first and can read already finished blocks from local storage to resume. The
 * UploadCallback records each block, turns byte counts into a percentage and clears the resume
 * data when a video succeeds. A publish that returns no sensitive words also deletes the local
 * draft.
 */
package com.mobile.forummodule.presenter

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.text.TextUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ActivityUtils
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.manager.NetworkChangedManager
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.Base64BitmapUtils
import com.mobile.commonmodule.dialog.CommonUseDialog
import com.mobile.commonmodule.entity.UploadDefaultVideoCoverRespEntity
import com.mobile.commonmodule.entity.UploadStatus
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.CodecSupport
import com.mobile.commonmodule.utils.upload.UploadCallback
import com.mobile.forummodule.contract.ForumPushContract
import com.mobile.forummodule.entity.ForumPostPushRespEntity
import com.mobile.forummodule.entity.ForumPushRespEntity
import com.mobile.forummodule.model.ForumPushModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * 帖子发布页面
 */
class ForumPushPresenter : BasePresenter<ForumPushContract.Model, ForumPushContract.View>(),
    ForumPushContract.Presenter {

    /**
     * The base presenter calls this to get its model; every request below goes through `module`,
     * so a null module makes each call a silent no-op.
     */
    override fun createModule(): ForumPushContract.Model {
        return ForumPushModel()
    }

    /**
     * 获取帖子发布等信息
     */
    override fun getForumInfo(forumID: String) {
        // Only success reaches the view here; failures are left to ResponseObserver's default
        // handling.
        module?.getForumInfo(forumID)
            ?.compose(RxUtil.rxSchedulerHelper(false))
            ?.subscribe(object : ResponseObserver<ForumPushRespEntity>() {
                override fun onSuccess(response: ForumPushRespEntity) {
                    view?.getForumInfoSuccess(response)
                }
            })
    }

    /**
     * 帖子发布
     */
    override fun push(
        customPostID: String,
        forumID: String,
        title: String,
        content: String,
        plateID: String,
        plateSubID: String,
        type: String,
        picNum: String,
        videoNum: String,
        gameID: String,
        videoInfoJson: String
    ) {
        // customPostID is not sent to the server. It is kept only so the local draft can be
        // deleted after a clean publish.
        module?.push(
            forumID = forumID,
            title = title,
            content = content,
            plateID = plateID,
            plateSubID = plateSubID,
            type = type,
            picNum = picNum,
            videoNum = videoNum,
            gameID = gameID,
            videoInfoJson = videoInfoJson
        )
            ?.compose(RxUtil.rxSchedulerHelper(true))
            ?.subscribe(object : ResponseObserver<ForumPostPushRespEntity>() {
                override fun onFail(status: Int, msg: String?) {
                    // Status -55 shows the recall reason instead of the default failure handling.
                    // If ActivityUtils.getTopActivity() returns null, nothing is shown at all. A null msg becomes an
                    // empty string.
                    if (status == -55)
                        ActivityUtils.getTopActivity()?.let { CommonUseDialog.showRecallReason(it, msg ?: "") }
                    else
                        super.onFail(status, msg)
                }

                // A success response can still reject the post. A non-empty sensitiveWordList
                // means it was not accepted as-is.
                override fun onSuccess(response: ForumPostPushRespEntity) {
                    // The draft is deleted only on this branch, so a post that hits sensitive
                    // words keeps its draft for editing.
                    if (response.sensitiveWordList.isNullOrEmpty()) {
                        //没有敏感词
                        deleteDraft(customPostID)
                        // deleteDraft runs asynchronously, so pushSuccess is shown without waiting
                        // for the draft removal to finish.
                        view?.pushSuccess()
                    } else {
                        //包含敏感词
                        view?.includeSensitiveWord(response.sensitiveWordList)
                    }
                }
            })
    }


    /**
     * 保存草稿
     *
     */
    @SuppressLint("CheckResult")
    override fun saveDraft(
        forumID: String,
        customPostID: String,
        uid: String,
        title: String,
        topVideoContent: String,
        htmlContent: String,
        type: String,
        time: Long
    ) {
        // Drafts are only saved for a logged-in user. Otherwise the view gets saveDraftFail at
        // once and the model is never called.
        if (!ZennoRioUtils.isLoggedIn()) {
            view?.saveDraftFail()
            return
        }
        // The save runs on the io scheduler and its result is delivered on the main thread,
        // because both callbacks touch the view.
        module?.saveDraft(
            forumID = forumID,
            customPostID = customPostID,
            uid = uid,
            title = title,
            topVideoContent = topVideoContent,
            htmlContent = htmlContent,
            type = type,
            time = time,
        )?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                // The stream's emitted value is ignored; any emission counts as success.
                view?.saveDraftSuccess()
            }, {
                view?.saveDraftFail()
            })

    }

    /**
     * 帖子更新
     */
    override fun update(
        tid: String,
        title: String,
        content: String,
        type: String,
        picNum: String,
        videoNum: String,
        videoInfoJson: String
    ) {
        // Unlike push, update leaves drafts alone and calls updateSuccess only when the response
        // lists no sensitive words.
        module?.update(
            tid = tid,
            title = title,
            content = content,
            type = type,
            picNum = picNum,
            videoNum = videoNum,
            videoInfoJson = videoInfoJson
        )
            ?.compose(RxUtil.rxSchedulerHelper(true))
            ?.subscribe(object : ResponseObserver<ForumPostPushRespEntity>() {
                override fun onSuccess(response: ForumPostPushRespEntity) {
                    if (response.sensitiveWordList.isNullOrEmpty()) {
                        //没有敏感词
                        view?.updateSuccess()
                    } else {
                        //包含敏感词
                        view?.includeSensitiveWord(response.sensitiveWordList)
                    }
                }
            })
    }


    /**
     * 删除草稿
     */
    @SuppressLint("CheckResult")
    override fun deleteDraft(customPostID: String) {
        // The uid comes from the current login, not from the caller, so the draft is only found
        // under the signed-in user.
        module?.deleteDraft(
            uid = ZennoRioUtils.getUid(),
            customPostID = customPostID
        )?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                // The outcome is only logged. Callers such as push never learn whether the draft
                // was actually removed.
                LogUtils.d("hello 删除草稿成功")
            }, {
                LogUtils.d("hello 删除草稿失败")
            })
    }


    /**
     * @param path 上传文件路径
     * @param isVideo 是否是视频
     * @param isHtmlContent 上传的是否是正文里面的图片、视频
     * @param isCover 上传的是否是视频封面
     */
    @SuppressLint("CheckResult")
    override fun upload(
        activity: BaseActivity,
        customPostID: String,
        path: String,
        isVideo: Boolean,
        isHtmlContent: Boolean,
        saveProgress: Boolean,
        isCover: Boolean,
        coverHostPath: String,
        isFinishTranscoding: Boolean
    ) {
        // Offline uploads fail at once with an empty message, before any model or storage call.
        if (NetworkChangedManager.isConnected()) {
            //判断是否显示断点继传
            if (saveProgress) {
                // Resume reads the finished block list for this path first. If that read fails, it
                // is logged and the view gets uploadFail.
                module?.getFinishBlockIndexList(path)?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({
                        // `it` is the list of blocks already uploaded for this path, read from
                        // local storage. startUpload uses it to skip those blocks and offset
                        // progress.
                        startUpload(
                            path,
                            activity,
                            isVideo,
                            isHtmlContent,
                            saveProgress,
                            isCover,
                            customPostID,
                            coverHostPath,
                            isFinishTranscoding,
                            it
                        )
                    }, {
                        LogUtils.d("本地数据库获取失败", it.message)
                        // A failed read of the resume list is reported as an upload failure with
                        // the original path. The upload is not retried fresh.
                        view?.uploadFail(
                            it.message ?: "",
                            path,
                            isVideo,
                            isHtmlContent,
                            isCover,
                            coverHostPath
                        )
                    })
            } else {
                // Without resume, an empty block list makes startUpload send the whole file and
                // start progress at zero.
                startUpload(
                    path,
                    activity,
                    isVideo,
                    isHtmlContent,
                    saveProgress,
                    isCover,
                    customPostID,
                    coverHostPath,
                    isFinishTranscoding, mutableListOf<UploadStatus>()
                )
            }
        } else {
            view?.uploadFail(
                "",
                path,
                isVideo,
                isHtmlContent,
                isCover,
                coverHostPath
            )
        }
    }

    /**
     * Cancelling only calls CodecSupport.initialize(); nothing in this presenter stops a running
     * model upload.
     */
    override fun cancelUploadVideo() {
        CodecSupport.initialize()
    }

    /**
     * Runs after upload has decided on resume data. Every view callback gets finalPath, which
     * equals path here because checkTranscoding passes it through unchanged.
     */
    private fun startUpload(
        path: String,
        activity: BaseActivity,
        isVideo: Boolean,
        isHtmlContent: Boolean,
        saveProgress: Boolean,
        isCover: Boolean,
        customPostID: String,
        coverHostPath: String,
        isFinishTranscoding: Boolean,
        statusList: List<UploadStatus>
    ) {
        //先检查是否需要压缩
        checkTranscoding(path) { isTranscoding, finalPath ->
            var finishSize: Long = 0//用于计算进度
            // finishBlock holds the indices the model is told to skip. finishSize holds their byte
            // total, which is added to the live byte count so the percentage includes earlier
            // work.
            val finishBlock: MutableList<Long> = mutableListOf()
            statusList.forEach {
                LogUtils.d("finishBlock", it.path, it.blockIndex, it.blockSize)
                finishBlock.add(it.blockIndex)
                finishSize += it.blockSize
            }

            module?.upload(
                activity = activity,
                path = finalPath,
                isVideo = isVideo,
                isHtmlContent = isHtmlContent,
                saveProgress = saveProgress,
                isCover = isCover,
                finishBlockIndex = finishBlock,
                callBack = object : UploadCallback {
                    // Called once per uploaded block. With resume on, each block is stored under
                    // the post's customPostID, so an interrupted upload can later pass it back
                    // through getFinishBlockIndexList.
                    override fun uploadBlockSuccess(
                        finalPath: String,
                        blockIndex: Long,
                        currentBlockSize: Long,
                        totalBlock: Long
                    ) {
                        if (saveProgress) {
                            module?.saveBlockIndex(
                                finalPath,
                                customPostID,
                                blockIndex,
                                currentBlockSize,
                                totalBlock
                            )
                        }
                    }

                    override fun uploadSuccess(url: String) {
                        super.uploadSuccess(url)

                        // The view is told first, and only then are the stored block records
                        // removed.
                        view?.uploadSuccess(
                            finalPath,
                            url,
                            isVideo,
                            isHtmlContent,
                            isCover,
                            coverHostPath
                        )
                        // Block records are cleared only for videos uploaded with resume on; in
                        // every other case no records are deleted here.
                        if (isVideo && saveProgress) {
                            module?.deleteBlockIndex(finalPath)
                        }
                    }

                    override fun onTotalUploading(
                        total: Long,
                        currentTotal: Long,
                        progress: Float,
                        speed: String
                    ) {
                        super.onTotalUploading(total, currentTotal, progress, speed)
                        // Example: total 1000, finishSize 300 from earlier blocks and currentTotal
                        // 200 gives (200 + 300) / 1000 * 100 = 50. A total of 0 would divide by
                        // zero and give a non-finite Float.
                        var pro: Float = (currentTotal + finishSize) * 1f / total * 1f * 100
                        // When transcoding happened, the upload is shown as the second half of the
                        // bar. The 50 from the example above becomes 50 / 2 + 50 = 75. Since
                        // checkTranscoding always reports false, only isFinishTranscoding can
                        // trigger this.
                        if (isTranscoding || isFinishTranscoding) pro = pro / 2f + 50
                        // The last argument is always false on this path.
                        view?.uploadProgress(
                            finalPath,
                            pro,
                            speed,
                            isVideo,
                            isHtmlContent,
                            isCover,
                            false
                        )
                    }

                    override fun uploadFail(msg: String) {
                        super.uploadFail(msg)
                        // Failures are reported with finalPath and coverHostPath, so the view can
                        // match them to the same item it started.
                        view?.uploadFail(
                            msg,
                            finalPath,
                            isVideo,
                            isHtmlContent,
                            isCover,
                            coverHostPath
                        )
                    }
                }
            )
        }
    }


    /**
     * The callback is invoked synchronously with false and the unchanged path, so callers' lambdas
     * run inline before this returns.
     */
    fun checkTranscoding(finalPath: String, callBack: ((Boolean, String) -> Unit)) {

        //暂时不需要压缩
        callBack(false, finalPath)

    }

    /**
     * 默认视频封面上传
     */
    override fun uploadDefaultVideoCover(path: String, bitmap: Bitmap?, isHtmlContent: Boolean) {
        // Each early return here exits silently: no bitmap, an empty saved-file path or a missing
        // file gives no view callback at all.
        if (bitmap == null) return
        // The bitmap is written to a temporary file named with the current time in milliseconds,
        // so two calls in the same millisecond share a name.
        val file = Base64BitmapUtils.saveBitmapToFile(
            ServiceRegistry.mAppService.applicationContext,
            bitmap,
            System.currentTimeMillis().toString()
        )
        if (TextUtils.isEmpty(file)) return
        if (!File(file).exists()) return

        module?.uploadDefaultVideoCover(file)
            ?.compose(RxUtil.rxSchedulerHelper(false))
            ?.subscribe(object : ResponseObserver<UploadDefaultVideoCoverRespEntity>() {
                override fun onSuccess(response: UploadDefaultVideoCoverRespEntity) {
                    // The temporary file is deleted on success, on failure and on exception, so no
                    // cover file outlives the request.
                    FileUtils.delete(file)
                    // A null link reaches the view as an empty string; path and isHtmlContent are
                    // passed through so the view can find the item that the cover belongs to.
                    view?.uploadDefaultVideoCoverSuccess(
                        path,
                        response.link ?: "",
                        isHtmlContent
                    )
                }

                // On failure the view is not told anything; the only effect is removing the
                // temporary file.
                override fun onFail(message: String?) {

                    FileUtils.delete(file)
                }

                override fun onException(reason: ExceptionReason?) {

                    FileUtils.delete(file)
                }
            })


    }

    @SuppressLint("CheckResult")
    override fun uploadVideoToTX(
        activity: BaseActivity,
        customPostID: String,
        uploadID: String,
        path: String,
        isVideo: Boolean,
        isHtmlContent: Boolean,
        saveProgress: Boolean,
        isCover: Boolean,
        coverHostPath: String,
        isFinishTranscoding: Boolean
    ) {
        // Same order as upload: the connectivity check comes first, then the optional read of the
        // resume list, then the actual start.
        if (NetworkChangedManager.isConnected()) {
            if (saveProgress) { //判断是否显示断点继传
                module?.getFinishBlockIndexList(path)?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({
                        // The list read from storage is passed in as the last argument, but
                        // startUploadVideoToTX never reads it; this model call gets no skip list.
                        startUploadVideoToTX(
                            path,
                            activity,
                            uploadID,
                            isVideo,
                            isHtmlContent,
                            saveProgress,
                            isCover,
                            coverHostPath,
                            isFinishTranscoding,
                            it
                        )
                    }, {
                        LogUtils.d("本地数据库获取失败", it.message)
                        // Same failure mapping as upload: the storage error message, or an empty
                        // string, is sent with the original path.
                        view?.uploadFail(
                            it.message ?: "",
                            path,
                            isVideo,
                            isHtmlContent,
                            isCover,
                            coverHostPath
                        )
                    })
            } else {
                startUploadVideoToTX(
                    path,
                    activity,
                    uploadID,
                    isVideo,
                    isHtmlContent,
                    saveProgress,
                    isCover,
                    coverHostPath,
                    isFinishTranscoding, mutableListOf<UploadStatus>()
                )
            }
        } else {
            view?.uploadFail(
                "",
                path,
                isVideo,
                isHtmlContent,
                isCover,
                coverHostPath
            )
        }
    }

    /**
     * Unlike startUpload, it sends uploadID to the model and relies on the model to report
     * progress, with no per-block saving.
     */
    private fun startUploadVideoToTX(
        path: String,
        activity: BaseActivity,
        uploadID: String,
        isVideo: Boolean,
        isHtmlContent: Boolean,
        saveProgress: Boolean,
        isCover: Boolean,
        coverHostPath: String,
        isFinishTranscoding: Boolean,
        statusList: List<UploadStatus>
    ) {
        //先检查是否需要压缩
        checkTranscoding(path) { isTranscoding, finalPath ->
            module?.uploadVideoToTX(
                activity = activity,
                uploadID = uploadID,
                path = finalPath,
                isVideo = isVideo,
                isHtmlContent = isHtmlContent,
                saveProgress = saveProgress,
                isCover = isCover,
                object : UploadCallback {
                    override fun uploadAutoMultipartUpload(
                        total: Long,
                        progress: Float,
                        speed: String
                    ) {
                        // Example: progress 250 of total 1000 gives 250 / 1000 * 100 = 25, or 25 /
                        // 2 + 50 = 62.5 after transcoding. A total of 0 gives a non-finite value.
                        var pro: Float
                        pro = progress * 1f / total * 1f * 100
                        if (isTranscoding || isFinishTranscoding) pro = pro / 2f + 50
                        view?.uploadProgress(
                            finalPath,
                            pro,
                            speed,
                            isVideo,
                            isHtmlContent,
                            isCover,
                            false
                        )
                    }

                    override fun uploadSuccess(url: String) {
                        super.uploadSuccess(url)
                        view?.uploadSuccess(
                            finalPath,
                            url,
                            isVideo,
                            isHtmlContent,
                            isCover,
                            coverHostPath
                        )
                        // As in startUpload, stored block records are cleared only for a video
                        // uploaded with resume on, after the view has been told.
                        if (isVideo && saveProgress) {
                            module?.deleteBlockIndex(finalPath)
                        }
                    }

                    override fun uploadFail(msg: String) {
                        super.uploadFail(msg)
                        // The failure message from the model is passed through unchanged, together
                        // with finalPath and coverHostPath.
                        view?.uploadFail(
                            msg,
                            finalPath,
                            isVideo,
                            isHtmlContent,
                            isCover,
                            coverHostPath
                        )
                    }
                }
            )
        }
    }


}
