/*
 * Splits a local file into fixed-size blocks and uploads the blocks not yet finished, in parallel,
 * on a fixed thread pool kept for each path. Once every block is marked done, it asks the server
 * to merge them. uploadFile builds a status map, then for each pending block runs buildBlockPart
 * (readBlock plus a multipart form) and uploadBlockRequest on that pool, observing the result on
 * the main thread. Byte counts from each block's FileRequestBody go through postProgressUpdate to
 * applyProgressUpdate, which sums them into a total and a speed. executorMap links each path to
 * its pool so cancelUpload and failUpload can stop it; read, network and merge errors all go
 * through failUpload.
 */
package com.mobile.commonmodule.utils.upload

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import app.common.api.CommonApiProvider
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.R
import com.mobile.commonmodule.utils.FileSizeFormatter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 类描述：分块上传文件工具类
 */
object UploadBlockUtil {
    /**
     * Keyed by file path; a second uploadFile for the same path overwrites the entry, so
     * cancelUpload then reaches only the newest pool.
     */
    var executorMap = ConcurrentHashMap<String, ExecutorService>()

    /**
     * 取消上传
     */
    fun cancelUpload(path: String) {
        // shutdownNow interrupts running block tasks, but unlike failUpload no callback is fired
        // here.
        executorMap[path]?.shutdownNow()
    }

    /**
     * 读取文件某个块
     */
    fun readBlock(offset: Long, file: File, blockSize: Int): ByteArray? {
        // Allocated at the full blockSize even when the block is the shorter last one.
        val buffer = ByteArray(blockSize)
        return try {
            RandomAccessFile(file, "r").use { raf ->
                raf.seek(offset)
                val bytesRead = raf.read(buffer)
                // -1 means offset is at or past the end of the file, which buildBlockPart treats
                // as a failure.
                when (bytesRead) {
                    -1 -> null // 已读到文件末尾
                    blockSize -> buffer // 读满buffer
                    else -> buffer.copyOf(bytesRead) // 最后一块可能不足blockSize
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // An IOException also yields null, so callers cannot tell a read error from end of
            // file.
            null
        }
    }

    /**
     * 获取文件的总块数
     */
    fun getBlockCount(file: File): Long {
        // Ceiling division with a floor of one: a 5 MiB file with 2 MiB blocks gives 2 + 1 = 3,
        // and an empty file gives 0, raised to 1.
        return maxOf(
            file.length() / UploadConfig.BLOCK_SIZE +
                    if (file.length() % UploadConfig.BLOCK_SIZE > 0) 1 else 0, 1
        )
    }

    /**
     * 调用合并文件接口
     */
    fun mergeBlock(path: String, fileName: String, uploadCallback: UploadCallback) {
        // Only the file name identifies the merge; on success the server's response string is
        // handed to uploadSuccess unchanged.
        CommonApiProvider.getForumApiService().requestMergeBlock(fileName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<String>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    val failMsg = StringUtils.getString(R.string.common_upload_fail)
                    // uploadFile removes the pool from executorMap before calling this, so
                    // failUpload here normally only reports the message.
                    failUpload(path, failMsg, uploadCallback)
                }

                override fun onSuccess(response: String) {
                    uploadCallback.uploadSuccess(response)
                }
            })
    }

    /**
     * 上传失败，shutdown 线程池，并回调
     */
    fun failUpload(path: String, msg: String, uploadCallback: UploadCallback) {
        // The pool is shut down but left in executorMap; the callback fires after the shutdown
        // request.
        executorMap[path]?.shutdownNow()
        uploadCallback.uploadFail(msg)
    }

    /**
     * 构建上传的Part
     */
    @SuppressLint("CheckResult")
    private fun buildBlockPart(
        index: Long,
        file: Ref.ObjectRef<File>,
        path: String,
        uploadCallback: UploadCallback,
        lenMap: HashMap<Long, Long>,
        currentTotalProgressMap: ConcurrentHashMap<Long, Long>,
        activity: BaseActivity,
        lastUpdateProgressSize: Ref.LongRef,
        lastUpdateProgressTime: Ref.LongRef,
        fileTotalLength: Ref.LongRef
    ): List<MultipartBody.Part>? {
        // Block indexes are 1-based: index 1 starts at byte 0 and index 3 at 2 × 2,097,152 =
        // 4,194,304.
        val offset = (index - 1) * UploadConfig.BLOCK_SIZE
        // Runs on a pool thread, because uploadFile calls this from Observable.fromCallable.
        val bytesBlock = readBlock(offset, file.element!!, UploadConfig.BLOCK_SIZE)
        if (bytesBlock == null) {
            val failMsg = StringUtils.getString(R.string.common_upload_fail)
            failUpload(path, failMsg, uploadCallback)
            // A null result makes RxJava 2's fromCallable signal a NullPointerException
            // downstream, on top of the failUpload call above.
            return null
        }
        // lenMap is a plain HashMap that onSuccess reads on the main thread, so both sides lock on
        // it.
        synchronized(lenMap) { lenMap[index] = bytesBlock.size.toLong() }
        // 构建表单
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // "total" carries the whole file length in bytes, not the block count.
        builder.addFormDataPart("chunk", index.toString())
            .addFormDataPart("total", file.element!!.length().toString())
        // 创建文件Part
        val requestBody = RequestBody.create(MultipartBody.FORM, bytesBlock)
        // 包装RequestBody以回调上传进度
        val fileRequestBody = FileRequestBody(requestBody, object : UploadCallback {
            override fun onLoading(currentBlockTotal: Long, progress: Long, currentProgress: Long) {
                super.onLoading(currentBlockTotal, progress, currentProgress)
                // Arguments map by position: currentBlockTotal becomes total, and currentProgress
                // becomes the increment summed in applyProgressUpdate; the middle progress value
                // is not passed on from postProgressUpdate.
                postProgressUpdate(
                    currentTotalProgressMap, activity, lastUpdateProgressSize,
                    lastUpdateProgressTime, uploadCallback, file, fileTotalLength, index,
                    currentBlockTotal, progress, currentProgress
                )
            }
        })
        // Every block is sent under the same file name; only the "chunk" field tells them apart.
        builder.addFormDataPart("file", file.element!!.name, fileRequestBody)
        return builder.build().parts()
    }

    /**
     * 分块上传
     * @param finishBlockIndex 已上传完成的块序号
     */
    fun uploadFile(
        activity: BaseActivity, path: String, finishBlockIndex: List<Long>,
        uploadCallback: UploadCallback
    ) {
        // A new pool is created on every call, so at most MAX_THREAD blocks are read and sent at
        // once for this path.
        val fixedThreadPool = Executors.newFixedThreadPool(UploadConfig.MAX_THREAD)
        executorMap[path] = fixedThreadPool
        // 文件各个块的上传进度
        val currentTotalProgressMap = ConcurrentHashMap<Long, Long>()
        // 文件每个块上传结束标识
        val blockUploadStatusMap = ConcurrentHashMap<Long, Boolean>()
        // 文件大小
        val fileTotalLength = Ref.LongRef()
        // 文件分块总数
        val totalBlock: Long
        // 记录每一块真实的长度
        val lenMap = HashMap<Long, Long>()
        // Ref holders let every block lambda and helper share the same mutable values.
        val file = Ref.ObjectRef<File>()
        file.element = File(path)

        val lastUpdateProgressTime = Ref.LongRef()
        // Starting point for the first speed sample.
        lastUpdateProgressTime.element = SystemClock.elapsedRealtime()
        val lastUpdateProgressSize = Ref.LongRef()

        if (file.element!!.exists()) {
            fileTotalLength.element = file.element!!.length()
            totalBlock = getBlockCount(file.element!!)
            (1..totalBlock).forEach { blockUploadStatusMap[it] = false }
            // Example: a 3-block file with finishBlockIndex [1, 2, 3] gives a map of size 3 equal
            // to the list size, so no block is sent and merging starts at once.
            finishBlockIndex.forEach { blockUploadStatusMap[it] = true }
            if (blockUploadStatusMap.size == finishBlockIndex.size && finishBlockIndex.isNotEmpty()) {
                executorMap.remove(path, fixedThreadPool)
                // shutdown rather than shutdownNow, since no task was submitted; the two-argument
                // remove drops the entry only if it still holds this pool.
                fixedThreadPool.shutdown()
                mergeBlock(path, file.element!!.name, uploadCallback)
                return
            }
        } else {
            val failMsg = StringUtils.getString(R.string.common_upload_fail)
            // A missing file fails before any block is submitted; failUpload stops the pool
            // registered just above.
            failUpload(path, failMsg, uploadCallback)
            return
        }
        ((1..totalBlock)).forEach { currentBlock ->
            if (blockUploadStatusMap[currentBlock] == true) return@forEach
            // All pending blocks are subscribed at once; subscribeOn queues them on the pool, and
            // reading and building run there.
            Observable.fromCallable {
                buildBlockPart(
                    currentBlock, file, path, uploadCallback, lenMap,
                    currentTotalProgressMap, activity, lastUpdateProgressSize,
                    lastUpdateProgressTime, fileTotalLength
                )
            }
                .concatMap { part ->
                    uploadBlockRequest(part)
                }
                .subscribeOn(Schedulers.from(fixedThreadPool))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(
                    RxUtil.rxSchedulerHelper(activity, false)
                )
                .subscribe(object : ResponseObserver<String>() {
                    override fun onException(reason: ResponseObserver.ExceptionReason?) {
                        blockUploadStatusMap[currentBlock] = false
                        // One failing block stops the whole pool and interrupts the other blocks;
                        // each block that fails calls uploadFail, so it can fire more than once.
                        failUpload(path, "", uploadCallback)
                    }

                    override fun onFail(message: String?) {
                        super.onFail(message)
                        blockUploadStatusMap[currentBlock] = false
                        failUpload(path, message ?: "", uploadCallback)
                    }

                    override fun onSuccess(data: String?) {
                        // The length that buildBlockPart recorded for this block; 0 is reported if
                        // none was stored.
                        val length = synchronized(lenMap) { lenMap[currentBlock] }
                        uploadCallback.uploadBlockSuccess(
                            path, currentBlock, length ?: 0, totalBlock
                        )
                        blockUploadStatusMap[currentBlock] = true
                        // The success that leaves no false entry in the map starts the merge and
                        // releases the pool.
                        if (!blockUploadStatusMap.values.any { !it }) {
                            executorMap.remove(path, fixedThreadPool)
                            fixedThreadPool.shutdown()
                            mergeBlock(path, file.element!!.name, uploadCallback)
                        }
                    }
                })
        }
    }

    /**
     * 上传单个块
     */
    private fun uploadBlockRequest(part: List<MultipartBody.Part>?): Observable<String> {
        // A null part list is sent as an empty list.
        return CommonApiProvider.getForumApiService().uploadBlock(part.orEmpty())
    }

    /**
     * 更新上传进度
     */
    @SuppressLint("CheckResult")
    private fun postProgressUpdate(
        currentTotalProgressMap: ConcurrentHashMap<Long, Long>,
        activity: BaseActivity,
        lastUpdateProgressSize: Ref.LongRef,
        lastUpdateProgressTime: Ref.LongRef,
        uploadCallback: UploadCallback,
        file: Ref.ObjectRef<File>,
        fileTotalLength: Ref.LongRef,
        index: Long,
        total: Long,
        currentTotal: Long,
        progress: Long
    ) {
        // Moves the update to the main thread so the shared map, the Ref holders and the callbacks
        // are touched there; the empty string only triggers it.
        Observable.just("")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // 更新上传总进度
                applyProgressUpdate(
                    currentTotalProgressMap, index, activity, lastUpdateProgressSize,
                    lastUpdateProgressTime, uploadCallback, file, fileTotalLength,
                    total, progress, it
                )
            }
    }

    /**
     * 合并上传的块计算总进度
     */
    private fun applyProgressUpdate(
        currentTotalProgressMap: ConcurrentHashMap<Long, Long>,
        index: Long,
        activity: BaseActivity,
        lastUpdateProgressSize: Ref.LongRef,
        lastUpdateProgressTime: Ref.LongRef,
        uploadCallback: UploadCallback,
        file: Ref.ObjectRef<File>,
        fileTotalLength: Ref.LongRef,
        total: Long,
        progress: Long,
        it: String
    ) {
        // 避免重复计算进度
        currentTotalProgressMap[index].let {
            // The first report for a block stores its increment, and later reports add to it.
            if (it == null) {
                currentTotalProgressMap[index] = progress
            } else {
                // Once a block's sum exactly equals its size (e.g. 2,097,152 bytes), further
                // reports are dropped and no callback is fired.
                if (it == total) return
                currentTotalProgressMap[index] = currentTotalProgressMap[index]!! + progress
            }
        }

        // 计算总进度
        var totalProgress: Long = 0
        // Sums the bytes of every block reported so far in this call.
        currentTotalProgressMap.forEach {
            totalProgress += it.value
        }
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val speed =
            formatSize(
                activity, lastUpdateProgressSize.element, totalProgress,
                lastUpdateProgressTime.element, elapsedRealtime
            )
        // The percentage uses the length captured at start: 1,048,576 of 4,194,304 bytes gives
        // 25.0.
        uploadCallback.onTotalUploading(
            file.element!!.length(), totalProgress,
            totalProgress * 1f / fileTotalLength.element * 100, speed
        )

        lastUpdateProgressSize.element = totalProgress
        // Resets the baseline, so the next speed covers only the time since this report.
        lastUpdateProgressTime.element = elapsedRealtime
    }

    /**
     * 格式化上传速度
     */
    private fun formatSize(
        act: Context,
        lastUpdateProgressCurrentKB: Long,
        currentTotalProgress: Long,
        lastUpdateProgressTime: Long,
        currentTimeMillis: Long
    ): String {
        // Bytes per second since the last sample, with the elapsed time floored at 1 ms: 524,288
        // bytes over 250 ms gives 524,288 / 0.25 = 2,097,152.
        val newSize =
            (((currentTotalProgress - lastUpdateProgressCurrentKB) / ((currentTimeMillis - lastUpdateProgressTime).coerceAtLeast(1L) / 1000f)).toLong())
        return FileSizeFormatter.formatSize(act, newSize) + "/s"
    }
}
