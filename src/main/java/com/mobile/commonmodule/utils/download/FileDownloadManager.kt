/*
 * Downloads a file over HTTP into a local file, optionally resuming from a byte offset and
 * unzipping afterwards, and reports progress as a stream. startDownload sends a ranged request and
 * flatMaps the response body into a Flowable that writeResponseToFile fills by copying bytes and
 * emitting progress. Each subscription's Disposable is stored under the given id so that
 * cancelDownload and cancelAll can dispose it. Disposal marks the emitter cancelled, which stops
 * the copy loop.
 */
package com.mobile.commonmodule.utils.download

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ZipUtils
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.net.common.ServerConfig
import com.mobile.commonmodule.api.CommonApiService
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object FileDownloadManager {

    /** The one instance, as callers of this and of Java code reach it. */
    @JvmField
    val instance = this
    /**
     * A second download with the same id replaces the earlier entry; entries are removed only by
     * the cancel methods.
     */
    val disposables = ConcurrentHashMap<String,Disposable>()
    private val retrofit: Retrofit

    /**
     * Swallows close errors so that, in a finally block, one failing stream does not keep the
     * others open.
     */
    private fun closeQuietly(closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * LATEST keeps only the newest progress item when the subscriber lags, so slow consumers skip
     * intermediate updates instead of buffering them.
     */
    private fun createWriteFlowable(
        filePath: String,
        fileName: String,
        append: Boolean,
        unzipFilePath: String?,
        responseBody: ResponseBody
    ): Flowable<DownloadStatusInfo> =
        Flowable.create({ emitter: FlowableEmitter<DownloadStatusInfo> ->
            writeResponseToFile(filePath, fileName, responseBody, append, unzipFilePath, emitter)
        }, BackpressureStrategy.LATEST)

    private fun writeResponseToFile(
        filePath: String,
        fileName: String,
        responseBody: ResponseBody,
        append: Boolean,
        unzipFilePath: String?,
        emitter: FlowableEmitter<DownloadStatusInfo>
    ) {
        val data = ByteArray(8192)
        val downloadStatusInfo = DownloadStatusInfo()

        // temp counts bytes written so far, and page holds that count at the last progress
        // emission.
        var temp = 0.toLong()
        var page = 0.toLong()

        val file = File(filePath, fileName)
        var inputStream: InputStream? = null
        var output: FileOutputStream? = null
        try {
            inputStream = responseBody.byteStream()
            var read: Int
            // append keeps the bytes already on disk, so a ranged response continues the partial
            // file instead of overwriting it.
            output = FileOutputStream(file, append)
            val total = responseBody.contentLength()
            // For a resumed request this is the length of the remaining range only, so totalSize
            // and downloadSize exclude the bytes already on disk.
            downloadStatusInfo.totalSize = total
            downloadStatusInfo.downloadFileName = fileName
            // report progress roughly every 0.5% of the total size
            val step = total * 0.005
            while (inputStream?.read(data)
                    .also { read = it ?: 0 } != -1) {
                // Breaking here stops the copy; the check after finally then skips both unzip and
                // completion.
                if (emitter.isCancelled) {
                    break
                }
                output.write(data, 0, read)
                temp += read.toLong()
                // With total 10,000,000 the step is 50,000, so about one update goes out per 50
                // KB. If the length is -1 (unknown), step is negative and every chunk emits. The
                // same info object is updated and re-sent each time.
                if (temp - page >= step) {
                    downloadStatusInfo.downloadSize = temp
                    emitter.onNext(downloadStatusInfo)
                    page = temp
                }
            }
            output.flush()
        } catch (e: Exception) {
            LogUtils.d(e)
            if (!emitter.isCancelled) {
                emitter.onError(Throwable(e))
            }
            return
        } finally {
            FileDownloadManager.closeQuietly(inputStream)
            FileDownloadManager.closeQuietly(output)
            FileDownloadManager.closeQuietly(responseBody)
        }
        if (emitter.isCancelled) {
            return
        }
        // Runs only after a full, uncancelled copy, on the download's thread and before
        // onComplete.
        if (unzipFilePath != null) {
            ZipUtils.unzipFile(filePath + fileName, unzipFilePath)
        }
        emitter.onComplete()
    }

    private fun registerDisposable(gameAppId: String?, disposable: Disposable) {
        gameAppId?.let {
            disposables[it] = disposable
        }
    }

    fun startDownload(
        gameID: String?,
        filePath: String,
        fileName: String,
        downUrl: String,
        unzipFilePath: String? = null,
        startByte: Long = 0L,
        auth_token: String? = null,
        isPauseAll:Boolean = false
    ): Observable<DownloadStatusInfo> {
        if (isPauseAll) {
            cancelAll()
        }
        val append = startByte > 0
        val file = File(filePath + fileName)
        if (!file.exists()) {
            file.parentFile?.mkdirs()
            FileUtils.createOrExistsFile(file.path)
        }
        return retrofit.create(CommonApiService::class.java)
            .downLoad(downUrl, "bytes=$startByte-", auth_token)
            .flatMap { responseBody ->
                FileDownloadManager.createWriteFlowable(
                    filePath,
                    fileName,
                    append,
                    unzipFilePath,
                    responseBody
                )
            }
            .toObservable()
            .doOnSubscribe {
                // Registered only when gameID is non-null; otherwise only the returned
                // subscription can stop it.
                disposable -> registerDisposable(gameID, disposable)
            }
            .compose(RxUtil.rxSchedulerHelper())
    }

    fun cancelDownload(gameID: String?) {
        gameID?.let {
            disposables[it]?.dispose()
            disposables.remove(it)
        }
    }

    fun cancelAll() {
        // ConcurrentHashMap iterators tolerate removal, so entries can be removed inside this
        // loop.
        for (entry in disposables.entries) {
            entry.value.dispose()
            disposables.remove(entry.key)
        }
    }

    init {
        val builder = Retrofit.Builder()
        val okHttpClientBuilder = OkHttpClient.Builder()
        okHttpClientBuilder.readTimeout(100, TimeUnit.SECONDS)//设置读取超时时间
        okHttpClientBuilder.connectTimeout(60, TimeUnit.SECONDS)
        okHttpClientBuilder.writeTimeout(60, TimeUnit.SECONDS)
        // Keeps up to 32 idle connections alive for 5 minutes; reads may stall up to 100 seconds.
        okHttpClientBuilder.connectionPool(ConnectionPool(32, 5, TimeUnit.MINUTES))
        builder.client(okHttpClientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        builder.baseUrl(ServerConfig.BASE_URL)
        retrofit = builder.build()
    }
}
