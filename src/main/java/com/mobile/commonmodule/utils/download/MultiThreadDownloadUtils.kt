/*
 * Downloads one remote file as several byte ranges in parallel, with each range written to its own
 * per-thread cache file, using Retrofit and RxJava. createDownloadTasks splits the length into
 * ranges, skips ranges whose cache file is already full, and returns one Observable per remaining
 * range. downloadSegment resumes from the current cache length with a Range header, and
 * writeResponseToFile streams the body to disk, emitting progress and sleeping to stay under the
 * shared speedLimit. Each subscription is stored under disposableKey plus thread id so that
 * cancelByGameId and cancelAll can dispose it.
 */
package com.mobile.commonmodule.utils.download

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ZipUtils
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.net.common.ServerConfig
import com.mobile.commonmodule.api.CommonApiService
import com.mobile.commonmodule.entity.DownLoadFilePoint
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.disposables.Disposable
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.RandomAccessFile
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object MultiThreadDownloadUtils {
    private const val DEFAULT_SPEED_LIMIT = 0L
    /**
     * Bytes per second for all threads together, split evenly per thread; it is read on every
     * chunk, so a change takes effect during a running download. A value of 0 turns throttling
     * off.
     */
    @Volatile
    var speedLimit = DEFAULT_SPEED_LIMIT
    /**
     * The cancel methods reset and remove entries here using the same keys as the disposable map.
     */
    var downloads: ConcurrentHashMap<String, DownloadProgressState> = ConcurrentHashMap()
    /**
     * Shared with FileDownloadManager, so disposables stored here are visible there too, and the
     * reverse.
     */
    private val mDisposableMap: ConcurrentHashMap<String, Disposable> by lazy { FileDownloadManager.disposables }
    /**
     * A dedicated client keeps up to 32 idle connections so that parallel range requests can reuse
     * them.
     */
    private val retrofit: Retrofit = run {
        val build =
            OkHttpClient.Builder().connectTimeout((60).toLong(), TimeUnit.SECONDS).readTimeout(
                (100).toLong(), TimeUnit.SECONDS
            ).writeTimeout((60).toLong(), TimeUnit.SECONDS)
                .connectionPool(ConnectionPool(32, 5, TimeUnit.MINUTES))
        Retrofit.Builder().client(build.build()).addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.create()
            ).baseUrl(ServerConfig.BASE_URL).build()
    }

    // Closes the given resource and ignores any error.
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
     * Example: startByte 0, endByte 999 and an existing cache of 400 bytes give the header
     * "bytes=400-999", and writing appends to the cache.
     */
    fun downloadSegment(
        startByte: Long=0L,
        endByte: Long=0L,
        threadId: Int,
        point: DownLoadFilePoint,
       totalthreadId:Int):Observable<DownloadStatusInfo> {
        // This name must match the one in createDownloadTasks, or finished segments would not be
        // recognised there.
        val cacheFile = File("${point.filePath}${point.folderName}/","thread${threadId}_${point.fileName}.cache")
        if (!cacheFile.exists()) {
            cacheFile.parentFile?.mkdirs()
            FileUtils.createOrExistsFile(cacheFile.path)
        }
        var isAppend  = false
        // The file is opened only when first read, which happens when it is passed to
        // createBodyFlowable after the response arrives; writeResponseToFile closes it.
        val cacheAccessFile by lazy { RandomAccessFile(cacheFile, "rwd") }
        var start = startByte
        // 将指针定到上次未下载完成的地方
        if (cacheFile.exists()) {
            //获取已下载的位置
            try {
                val length = FileUtils.getLength(cacheFile)
                // Moves the start of the request past bytes already on disk, so only the missing
                // tail is fetched.
                start+=length
                isAppend = length>0
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }

        // doOnSubscribe records the disposable before the request runs, so the segment can be
        // cancelled while it is in flight.
        return retrofit.create(CommonApiService::class.java).downLoad(point.url,
            "bytes=${start}-${endByte}",point.authToken)
            .flatMap { responseBody ->
            createBodyFlowable(threadId,cacheFile,isAppend,point,totalthreadId,cacheAccessFile,responseBody)
        }.toObservable()
            .doOnSubscribe { disposable: Disposable ->  putDisposable(point,threadId,disposable) }
            .compose(RxUtil.rxSchedulerHelper())
    }

    private fun createBodyFlowable(threadId: Int,cacheFile: File,isAppend: Boolean,point: DownLoadFilePoint,
        totalthreadId:Int,cacheAccessFile:RandomAccessFile,responseBody: ResponseBody):Flowable<DownloadStatusInfo>{
        // LATEST keeps only the newest progress item when the subscriber is slow, so progress
        // updates can be skipped.
        return  Flowable.create({ emitter  ->
            writeResponseToFile(threadId,responseBody, cacheFile, isAppend, point, totalthreadId, cacheAccessFile, emitter)
        }, BackpressureStrategy.LATEST)
    }

    private fun writeResponseToFile(
        threadId: Int,
        responseBody: ResponseBody,
        cacheFile: File,
        isAppend: Boolean,
        point: DownLoadFilePoint,
        totalthreadId: Int,
        cacheAccessFile: RandomAccessFile,
        emitter: FlowableEmitter<DownloadStatusInfo>
    ) {
        var inputStream: InputStream? = null
        var fos: FileOutputStream? = null
        try {
            val b = ByteArray(1024 * 8)
            var downloadedSize = 0L
            var total = 0L
            var updateTotal = 0L
            var changeBytes:Int
            val downloadStatusInfo = DownloadStatusInfo()
            downloadStatusInfo.threadId = threadId
            inputStream = responseBody.byteStream()
            fos = FileOutputStream(cacheFile, isAppend)
            // This is the length of this range response, so totalSize and downloadSize count only
            // bytes of this request. An unknown length (-1) makes percentage negative, and a
            // progress item is then sent on every chunk.
            val totalLength = responseBody.contentLength()
            downloadStatusInfo.totalSize = totalLength
            downloadStatusInfo.downloadFileName = point.fileName
            // Progress is sent every 0.5% of the body; for example, 2,000,000 bytes gives an
            // update every 10,000 bytes.
            val percentage = totalLength * 0.005
            var startTime = System.currentTimeMillis()
            // The loop ends at end of stream or when the subscriber cancels; cancelling ends it
            // without an error.
            while (inputStream.read(b).also { changeBytes = it } != -1&&!emitter.isCancelled) {
                fos.write(b, 0, changeBytes)
                total += changeBytes
                val correctTime = (System.currentTimeMillis()-startTime).toInt()
                // Per-thread budget in bytes per millisecond. Example: speedLimit 1,000,000 with 4
                // threads gives 250; an 8192-byte chunk after 10 ms leaves 5692, which sleeps
                // 5692*1000*4/1,000,000 = 22 ms. With integer division, a limit below 1000 per
                // thread gives 0, so the whole chunk counts toward the sleep.
                val limitWrite = (speedLimit / 1000L)/totalthreadId
                val sleepTime = changeBytes - correctTime*limitWrite
                if (total - updateTotal >= percentage) {
                     updateTotal = total
                    downloadedSize = total
                    downloadStatusInfo.downloadSize = downloadedSize.toLong()
                    emitter.onNext(downloadStatusInfo)
              }
                if (sleepTime>0&&speedLimit>0) {
                    try{
                        Thread.sleep((sleepTime * 1000L * totalthreadId / speedLimit))
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
                // The timer is reset after sleeping, so the next measurement covers only the next
                // read and write.
                startTime = System.currentTimeMillis()
            }
            fos.flush()
        } catch (e: Exception) {
            LogUtils.d(e)
            emitter.onError(Throwable(e))
        } finally {
            closeQuietly(inputStream)
            closeQuietly(fos)
            closeQuietly(responseBody)
            closeQuietly(cacheAccessFile)
        }
        // When unzipFilePath is set, this segment's writer extracts filePath + fileName into it
        // before completing.
        point.unzipFilePath?.let { ZipUtils.unzipFile(point.filePath + point.fileName, it) }
        emitter.onComplete()
    }

    /**
     * Keys have the form disposableKey_threadId; with a null disposableKey nothing is stored and
     * the cancel methods cannot reach the segment.
     */
    private fun putDisposable(
        point: DownLoadFilePoint,
        threadId: Int,
        disposable: Disposable
    ) {
        point.disposableKey?.let {
            mDisposableMap.put(
            it + "_" + threadId,
            disposable
            )
        }
    }
    private fun createSegmentObservable(startByte: Long, endIndex: Long, index: Int, point: DownLoadFilePoint, totalthreadId: Int, complete: Boolean): ObservableSource<DownloadStatusInfo> {
        // A completed download yields one empty status and makes no request.
        return if (complete) {
            Observable.just(DownloadStatusInfo())
        } else {
            downloadSegment(startByte, endIndex, index, point, totalthreadId)
        }
    }


       /**
        * Example: fileLength 1000 and threadCount 3 give ranges 0-332, 333-665 and 666-999, with
        * the last range taking the remainder. threadCount must be positive, since 0 throws
        * ArithmeticException. Full segments are skipped, so the list can be shorter than
        * threadCount.
        */
       fun createDownloadTasks(
        gameID:String?,
        filePath:String,
        folderName:String,
        fileName:String,
        downUrl:String,
        fileLength:Long,
        threadCount:Int = 4,
        unzipFilePath:String?=null,
        authToken:String?=null,
        isDownComplete:Boolean,
        isPauseAll:Boolean=false,
        disposableKey:String?
    ): List<Observable<DownloadStatusInfo>> {
        // Stops every tracked download before new tasks are built.
        if (isPauseAll) cancelAll()
        val point = DownLoadFilePoint(downUrl,filePath,folderName,fileName,gameID,unzipFilePath,authToken,disposableKey)
        val segmentLength = fileLength / threadCount
        return buildList {
            for (index in 0 until threadCount) {
                val startByte = segmentLength * index
                val endIndex = (index + 1) * segmentLength - 1L
                val endByte= if(index==threadCount-1) fileLength-1 else endIndex
                val cacheFile = File("${point.filePath}${point.folderName}/","thread${index}_${point.fileName}.cache")
                if (cacheFile.exists()) {
                    val fileLengthduan = FileUtils.getLength(cacheFile)
                    if ((endByte - startByte + 1) == fileLengthduan) {
                        continue
                    }else if ((endByte - startByte + 1) < fileLengthduan){
                        // A cache longer than its range is deleted so the segment downloads again
                        // from the start.
                        FileUtils.delete(cacheFile)
                    }
                }

                // isDownComplete is read at subscription time. threadCount, not the list size,
                // divides the speed limit, so skipped segments still take a share.
                add(
                    Observable.fromCallable { isDownComplete }
                .flatMap { complete -> createSegmentObservable(startByte, endByte, index, point, threadCount, complete) }
                )
            }
        }
    }
       fun cancelByGameId(gameID:String?){
        mDisposableMap.entries.forEach {
            // Matches by key prefix; a null gameID becomes "", which matches and cancels every
            // entry. Removing entries during iteration is allowed by ConcurrentHashMap.
            if (it.key.startsWith(gameID ?:"")){
                it.value.dispose()
                mDisposableMap.remove(it.key)
                downloads[it.key]?.reset()
                downloads.remove(it.key)
            }
        }
    }
       /**
        * Disposes every stored subscription and clears any progress state kept under the same key.
        */
       fun cancelAll(){
        mDisposableMap.entries.forEach {
            it.value.dispose()
            mDisposableMap.remove(it.key)
            downloads[it.key]?.reset()
            downloads.remove(it.key)
        }
    }

}
