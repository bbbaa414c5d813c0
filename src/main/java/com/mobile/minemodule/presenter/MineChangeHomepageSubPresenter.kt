/*
 * Loads the homepage background options for one type and marks the one currently in use. It also
 * runs a submit-for-review flow for a local file. That flow computes the file's MD5, asks the
 * server for cloud storage info, uploads to Tencent COS only when no link comes back, and then
 * submits the storage path for review. Each step wraps an Rx observer or a COS listener in a
 * suspend function, so the steps run in order inside one coroutine on the fragment's
 * lifecycleScope. The job field keeps that coroutine so a new submit cancels the one still
 * running.
 */
package com.mobile.minemodule.presenter

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FileUtils
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.utils.findFirstIndexed
import com.mobile.basemodule.utils.parseLongOr
import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.commonmodule.utils.NewCoroutineUtils
import com.mobile.commonmodule.utils.upload.cos.GetCosInfoRespEntity
import com.mobile.commonmodule.utils.upload.cos.SessionCredentialProvider
import com.mobile.minemodule.contract.MineChangeHomepageSubContract
import com.mobile.minemodule.entity.MineChangeHomepageSubRespEntity
import com.mobile.minemodule.model.MineChangeHomepageSubModel
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.COSXMLTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class MineChangeHomepageSubPresenter: BasePresenter<MineChangeHomepageSubContract.Model, MineChangeHomepageSubContract.View>(), MineChangeHomepageSubContract.Presenter {

    /**
     * The running submit coroutine. submitReview cancels it before storing a new one, so this
     * presenter drives at most one submit at a time.
     */
    var job: Job? = null

    override fun createModule(): MineChangeHomepageSubContract.Model {
        return MineChangeHomepageSubModel()
    }

    override fun getData(score: String, type: String, fragment: BaseFragment) {
        module?.getData(score, type)?.compose(RxUtil.rxSchedulerHelper(fragment, false))?.subscribe(object : ResponseObserver<MineChangeHomepageSubRespEntity>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.getFail()
                }

                override fun onSuccess(response: MineChangeHomepageSubRespEntity) {
                    // An item is marked selected only when the current background's type matches
                    // the requested type. For example, a background of type "1" marks nothing when
                    // type "2" is requested, even if an item has the same id.
                    response.homepageBg?.let { bg ->
                        if (type == bg.type) {
                            // findFirstIndexed returns a pair whose second value is the item; only
                            // the first item with a matching id is marked.
                            response.list?.findFirstIndexed { it.id == bg.id }?.second?.isSelect = true
                        }
                    }
                    // Every item gets the requested type, overwriting any type the response
                    // carried.
                    response.list?.forEach {
                        it.type = type
                    }
                    view?.getSuccess(response)
                }

            })
    }

    /**
     * 提交审核
     */
    override fun submitReview(path: String, id: String, fragment: BaseFragment) {
        // An empty path or a missing file returns silently, with no loading shown and no view
        // callback.
        if (!TextUtils.isEmpty(path)) {
            if (FileUtils.isFileExists(path)) {
                // Catches a failure from any step, including the bare Throwables thrown by the COS
                // info, upload and review steps. It hides loading and reports failure, so
                // submitReviewSuccess is skipped.
                val handler = CoroutineExceptionHandler { _, _ ->
                    view?.dismissLoading()
                    view?.submitReviewFail()
                }
                view?.showLoading()
                // Cancelling the previous job throws a CancellationException, which does not reach
                // the handler, so that job reports neither success nor failure.
                job?.cancel()
                job = fragment.lifecycleScope.launch(handler) {
                    // 获取md5
                    val md5 = getMd5(path)
                    // 获取cos信息
                    val cosInfo = getCosInfo(path, md5, fragment)
                    // A non-empty link skips the upload, but cosPath is still sent for review. If
                    // the link is empty, the file is uploaded first and then reviewed.
                    if (TextUtils.isEmpty(cosInfo.link)) {
                        // 上传至腾讯云
                        uploadToTx(fragment.requireContext(), path, cosInfo)
                    }
                    // 提交审核
                    review(cosInfo.cosPath ?: "", id, fragment)
                    // Reached only after review has resumed normally, so success means the review
                    // request itself succeeded.
                    view?.submitReviewSuccess()
                    view?.dismissLoading()
                }
            }
        }
    }

    /**
     * 获取md5
     */
    @Suppress("SameParameterValue")
    private suspend fun getMd5(path: String): String {
        // The MD5 is computed synchronously on the coroutine's thread and resumes straight away;
        // lifecycleScope runs on the main dispatcher.
        return suspendCancellableCoroutine {
            val continuation = NewCoroutineUtils.SafeContinuation.create(it)
            continuation.tryResume(
                FileUtils.getFileMD5ToString(path)
            )
        }
    }

    /**
     * 获取cos信息
     */
    private suspend fun getCosInfo(path: String, md5: String, fragment: BaseFragment): GetCosInfoRespEntity {
        return suspendCancellableCoroutine {
            val continuation = NewCoroutineUtils.SafeContinuation.create(it)
            val file = File(path)
            // Sends the file name, the hash and the size in bytes as a decimal string.
            module?.getCosInfo(file.name, md5, file.length().toString())?.compose(
                RxUtil.rxSchedulerHelper(fragment, false)
            )?.subscribe(
                object : ResponseObserver<GetCosInfoRespEntity>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // The original error is replaced by a bare Throwable, which only signals
                        // failure to the launching coroutine's handler.
                        continuation.tryResumeWithException(Throwable())
                    }

                    override fun onSuccess(response: GetCosInfoRespEntity) {
                        continuation.tryResume(response)
                    }

                }
            )
        }
    }

    /**
     * 审核
     */
    private suspend fun review(path: String, decorationId: String, fragment: BaseFragment) {
        return suspendCancellableCoroutine {
            val continuation = NewCoroutineUtils.SafeContinuation.create(it)
            // path is the COS path chosen by submitReview, or an empty string if the server gave
            // none.
            module?.review(path, decorationId)?.compose(
                RxUtil.rxSchedulerHelper(fragment, false)
            )?.subscribe(
                object : ResponseObserver<CommonBaseData>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        continuation.tryResumeWithException(Throwable())
                    }

                    override fun onSuccess(response: CommonBaseData) {
                        continuation.tryResume(Unit)
                    }

                }
            )
        }

    }


    /**
     * 上传到腾讯云
     */
    private suspend fun uploadToTx(context: Context, filePath: String, cosInfo: GetCosInfoRespEntity) {
        return suspendCancellableCoroutine {
            //  通过 CosXmlServiceConfig 对象构建配置
            val builder = CosXmlServiceConfig.Builder().setRegion(cosInfo.region).isHttps(true).builder()
            // Missing credentials become empty strings rather than nulls, so the provider is
            // always built.
            val secretId = cosInfo.credentials?.tmpSecretId ?: ""
            val secretKey = cosInfo.credentials?.tmpSecretKey ?: ""
            val sessionToken = cosInfo.credentials?.sessionToken ?: ""
            val qCloudCredentialProvider = SessionCredentialProvider(
                secretId,
                secretKey,
                sessionToken,
                cosInfo.startTime.parseLongOr(),
                cosInfo.expiredTime.parseLongOr())
            val cosXmlService = CosXmlService(context, builder, qCloudCredentialProvider)
            val transferConfig = TransferConfig.Builder().build()
            val transferManager = TransferManager(cosXmlService, transferConfig)
            // The target bucket and object key both come from the server's COS info.
            val cosxmlTask: COSXMLTask = transferManager.upload(cosInfo.bucket, cosInfo.cosPath, filePath, "")
            cosxmlTask.setCosXmlResultListener(object : CosXmlResultListener {
                override fun onFail(
                    request: CosXmlRequest,
                    clientException: CosXmlClientException?,
                    serviceException: CosXmlServiceException?
                ) {
                    clientException?.printStackTrace()
                    serviceException?.printStackTrace()
                    // Any client or service failure ends the upload step with a bare Throwable
                    // after its stack traces are printed.
                    it.resumeWithException(Throwable())
                }

                override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) {
                    it.resume(Unit)
                }
            })
            // Cancelling the submit job also cancels the in-flight COS upload task.
            it.invokeOnCancellation { cosxmlTask.cancel() }
        }
    }
}
