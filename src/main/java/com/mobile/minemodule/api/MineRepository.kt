/*
 * Wraps the mine module's network calls. Most methods forward straight to MineApiService, and two
 * go to the common API service to switch a rights lock. Submitting a chat background photo is the
 * one multi-step path. It hashes the file off the main thread, asks the server for COS upload
 * info, uploads to Tencent COS only when no link comes back, then submits the COS path with the
 * item id. The COS upload turns the SDK's listener into a cancellable coroutine, so cancelling the
 * caller also cancels the transfer.
 */
package com.mobile.minemodule.api

import android.content.Context
import android.text.TextUtils
import app.common.api.CommonApiProvider
import com.blankj.utilcode.util.FileUtils
import com.mobile.basemodule.utils.parseLongOr
import com.mobile.commonmodule.api.CommonApiService
import com.mobile.commonmodule.entity.CommonUpdateRightsLockRespEntity
import com.mobile.commonmodule.utils.upload.cos.GetCosInfoRespEntity
import com.mobile.commonmodule.utils.upload.cos.SessionCredentialProvider
import com.mobile.minemodule.entity.MineNicknameColorSettingRespEntity
import com.mobile.minemodule.entity.MineNicknameColorSettingSaveRespEntity
import com.mobile.minemodule.entity.MineSetChatBgRespEntity
import com.mobile.minemodule.entity.MineSetChatBgSaveRespEntity
import com.mobile.minemodule.entity.MineSetChatResetPollingRespEntity
import com.mobile.minemodule.entity.MineSetChatResetRespEntity
import com.mobile.minemodule.entity.MineSetChatResetTipRespEntity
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * The Context is used only to build the COS client during uploads.
 */
class MineRepository(private val context: Context) {
    private val apiService: MineApiService = MineApiServiceHolder.getApiService()
    private val commonApiService: CommonApiService = CommonApiProvider.getApiService()

    /**
     * Suspends until the transfer reports success or failure. A new COS service and transfer
     * manager are built on every call from the credentials in entity.
     */
    private suspend fun doUploadToCos(filePath: String, entity: GetCosInfoRespEntity) =
        suspendCancellableCoroutine<Unit> { continuation ->
            val cosXmlServiceConfig = CosXmlServiceConfig.Builder()
                .setRegion(entity.region) //此处配置 bucket 所在的园区信息
                .isHttps(true)
                .builder()

            val entityCredentials = entity.credentials
            // Missing credential fields become empty strings instead of null before they reach the
            // credential provider.
            val sourceTmpSecretId = entityCredentials?.tmpSecretId ?: ""
            val sourceTmpSecretKey = entityCredentials?.tmpSecretKey ?: ""
            val sourceSessionToken = entityCredentials?.sessionToken ?: ""
            // Start and expiry times arrive as strings and are converted to Long with parseLongOr
            // for the credential provider.
            val startTime = entity.startTime.parseLongOr()
            val expiredTime = entity.expiredTime.parseLongOr()
            val sessionCredentialProvider = SessionCredentialProvider(
                sourceTmpSecretId,
                sourceTmpSecretKey,
                sourceSessionToken,
                startTime,
                expiredTime
            )
            val cosXmlService = CosXmlService(context, cosXmlServiceConfig, sessionCredentialProvider)
            //初始化 TransferConfig
            val transferConfig = TransferConfig.Builder().build()
            //初始化 TransferManager
            val transferManager = TransferManager(cosXmlService, transferConfig)

            //上传文件到腾讯云对象存储服务
            val cosxmlTask: COSXMLTask = transferManager.upload(entity.bucket, entity.cosPath, filePath, "")
            // The listener resumes the suspension exactly once, from whichever callback the task
            // fires.
            cosxmlTask.setCosXmlResultListener(object : CosXmlResultListener {
                override fun onFail(
                    request: CosXmlRequest,
                    clientException: CosXmlClientException?,
                    serviceException: CosXmlServiceException?
                ) {
                    clientException?.printStackTrace()
                    serviceException?.printStackTrace()
                    // The caller gets a bare Exception. The client and service exception details
                    // go only to the printed stack traces.
                    continuation.resumeWithException(Exception())
                }

                override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) {
                    continuation.resume(Unit)
                }
            })
            // If the awaiting coroutine is cancelled, the running COS task is cancelled as well.
            continuation.invokeOnCancellation { cosxmlTask.cancel() }

        }

    /**
     * This and the following calls pass straight through to MineApiService with no caching or
     * error handling, so network exceptions reach the caller.
     */
    suspend fun getCgResetTipInfo(): MineSetChatResetTipRespEntity {
        return apiService.getCgResetTipInfo()
    }

    suspend fun getNicknameColorInfo(): MineNicknameColorSettingRespEntity {
        return apiService.getNicknameColorInfo()
    }

    suspend fun getChatBgInfo(): MineSetChatBgRespEntity {
        return apiService.requestSetChatBgInfo()
    }

    suspend fun setChatReset(type: String): MineSetChatResetRespEntity {
        return apiService.setCBReset(type)
    }

    suspend fun pollChatReset(order_id: String): MineSetChatResetPollingRespEntity {
        return apiService.setCBResetPolling(order_id)
    }

    suspend fun saveChatBgResult(id: String) : MineSetChatBgSaveRespEntity {
        return apiService.saveChatBg(id)
    }

    suspend fun saveNicknameColorResult(id: String) : MineNicknameColorSettingSaveRespEntity {
        return apiService.saveNicknameColor(id)
    }

    /**
     * Throws if the COS upload fails, because doUploadToCos resumes with an exception and the
     * submit step is never reached.
     */
    suspend fun setChatBgSubmitPhoto(id: String, path: String): MineSetChatBgSaveRespEntity {
        // Hashing reads the whole file, so it runs on the IO dispatcher.
        val md5 = withContext(Dispatchers.IO) {
            FileUtils.getFileMD5ToString(path)
        }
        val file = File(path)
        val fileName = file.name

        // Sends the name, MD5 and byte size. file.length() gives 0 when the path does not exist.
        val resultCosInfo = apiService.uploadChatBgGetCosInfo(fileName, md5, file.length().toString())
        // 没有链接时需要先上传到 COS
        if (TextUtils.isEmpty(resultCosInfo.link)) {
            // A non-empty link skips the upload entirely and goes straight to submit.
            doUploadToCos(path, resultCosInfo)
        }

        // A null cosPath is submitted as an empty string rather than aborting.
        val cosPath = resultCosInfo.cosPath ?: ""
        return apiService.setChatBgSubmit(cosPath, id)
    }

    /**
     * Sends "1" to the common rights-lock endpoint and returns the nullable result unchanged.
     */
    suspend fun updateRightsLockOpen() : CommonUpdateRightsLockRespEntity? {
        return commonApiService.updateRightsLockInfo("1")
    }

    /**
     * Same endpoint as updateRightsLockOpen, with "2" instead.
     */
    suspend fun updateRightsLockClose() : CommonUpdateRightsLockRespEntity? {
        return commonApiService.updateRightsLockInfo("2")
    }
}
