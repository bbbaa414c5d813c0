/*
 * Holds the mutable state of one multipart COS upload: the service and task, the object key and
 * file, byte counters, part ETags, per-part progress flags and a three-thread pool. reset tears
 * all of it down in one call.
 */
package com.mobile.commonmodule.utils.upload.cos

import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.model.`object`.CompleteMultiUploadResult
import com.tencent.cos.xml.transfer.COSUploadTask
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class UploadSession {

    var cosInfo: GetCosInfoRespEntity? = null
    var cosXmlService: CosXmlService? = null
    var objectKey: String? = null
    var file: File? = null
    var fileUrl: String? = null
    var uploadId: String? = null
    var totalBytes: Long = 0L
    var uploadedBytes: Long = 0L
    var offset: Long = 0L
    var retryCount: Long = 0L
    var requestId: String? = null
    var uploadTask: COSUploadTask? = null
    var lastUpdateTime: Long = 0L
    var uploadResult: CompleteMultiUploadResult? = null
    var partEtags = HashMap<Int, String>()
    /**
     * The two part maps are ConcurrentHashMaps, so several threads can update them, unlike the
     * plain HashMap in partEtags.
     */
    val partProgress = ConcurrentHashMap<Long, Long>()
    var partCompleted = ConcurrentHashMap<Long, Boolean>()
    /**
     * Created once per instance and shut down by reset, so this session's pool accepts no new work
     * after a reset.
     */
    val executor: ExecutorService = Executors.newFixedThreadPool(3)

    /**
     * Cancels the task and clears its listeners before dropping it. String fields become empty
     * strings rather than null.
     */
    fun reset() {
        uploadTask?.cancel()
        uploadTask?.setCosXmlResultListener(null)
        uploadTask?.setCosXmlProgressListener(null)
        uploadTask = null
        cosInfo = null
        cosXmlService = null
        objectKey = ""
        file = null
        fileUrl = ""
        uploadId = ""
        totalBytes = 0
        uploadedBytes = 0
        offset = 0
        retryCount = 0
        requestId = ""
        lastUpdateTime = 0
        uploadResult = null
        partProgress.clear()
        partCompleted.clear()
        partEtags.clear()
        executor.shutdownNow()
    }
}
