/*
 * Uploads a local file to Tencent COS through RxJava chains that share an UploadSession stored in
 * tasks under the file path. The video chain creates the session, fetches bucket, region and
 * temporary keys from the forum API, builds a CosXmlService, starts or resumes a multipart upload,
 * uploads the missing 2 MiB parts, completes the upload and reports the cosPath back to the API.
 * The other chain hands the file to TransferService, or ends early when the API already returns a
 * link. Later steps read the session that the first step stored, and releaseTask drops it on
 * success, failure, cancel or disposal.
 */
package com.mobile.commonmodule.utils.upload.cos

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import app.common.api.CommonApiProvider
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.basemodule.utils.parseLongOr
import com.mobile.commonmodule.R
import com.mobile.commonmodule.utils.FileSizeFormatter
import com.mobile.commonmodule.utils.upload.UploadCallback
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.model.`object`.CompleteMultiUploadRequest
import com.tencent.cos.xml.model.`object`.InitMultipartUploadRequest
import com.tencent.cos.xml.model.`object`.InitMultipartUploadResult
import com.tencent.cos.xml.model.`object`.ListPartsRequest
import com.tencent.cos.xml.model.`object`.PutObjectRequest
import com.tencent.cos.xml.model.`object`.UploadPartRequest
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * 【功能说明】腾讯云相关操作--分片上传
 */
object CosUploadUtil {

    //上传任务
    var tasks: ConcurrentHashMap<String, UploadSession> = ConcurrentHashMap()

    /**
     * 分片上传文件
     * @param path 文件本地地址
     * @param uploadID 上传id
     */
    fun upload(
        activity: BaseActivity,
        path: String,
        uploadID: String,
        uploadCallback: UploadCallback
    ) {
        LogUtils.d("hello upload")
        //获取文件
        val file = File(path)
        // Each concatMap waits for the previous step's single value, so the steps run strictly in
        // order: store the session, fetch COS info, build the service, start the multipart upload,
        // list parts, upload, complete, then notify the API. The scheduler is picked while the
        // chain is being built, before createTask runs, so it uses the executor of a session
        // already stored under this path, or else the io scheduler. A missing file skips all of
        // this and fails at once in the else branch.
        if (file.exists()) {
            //创建任务
            Observable.fromCallable { createTask(path, file) }
                //获取信息
                .concatMap { cosInfoSource(path, it) }
                //执行cos方法构造器
                .concatMap { applyCosInfo(path, activity, it) }
                //初始化分片上传
                .concatMap { initMultipartSource(path, uploadID, it) }
                //获取断点续传列表
                .concatMap { listPartsSource(path, it) }
                //上传块
                .concatMap { uploadPartsSource(path, activity, uploadCallback, it) }
                //完成分片上传
                .concatMap { completeSource(path, it) }
                //回调视频信息
                .flatMap { completeVideoInfoSource(path, it) }
                //异步
                .subscribeOn(
                    tasks[path]?.executor?.let { Schedulers.from(it) } ?: Schedulers.io()
                )//子线程调用
                //主线程处理返回结果
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.rxSchedulerHelper(activity, false))
                .subscribe(object : ResponseObserver<CompleteVideoRespEntity>() {

                    override fun onSuccess(response: CompleteVideoRespEntity?) {
                        //上传成功
                        LogUtils.d("hello  onSuccess",response)
                        // A null response still reports success, with an empty link. The session
                        // is then released by its fileUrl, which createTask set to this same path,
                        // so the tasks entry is removed.
                        uploadCallback.uploadSuccess(response?.link ?: "")
                        //释放资源
                        tasks[path]?.let { releaseTask(it.fileUrl ?: "") }
                    }

                    override fun onException(reason: ExceptionReason?) {
                        LogUtils.d("hello  onException",reason)
                        // No message is passed on in this case; failUpload releases the session
                        // before the callback sees the failure.
                        failUpload(path, "", uploadCallback)
                    }

                    override fun onFail(message: String?) {
                        super.onFail(message)
                        LogUtils.d("hello  onFail",message)
                        // A null message is passed on as an empty string.
                        failUpload(path, message ?: "", uploadCallback)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // After the base observer's handling, COS service-side errors also show a
                        // long toast asking the user to delete and retry, or to send feedback.
                        if (e is CosXmlServiceException) {
                            ToastHelper.showTextWithDuration("视频上传异常，可尝试删除后重新上传。若无法上传请意见反馈告知我们。", true)
                        }
                    }
                })
        } else {
            failUpload(
                path,
                StringUtils.getString(
                    R.string.common_upload_fail
                ), uploadCallback
            )
        }
    }

    /**
     * 上传 其他文件、图片等
     * @param path 文件本地地址
     * @param uploadID 上传id
     */
    @SuppressLint("CheckResult")
    fun uploadOther(
        activity: BaseActivity,
        path: String,
        uploadID: String,
        uploadCallback: UploadCallback
    ) {
        //获取文件
        val file = File(path)
        // Same shape as upload, but with only three steps: store the session, fetch COS info, then
        // either return an existing link or transfer the whole file.
        if (file.exists()) {
            //创建任务
            Observable.fromCallable { createOtherTask(path, file) }
                //获取信息
                .concatMap { cosInfoOtherSource(path, it) }
                //上传
                .concatMap { uploadOtherSource(path, activity, uploadCallback, it) }
                //异步
                .subscribeOn(
                    tasks[path]?.executor?.let { Schedulers.from(it) } ?: Schedulers.io()
                )//子线程调用
                //主线程处理返回结果
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.rxSchedulerHelper(activity, false))
                .subscribe(object : ResponseObserver<CompleteVideoRespEntity>() {

                    // Same handling as the video chain: the link, or an empty string, then the
                    // session for this path is released.
                    override fun onSuccess(response: CompleteVideoRespEntity?) {
                        //上传成功
                        uploadCallback.uploadSuccess(response?.link ?: "")
                        //释放资源
                        tasks[path]?.let { releaseTask(it.fileUrl ?: "") }
                    }

                    override fun onException(reason: ExceptionReason?) {
                        failUpload(path, "", uploadCallback)
                    }

                    override fun onFail(message: String?) {
                        super.onFail(message)
                        failUpload(path, message ?: "", uploadCallback)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        if (e is CosXmlServiceException) {
                            ToastHelper.showTextWithDuration("视频上传异常，可尝试删除后重新上传。若无法上传请意见反馈告知我们。", true)
                        }
                    }
                })
        } else {
            failUpload(
                path,
                StringUtils.getString(
                    R.string.common_upload_fail
                ), uploadCallback
            )
        }
    }

    /**
     * 创建上传任务
     * @param path 文件地址
     * @param file 文件
     */
    private fun createTask(path: String, file: File): String {
        // uploadId receives the file name, lastUpdateTime the byte length (later the denominator
        // of the percentage), offset the time of the last progress report, retryCount the bytes
        // counted at that report (starting at zero) and requestId the file's MD5 as a hex string.
        val uploadSession = UploadSession().apply {
            this.fileUrl = path
            this.uploadId = file.name
            this.lastUpdateTime = file.length()
            this.offset = SystemClock.elapsedRealtime()
            this.retryCount = 0
            this.requestId = FileUtils.getFileMD5ToString(path)
        }
        // Replaces any earlier session for the same path without releasing it.
        tasks[path] = uploadSession
        // The empty string only carries control on to the next concatMap.
        return ""
    }

    /**
     * 服务接口获取cos信息
     * @param path 文件路径
     * @param result 中间参数
     */
    private fun cosInfoSource(path: String, result: String): Observable<GetCosInfoRespEntity> {
        //接口服务获取动态密钥
        return CommonApiProvider.getForumApiService()
            .getCosInfo(
                tasks[path]?.uploadId ?: "", tasks[path]?.requestId
                    ?: "", tasks[path]?.lastUpdateTime?.toString() ?: ""
            )
    }

    /**
     * 执行cos方法构造器
     * @param path 文件路径
     * @param cosInfo cos必须信息
     */
    private fun applyCosInfo(
        path: String,
        activity: BaseActivity,
        cosInfo: GetCosInfoRespEntity
    ): Observable<String> {
        LogUtils.d("hello getCosInfo")
        // The session is looked up once. cosInfo is stored right away, while the CosXmlService is
        // built only when the returned Observable is subscribed, on the upload scheduler.
        val item = tasks[path]
        item?.also { uploadSession ->
            uploadSession.cosInfo = cosInfo
            tasks[path] = uploadSession
        }
        return Observable.fromCallable {
            LogUtils.d("hello 1")
            // HTTPS is always on, and the region comes from the API response.
            val serviceConfig = CosXmlServiceConfig.Builder()
                .setRegion(cosInfo.region).isHttps(true).builder()
            item?.also { uploadSession ->
                val secretId = cosInfo.credentials?.tmpSecretId ?: ""
                val secretKey = cosInfo.credentials?.tmpSecretKey ?: ""
                val token = cosInfo.credentials?.sessionToken ?: ""
                val startTime = cosInfo.startTime.parseLongOr()
                val expiredTime = cosInfo.expiredTime.parseLongOr()
                val credentialProvider = SessionCredentialProvider(
                    secretId,
                    secretKey,
                    token,
                    startTime,
                    expiredTime
                )
                // The service is kept on the session, and every later COS step in the chain reads
                // it from there.
                uploadSession.cosXmlService = CosXmlService(
                    activity,
                    serviceConfig,
                    credentialProvider
                )
            }
            LogUtils.d("hello 2")
            ""
        }
    }

    /**
     * 初始化分片上传
     * @param path 文件路径
     * @param uploadID 上传id
     * @param result 中间参数
     */
    private fun initMultipartSource(path: String, uploadID: String, result: String): Observable<String> {
        //fromCallable在订阅时才执行
        return Observable.fromCallable {
            // Runs initMultipart lazily at subscription, so it executes on the upload scheduler
            // after applyCosInfo has built the service.
            initMultipart(path, uploadID)
        }
    }

    /**
     * 初始化分片上传，获取上传id
     * @param path 文件路径
     * @param uploadID 上传id
     */
    private fun initMultipart(path: String, uploadID: String): String {
        LogUtils.d("hello 3")
        val uploadSession = tasks[path]
        // An empty uploadID starts a new multipart upload. A non-empty one resumes an earlier
        // upload under that id, without asking COS to start anything.
        if (TextUtils.isEmpty(uploadID)) {
            LogUtils.d("hello 3.5")
            // Without a built service, nothing is started and objectKey stays unset.
            uploadSession?.cosXmlService?.let { cosXmlService ->
                val initMultipartUploadRequest =
                    InitMultipartUploadRequest(
                        uploadSession.cosInfo?.bucket, uploadSession.cosInfo?.cosPath
                    )
                // This call blocks the current thread until COS answers; a thrown COS exception
                // leaves fromCallable and reaches the observer as an error.
                val initMultipartUploadResult: InitMultipartUploadResult? =
                    cosXmlService.initMultipartUpload(initMultipartUploadRequest)
                // The id COS returns is kept in objectKey. ListParts, UploadPart and
                // CompleteMultiUpload all pass objectKey as that upload id.
                initMultipartUploadResult?.also { result ->
                    uploadSession.objectKey =
                        result.initMultipartUpload.uploadId
                    LogUtils.d(
                        "hello initMultipartUpload",
                        result.getHeader("x-cos-request-id"),
                        uploadSession.objectKey
                    )
                }
            }
        } else {
            LogUtils.d("hello 3.4")
            // On resume the caller's id goes into objectKey, and listParts then learns which parts
            // COS already holds for it.
            uploadSession?.objectKey = uploadID
        }
        LogUtils.d("hello 4")
        return ""
    }

    /**
     * 获取断点续传列表
     * @param path 文件路径
     * @param result 中间参数
     */
    private fun listPartsSource(path: String, result: String): Observable<String> {
        return Observable.fromCallable {
            listParts(path)
        }
    }

    private fun listParts(path: String): String {
        // Does nothing when no session is stored under path. The file is reopened from the path
        // and kept for the part uploads and for the total size in progress reports.
        tasks[path]?.also { uploadSession ->
            uploadSession.file = File(path)
            //计算出需要分块的总数
            val total = uploadSession.file!!.length() / (2 * 1024 * 1024.0)
            // The part count is the file length divided by 2 MiB, rounded up: a 5 MiB file gives
            // 2.5, so 3 parts, and an empty file gives 0 parts, so nothing is marked or uploaded.
            // The count is kept in totalBytes.
            val parts = Math.ceil(total.toDouble()).toLong()
            // Every part from 1 to the count is first marked not done; the parts COS lists below
            // are then switched to done.
            uploadSession.totalBytes = parts
            //将过程保存到集合
            (1..parts).forEach { idx ->
                uploadSession.partCompleted?.put(idx, false)
            }
            //利用listParts获取分块列表
            uploadSession.cosXmlService?.let { cosXmlService ->
                cosXmlService.listParts(
                    ListPartsRequest(
                        uploadSession.cosInfo?.bucket,
                        uploadSession.cosInfo?.cosPath,
                        uploadSession.objectKey
                    )
                )?.also { listPartsResult ->
                    val listParts = listPartsResult.listParts
                    LogUtils.d(
                        "hello listParts",
                        listPartsResult.getHeader("x-cos-request-id"),
                        listParts
                    )

                    // Each part COS already has keeps its ETag for the completion request, is
                    // marked done so it is not sent again, and adds its size to uploadedBytes,
                    // which progress reports pass on. Part numbers and sizes arrive as strings and
                    // are parsed here.
                    for (part in listParts.parts) {
                        LogUtils.d("hello listParts", part.partNumber, part.eTag, part.size)
                        uploadSession.partEtags.put(part.partNumber.parseIntOrDefault(), part.eTag)
                        uploadSession.partCompleted?.put(part.partNumber.parseLongOr(), true)
                        uploadSession.uploadedBytes += part.size.parseLongOr()
                    }
                }
            }
        }
        return ""
    }

    /**
     * 上传块
     * @param path 文件路径
     * @param result 中间参数
     */
    private fun uploadPartsSource(
        path: String,
        activity: BaseActivity,
        uploadCallback: UploadCallback,
        result: String
    ): Observable<String> {
        return Observable.fromCallable {
            // Runs uploadParts lazily on the upload scheduler, after listParts has filled the part
            // maps.
            uploadParts(path, activity, uploadCallback)
        }
    }

    private fun uploadParts(
        path: String,
        activity: BaseActivity,
        uploadCallback: UploadCallback
    ): String {
        val uploadSession = tasks[path]
        val partCompletedSize = uploadSession?.partCompleted?.size
        val partEtagsSize = uploadSession?.partEtags?.size
        // Parts are sent only when the number of tracked parts differs from the number of known
        // ETags, or no ETag is known yet. Example: 3 parts with all 3 listed by COS gives 3 and 3,
        // so nothing is sent; with 2 listed it gives 3 and 2, so the loop runs. The elvis binds
        // before <=, so the last test reads (size or 0) <= 0.
        if (partCompletedSize != partEtagsSize || uploadSession?.partEtags?.size ?: 0 <= 0) {
            (1..uploadSession!!.totalBytes).forEach { idx ->
                if (uploadSession.partCompleted?.get(idx) != true) {
                    // Part idx starts at byte (idx - 1) × 2 MiB and asks for 2 MiB, so part 3
                    // starts at 4 MiB. Parts already marked done are skipped, and the rest are
                    // sent one after another on this thread.
                    val uploadPartRequest = UploadPartRequest(
                        uploadSession.cosInfo?.bucket, uploadSession.cosInfo?.cosPath,
                        idx.toInt(), uploadSession.file?.path, (idx - 1) * 2 * 1024 * 1024,
                        2 * 1024 * 1024, uploadSession.objectKey
                    )
                    // This part's progress goes through onPartProgress, to be added up with the
                    // other parts on the main thread.
                    uploadPartRequest.setProgressListener { progress, max ->
                        onPartProgress(
                            activity,
                            uploadSession,
                            idx,
                            uploadCallback,
                            progress,
                            max
                        )
                    }

                    @Suppress("UNUSED_VALUE")
                    uploadSession?.also { uploadSession1 ->
                        uploadSession1.cosXmlService?.also { cosXmlService ->
                            cosXmlService.uploadPart(uploadPartRequest)
                                ?.also { uploadPartResult ->
                                    val part = uploadPartResult.eTag
                                    //将eTag存入集合
                                    uploadSession.partEtags?.put(idx.toInt(), part)
                                    // A part counts as done only after uploadPart returns; its
                                    // ETag is stored under the part number for completeMultipart.
                                    uploadSession.partCompleted?.put(idx, true)
                                    //遍历所有的块查看是否都完成上传
                                    uploadSession.partCompleted?.forEach { part ->
                                        if (!part.value) {
                                            return@forEach
                                        }
                                    }
                                }
                        }
                    }
                }
            }
        }
        return ""
    }

    /**
     * 进度监听
     */
    private fun onPartProgress(
        activity: BaseActivity,
        item: UploadSession,
        idx: Long,
        uploadCallback: UploadCallback,
        progress: Long,
        max: Long
    ) {
        // Uses the session's fileUrl as the tasks key; createTask set it to the path.
        notifyBlockProgress(activity, item.fileUrl ?: "", idx, max, progress, uploadCallback)
    }

    /**
     * 完成分片上传
     * @param path 文件地址
     * @param result 中间结果
     */
    private fun completeSource(path: String, result: String): Observable<String> {
        // Completion runs lazily, once uploadParts has returned for every part.
        return Observable.fromCallable { completeMultipart(path) }
    }

    /**
     * 完成分片上传
     * @param path 文件地址
     */
    private fun completeMultipart(path: String): String {
        val uploadSession = tasks[path]
        // The request carries the collected part-number-to-ETag pairs, which COS uses to join the
        // uploaded parts.
        val request = CompleteMultiUploadRequest(
            uploadSession?.cosInfo?.bucket, uploadSession?.cosInfo?.cosPath,
            uploadSession?.objectKey, uploadSession?.partEtags
        )
        // The result is kept on the session, while the chain itself continues with an empty
        // string.
        uploadSession?.also { us ->
            us.cosXmlService?.completeMultiUpload(request)?.also { result ->
                us.uploadResult = result
            }
        }
        return ""
    }

    /**
     * 通知服务端上传信息
     * @param path 文件路径
     * @param result 中间参数
     */
    private fun completeVideoInfoSource(path: String, result: String): Observable<CompleteVideoRespEntity> {
        //通知服务端上传结果
        return CommonApiProvider.getForumApiService().getCompleteVideoInfo(
            tasks[path]?.cosInfo?.cosPath ?: ""
        )
    }

    /**
     * 上传失败
     * @param path 文件地址
     * @param msg 前端返回信息
     * @param uploadCallback 回调
     */
    fun failUpload(path: String, msg: String, uploadCallback: UploadCallback) {
        // The session is released first, so by the time uploadFail runs there is no entry under
        // this path.
        releaseTask(path)
        uploadCallback.uploadFail(msg)
    }

    /**
     * 上传任务 其他
     * @param path 文件地址
     * @param file 文件
     */
    private fun createOtherTask(path: String, file: File): String {
        // Builds the same session fields as createTask; the API request and reportProgress use
        // them in the same way.
        val uploadSession = UploadSession().apply {
            this.fileUrl = path
            this.uploadId = file.name
            this.lastUpdateTime = file.length()
            this.offset = SystemClock.elapsedRealtime()
            this.retryCount = 0
            this.requestId = FileUtils.getFileMD5ToString(path)
        }
        tasks[path] = uploadSession
        return ""
    }

    /**
     * 服务接口获取cos信息 其他
     * @param path 文件路径
     * @param result 中间参数
     */
    private fun cosInfoOtherSource(path: String, result: String): Observable<GetCosInfoRespEntity> {
        //接口服务获取动态密钥
        return CommonApiProvider.getForumApiService()
            .getCosInfo(
                tasks[path]?.uploadId ?: "", tasks[path]?.requestId
                    ?: "", tasks[path]?.lastUpdateTime?.toString() ?: ""
            )
    }

    /**
     * 上传 其他
     * @param path 文件路径
     * @param cosInfo cos必须信息
     */
    private fun uploadOtherSource(
        path: String,
        activity: BaseActivity,
        uploadCallback: UploadCallback,
        cosInfo: GetCosInfoRespEntity
    ): Observable<CompleteVideoRespEntity> {
        // cosInfo is stored on the session before the early-link check below.
        val item = tasks[path]
        item?.also { uploadSession ->
            uploadSession.cosInfo = cosInfo
            tasks[path] = uploadSession
        }
        //是否触发秒传
        if (!TextUtils.isEmpty(cosInfo.link)) {
            // A non-empty link from the API ends the chain with that link: no service is built,
            // nothing is transferred and the completion API is not called.
            return Observable.just(CompleteVideoRespEntity(link = cosInfo.link))
        }
        // Otherwise the service is built at subscription, the file is handed to transferSource,
        // and the completion API runs once the transfer has emitted.
        return Observable.fromCallable {
            val serviceConfig = CosXmlServiceConfig.Builder()
                .setRegion(cosInfo.region).isHttps(true).builder()
            item?.also { uploadSession ->
                val secretId = cosInfo.credentials?.tmpSecretId ?: ""
                val secretKey = cosInfo.credentials?.tmpSecretKey ?: ""
                val token = cosInfo.credentials?.sessionToken ?: ""
                val startTime = cosInfo.startTime.parseLongOr()
                val expiredTime = cosInfo.expiredTime.parseLongOr()
                val credentialProvider = SessionCredentialProvider(
                    secretId,
                    secretKey,
                    token,
                    startTime,
                    expiredTime
                )
                uploadSession.cosXmlService = CosXmlService(
                    activity,
                    serviceConfig,
                    credentialProvider
                )
            }
            ""
        }.concatMap { transferSource(path, activity, uploadCallback, it) }
            .flatMap { completeVideoInfoOtherSource(path, it) }
    }

    /**
     * 开始上传
     * @param path 文件路径
     * @param result 中间参数
     */
    private fun transferSource(
        path: String,
        activity: BaseActivity,
        uploadCallback: UploadCallback,
        result: String
    ): Observable<String> {
        // Turns TransferService's listener callbacks into a single-value Observable: success emits
        // one empty string and completes, failure emits an error. Disposal releases the session
        // for the path.
        return Observable.create<String> { emitter ->
            val uploadSession = tasks[path]
            var upload: PutObjectRequest
            //分块大小为2M
            val config =
                TransferConfig.Builder().setSliceSizeForUpload((2 * 1024 * 1024).toLong())
                    .build()
            //cos上传管理器
            val transferService =
                TransferService(uploadSession?.cosXmlService, config)
            // PutObjectRequest takes the local path; the config makes TransferService work in 2
            // MiB slices.
            upload = PutObjectRequest(
                uploadSession?.cosInfo?.bucket,
                uploadSession?.cosInfo?.cosPath, path
            )
            // The task is kept on the session so that releaseTask can cancel it.
            uploadSession?.uploadTask = transferService.upload(upload)
            // Progress events go through onTransferProgress to reportProgress on the main thread.
            uploadSession?.uploadTask?.setCosXmlProgressListener { progress, max ->
                onTransferProgress(
                    path,
                    activity,
                    uploadCallback,
                    progress,
                    max
                )
            }
            uploadSession?.uploadTask?.setCosXmlResultListener(object : CosXmlResultListener {
                override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) {
                    emitter.onNext("")
                    emitter.onComplete()
                }

                override fun onFail(
                    request: CosXmlRequest, exception: CosXmlClientException?,
                    serviceException: CosXmlServiceException?
                ) {
                    if (exception != null) {
                        exception.printStackTrace()
                    } else {
                        serviceException!!.printStackTrace()
                    }
                    // The error carries the text of both exceptions in its message.
                    emitter.onError(
                        (Throwable("CosXmlClientException->${exception?.toString()}--CosXmlServiceException-->${serviceException?.toString()}"))
                    )
                }
            })
        }.doOnDispose { cancelOnDispose(path) }
    }

    /**
     * 进度监听
     */
    private fun onTransferProgress(
        path: String,
        activity: BaseActivity,
        uploadCallback: UploadCallback,
        progress: Long,
        max: Long
    ) {
        // Each progress event is posted to the main thread through a one-item Observable, so
        // reportProgress reads and writes the session only on that thread.
        Observable.just("")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { reportProgress(path, progress, activity, uploadCallback, max, it) }
    }

    /**
     * 在主线程汇报自动分块上传的进度
     */
    private fun reportProgress(
        path: String,
        progress: Long,
        activity: BaseActivity,
        uploadCallback: UploadCallback,
        max: Long,
        result: String
    ) {
        // Events that do not go past the bytes already reported, kept in retryCount, are dropped.
        tasks[path]?.also { uploadSession ->
            if (progress <= uploadSession.retryCount) return
            var now = SystemClock.elapsedRealtime()
            // Reports at most about once per second; offset holds the time of the last report.
            if (now - uploadSession.offset > 1000) {
                uploadCallback.uploadAutoMultipartUpload(
                    max, progress.toFloat(), formatSpeed(
                        activity, uploadSession.retryCount, progress, uploadSession.offset, now
                    )
                )
                // The bytes and time just reported become the baseline for the next speed figure.
                uploadSession.retryCount = progress
                uploadSession.offset = now
            }
        }
    }

    /**
     * 通知服务端上传信息 其他
     * @param path 文件路径
     * @param result 中间参数
     */
    private fun completeVideoInfoOtherSource(path: String, result: String): Observable<CompleteVideoRespEntity> {
        //通知服务端上传结果
        return CommonApiProvider.getForumApiService().getCompleteVideoInfo(
            tasks[path]?.cosInfo?.cosPath ?: ""
        )
    }

    /**
     * 格式化速度
     */
    fun formatSpeed(
        context: Context,
        lastSize: Long,
        currentSize: Long,
        lastTime: Long,
        currentTime: Long
    ): String {
        // Speed is bytes gained divided by seconds elapsed: 4 MiB more over 2000 ms gives 2 MiB
        // per second. Within this object it is called only after more than 1000 ms has passed, so
        // the divisor there is above one second.
        val speedSize = (currentSize - lastSize) / ((currentTime - lastTime) / 1000f)
        // The rate is cut to whole bytes before formatting.
        return "${FileSizeFormatter.formatSize(context, speedSize.toLong())}/s"
    }

    /**
     * 上传进度取消
     */
    private fun cancelOnDispose(path: String) {
        // Disposing the transfer chain frees the session in the same way as a cancel.
        releaseTask(path)
    }

    /**
     * 取消上传
     */
    fun cancelUpload(path: String) {
        // Public way to stop an upload: it releases everything held under the path.
        releaseTask(path)
    }

    /**
     * 获取客户端当前上传分片进度
     * @param activity
     * @param path 文件本地地址
     * @param blockIndex 第几个分片
     * @param currentBlockTotal 当前分片总大小
     * @param currentProgress 当前分片进度
     */
    @SuppressLint("CheckResult")
    fun notifyBlockProgress(
        activity: BaseActivity,
        path: String,
        blockIndex: Long,
        currentBlockTotal: Long,
        currentProgress: Long,
        uploadCallback: UploadCallback
    ) {
        // Moves to the main thread, so every read and write of partProgress and of the report
        // baseline happens there.
        Observable.just("").observeOn(AndroidSchedulers.mainThread()).subscribe {
            reportBlockProgress(path, blockIndex, currentProgress, activity, uploadCallback, currentBlockTotal, it)
        }
    }

    /**
     * 汇总分片进度并回调
     * @param activity
     * @param path 文件本地地址
     * @param idx 第几个分片
     * @param max 当前分片总大小
     * @param progress 当前分片进度
     * @param result 传递参数
     */
    private fun reportBlockProgress(
        path: String,
        idx: Long,
        progress: Long,
        activity: BaseActivity,
        uploadCallback: UploadCallback,
        max: Long,
        result: String
    ) {
        // Keeps the latest byte count for each part, so repeated events for one part overwrite
        // their value instead of adding to it.
        tasks[path]?.also { uploadSession ->
            uploadSession.partProgress[idx] = progress
            var count = 0L
            // The sum over all parts gives the bytes sent in this session. Parts that COS already
            // had get no entry here; their sizes are passed on separately as uploadedBytes.
            uploadSession.partProgress.forEach {
                count += it.value
            }
            val now = SystemClock.elapsedRealtime()
            // Reports at most about once per second. The percentage is count divided by
            // lastUpdateTime, which holds the file length: 3 MiB sent of a 6 MiB file gives 50.
            if (now - uploadSession.offset > 1000) {
                //时间间隔大于1s，通知进度。否则不处理，累计达到1s在通知
                uploadCallback.onTotalUploading(
                    uploadSession.file?.length() ?: 0L,
                    count,
                    count * 1f / uploadSession.lastUpdateTime * 100,
                    formatSpeed(activity, uploadSession.retryCount, count, uploadSession.offset, now),
                    uploadSession.uploadedBytes
                )
                // The bytes and time just reported become the baseline for the next speed figure.
                uploadSession.retryCount = count
                uploadSession.offset = now
            }
            //当前分片上传完成时回调
            if (max == progress && max != 0L) {
                // Fires when a part's progress reaches its nonzero size; totalBytes here is the
                // part count from listParts, and objectKey is the multipart upload id.
                uploadCallback.uploadBlockSuccess(
                    uploadSession.fileUrl ?: "",
                    idx, max, uploadSession.totalBytes, uploadSession.objectKey ?: ""
                )
            }
        }
    }

    /**
     * 释放任务
     */
    fun releaseTask(path: String) {
        // Stops work in this order: shut down the session's executor, cancel all requests on the
        // service, reset the session, then cancel any transfer task.
        tasks[path]?.also { uploadSession ->
            //关闭上传线程
            uploadSession.executor.shutdownNow()
            uploadSession.cosXmlService?.cancelAll()
            uploadSession.reset()
            uploadSession.uploadTask?.cancel()
        }
        // The entry is removed even when no session existed, so a repeated call only removes an
        // absent key.
        tasks.remove(path)
    }
}
