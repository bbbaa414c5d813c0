/*
 * Moves stored analytic events to the log service. A repeating timer reads a small batch of stored
 * records, decrypts and parses each one, and uploads them together as one encrypted JSON list. The
 * batch is deleted only when the reply is something other than the ignore marker. The batch is
 * parked in pendingEvents between the upload and delete steps, and both terminal consumers clear
 * it. flushStoredEvents trims the table, and uploadEvent sends one record at once.
 */
package com.zennorio.paas.strategy.analysis

import android.annotation.SuppressLint
import com.zennorio.paas.ApiFactory
import com.zennorio.paas.AppLogger
import com.zennorio.paas.CommonUtils
import com.zennorio.paas.CryptoUtils
import com.zennorio.paas.UploadRecord
import com.zennorio.paas.EventService
import io.reactivex.ObservableSource
import io.reactivex.schedulers.Schedulers
import com.zennorio.paas.strategy.analysis.db.AppDataBase
import com.zennorio.paas.strategy.analysis.entiny.CGAnalyticEvent
import io.reactivex.functions.Function
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import com.blankj.utilcode.util.LogUtils
import com.zennorio.paas.utils.TimerInterval
import com.zennorio.paas.net.base.UrlConfig
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

object CGEventManager {
    /**
     * Emitted in place of a server reply when there was nothing to send or the upload failed;
     * DeleteEventsMapper skips deletion on it.
     */
    private const val IGNORE_MARKER = "ignore"

    private val TAG = "CGEventManager"

    //上传间隔最短为 10s
    const val MIN_UPLOAD_INTERVAL = 10L

    /**
     * Upper bound on stored rows kept by flushStoredEvents.
     */
    const val MAX_CHUNK_SIZE = 500

    /**
     * Number of records fetched per timer tick by queryEvents.
     */
    const val DEFAULT_LIMIT = 2

    /**
     * Set by LoadEventsMapper, read by DeleteEventsMapper, cleared by the delete consumers;
     * volatile so these steps see each other's writes across threads.
     */
    @Volatile
    private var pendingEvents: List<UploadRecord>? = null

    fun getTag(): String {
        return TAG
    }


    /**
     * Holder object, so the TypeToken is built on first use; it describes a single
     * CGAnalyticEvent, not a list.
     */
    private object EventListTypeTokenHolder {
        val EventListTypeToken = object : TypeToken<CGAnalyticEvent>() {}
    }

    /**
     * Decrypts each record's content and parses it into a CGAnalyticEvent, dropping records whose
     * JSON fails to parse. It then encrypts the JSON of the survivors, and returns an empty string
     * when encryption yields null.
     */
    private fun encodeEvents(it: List<UploadRecord>): String {
        val eventList = mutableListOf<CGAnalyticEvent>()
        it.forEach { localEvent ->
            val encrypted = CryptoUtils.decrypt(localEvent.content)
            val event = try {
                Gson().fromJson<CGAnalyticEvent>(encrypted, EventListTypeTokenHolder.EventListTypeToken.type)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            } catch (e: JsonIOException) {
                e.printStackTrace()
                null
            }
            // Unparseable records are left out of the payload but stay in pendingEvents on the
            // timer path, so they are deleted along with a successful batch.
            if (event != null) {
                eventList.add(event)
            }
        }
        return CryptoUtils.encrypt(CommonUtils.toJson(eventList)) ?: ""
    }


    /**
     * Creates the EventService for UrlConfig.LOG_URL only on first access of mService.
     */
    private object ServiceLazyInitializerHolder {
        val mService = ApiFactory.createService(EventService::class.java, UrlConfig.LOG_URL, 5L, false, true)
    }

    private val mService: EventService
        get() = ServiceLazyInitializerHolder.mService

    // Picks how many of the oldest stored events to drop so that at most MAX_CHUNK_SIZE remain
    object DeleteChunkMapper : Function<Long, ObservableSource<out Boolean>> {
        @Throws(Exception::class)
        override fun apply(it: Long): ObservableSource<out Boolean> {
            // Each pass adds a third of what remains until at most MAX_CHUNK_SIZE are left: for
            // 900 rows, count goes 300 then 500, leaving 400; for 501 rows it stops at 167.
            var count = 0L
            while (it - count > MAX_CHUNK_SIZE)
                count += (it - count) / 3
            // No DAO call when nothing exceeds the limit.
            if (count == 0L) return Observable.just(false)
            return AppDataBase.eventDao()
                .deleteOldest(count.toInt())
        }
    }

    object LogErrorConsumer : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(it: Throwable) {
            LogUtils.dTag(TAG, it)
        }
    }

    object LogResultConsumer : Consumer<Boolean> {
        @Throws(Exception::class)
        override fun accept(it: Boolean) {
            LogUtils.dTag(TAG, it)
        }
    }

    object LogUploadResultConsumer : Consumer<String> {
        @Throws(Exception::class)
        override fun accept(it: String) {
            AppLogger.log(TAG, "result :$it")
        }
    }

    @SuppressLint("CheckResult")
    fun flushStoredEvents() {
        AppDataBase.eventDao()
            .count()
            .flatMap(DeleteChunkMapper)
            .subscribeOn(Schedulers.io())
            .subscribe(LogResultConsumer, LogErrorConsumer)
    }

    /**
     * Passes the failed record to the caller's callback, then logs the error.
     */
    class UploadErrorConsumer(private val onError: (UploadRecord) -> Unit, private val event: UploadRecord) :
        Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(it: Throwable) {
            onError.invoke(event)
            AppLogger.log(TAG, "uploadEvent error :$it")
        }
    }

    //todo 上报失败的事件如何处理, 如何避免一些请求上报失败会一直上报
    @SuppressLint("CheckResult")
    fun uploadEvent(event: UploadRecord, onError: (UploadRecord) -> Unit) {
        val eventList = mutableListOf(event)
        val lp = encodeEvents(eventList)
        LogUtils.dTag(TAG, "param size:${lp.length}")
        mService.upload(lp)
            .compose(CommonUtils.applySchedulers())
            .subscribe(
                LogUploadResultConsumer,
                UploadErrorConsumer(onError, event)
            )
    }

    private object LoadEventsMapper : Function<List<UploadRecord>, ObservableSource<out String>> {
        @Throws(Exception::class)
        override fun apply(it: List<UploadRecord>): ObservableSource<out String> {
            // A non-empty batch is remembered for deletion and uploaded. Any upload error becomes
            // IGNORE_MARKER, so the chain completes and the rows stay for a later tick.
            return if (it.size != 0) {
                pendingEvents = it
                val lp = encodeEvents(it)
                LogUtils.dTag(TAG, "param size:${lp.length}")
                mService.upload(lp)
                    .onErrorReturn(ErrorFallbackMapper)

            } else {
                pendingEvents = null
                Observable.just(IGNORE_MARKER)
            }
        }
    }

    private object ErrorFallbackMapper : Function<Throwable, String> {
        @Throws(Exception::class)
        override fun apply(it: Throwable): String {
            LogUtils.dTag(TAG, "onErrorReturn")
            return IGNORE_MARKER
        }
    }

    object DeleteEventsMapper : Function<String, ObservableSource<out Boolean>> {
        @Throws(Exception::class)
        override fun apply(it: String): ObservableSource<out Boolean> {
            LogUtils.dTag(TAG, "delete $it")
            // Rows are deleted only for a real reply while a batch is still recorded; otherwise
            // true is emitted and nothing changes.
            if (it != IGNORE_MARKER) {
                pendingEvents?.let {
                    return AppDataBase.eventDao()
                        .delete(it)
                }
            }
            return Observable.just(true)
        }
    }

    object DeleteResultConsumer : Consumer<Boolean> {
        @Throws(Exception::class)
        override fun accept(it: Boolean) {
            LogUtils.dTag(TAG, it)
            pendingEvents = null
        }
    }

    object DeleteErrorConsumer : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(it: Throwable) {
            LogUtils.dTag(TAG, it)
            pendingEvents = null
        }
    }

    /**
     * Both arguments are MIN_UPLOAD_INTERVAL times 1000, that is 10000.
     */
    private val uploadTimer = TimerInterval.create(MIN_UPLOAD_INTERVAL * 1000, MIN_UPLOAD_INTERVAL * 1000)

    @SuppressLint("CheckResult")
    fun startUploadTimer() {
        // Cancelled first so a repeated call starts a fresh schedule.
        uploadTimer.cancel()
        LogUtils.dTag(TAG, "start")
        uploadTimer.start {
            // Each tick runs query, upload and delete in order; the delete step relies on
            // pendingEvents set by the upload step.
            AppDataBase.eventDao()
                .queryEvents(DEFAULT_LIMIT)
                .flatMap(LoadEventsMapper)
                .flatMap(DeleteEventsMapper)
                .subscribe(DeleteResultConsumer, DeleteErrorConsumer)
        }
    }

    fun stopUploadTimer() {
        LogUtils.dTag(TAG, "stop")
        uploadTimer.cancel()
    }
}
