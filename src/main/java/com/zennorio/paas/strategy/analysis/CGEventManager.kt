package com.zennorio.paas.strategy.analysis

import android.annotation.SuppressLint
import com.zennorio.paas.ApiFactory
import com.zennorio.paas.AppLogger
import com.zennorio.paas.CommonUtils
import com.zennorio.paas.CryptoUtils
import com.zennorio.paas.EventEntity
import com.zennorio.paas.EventService
import com.zennorio.paas.bs2
import com.zennorio.paas.db3
import com.zennorio.paas.strategy.analysis.db.AppDataBase
import com.zennorio.paas.strategy.analysis.entiny.CGAnalyticEvent
import com.zennorio.paas.t21
import com.zennorio.paas.tq2
import com.zennorio.paas.v00
import com.blankj.utilcode.util.LogUtils
import com.zennorio.paas.utils.TimerInterval
import com.zennorio.paas.net.base.UrlConfig
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

/**
 * Keeps analytics events in local storage and uploads them in small batches on a timer; a batch is
 * deleted only after its upload succeeds.
 */
object CGEventManager {
    /**
     * Result meaning nothing should be deleted, used for an empty batch or a failed upload. A
     * server reply equal to this string also skips deletion.
     */
    private const val IGNORE_MARKER = "ignore"

    private val TAG = "CGEventManager"

    //上传间隔最短为 10s
    const val MIN_UPLOAD_INTERVAL = 10L

    const val MAX_CHUNK_SIZE = 500

    const val DEFAULT_LIMIT = 2

    @Volatile
    private var pendingEvents: List<EventEntity>? = null

    fun getTag(): String {
        return TAG
    }


    private object EventListTypeTokenHolder {
        val EventListTypeToken = object : TypeToken<CGAnalyticEvent>() {}
    }

    /**
     * Events that fail to parse are left out of the payload, but they stay in pendingEvents and
     * are deleted with their batch. A null from encrypt is sent as an empty string.
     */
    private fun encodeEvents(it: List<EventEntity>): String {
        val eventList = mutableListOf<CGAnalyticEvent>()
        it.forEach { localEvent ->
            val encrypted = CryptoUtils.decrypt(localEvent.event)
            val event = try {
                Gson().fromJson<CGAnalyticEvent>(encrypted, EventListTypeTokenHolder.EventListTypeToken.type)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            } catch (e: JsonIOException) {
                e.printStackTrace()
                null
            }
            if (event != null) {
                eventList.add(event)
            }
        }
        return CryptoUtils.encrypt(CommonUtils.toJson(eventList)) ?: ""
    }


    private object ServiceLazyInitializerHolder {
        /**
         * Held in a nested object so the service is only created on first use.
         */
        val mService = ApiFactory.createService(EventService::class.java, UrlConfig.LOG_URL, 5L, false, true)
    }

    private val mService: EventService
        get() = ServiceLazyInitializerHolder.mService

    // Picks how many of the oldest stored events to drop so that at most MAX_CHUNK_SIZE remain
    object DeleteChunkMapper : t21<Long, bs2<out Boolean>> {
        @Throws(Exception::class)
        override fun apply(it: Long): bs2<out Boolean> {
            // Example with 900 stored: 300 is added, then 200, giving 500 deleted and 400 left.
            var count = 0L
            while (it - count > MAX_CHUNK_SIZE)
                count += (it - count) / 3
            // With 500 or fewer stored, nothing is deleted and false is emitted.
            if (count == 0L) return tq2.j3(false)
            return AppDataBase.eventDao()
                .deleteOldest(count.toInt())
        }
    }

    object LogErrorConsumer : v00<Throwable> {
        @Throws(Exception::class)
        override fun accept(it: Throwable) {
            LogUtils.dTag(TAG, it)
        }
    }

    object LogResultConsumer : v00<Boolean> {
        @Throws(Exception::class)
        override fun accept(it: Boolean) {
            LogUtils.dTag(TAG, it)
        }
    }

    object LogUploadResultConsumer : v00<String> {
        @Throws(Exception::class)
        override fun accept(it: String) {
            AppLogger.log(TAG, "result :$it")
        }
    }

    @SuppressLint("CheckResult")
    fun flushStoredEvents() {
        AppDataBase.eventDao()
            .count()
            .i2(DeleteChunkMapper)
            .G5(db3.d())
            .C5(LogResultConsumer, LogErrorConsumer)
    }

    class UploadErrorConsumer(private val onError: (EventEntity) -> Unit, private val event: EventEntity) :
        v00<Throwable> {
        @Throws(Exception::class)
        override fun accept(it: Throwable) {
            // The caller gets the original event back; this path never deletes anything from
            // storage.
            onError.invoke(event)
            AppLogger.log(TAG, "uploadEvent error :$it")
        }
    }

    //todo 上报失败的事件如何处理, 如何避免一些请求上报失败会一直上报
    @SuppressLint("CheckResult")
    fun uploadEvent(event: EventEntity, onError: (EventEntity) -> Unit) {
        val eventList = mutableListOf(event)
        val lp = encodeEvents(eventList)
        LogUtils.dTag(TAG, "param size:${lp.length}")
        mService.upload(lp)
            .p0(CommonUtils.applySchedulers())
            .C5(
                LogUploadResultConsumer,
                UploadErrorConsumer(onError, event)
            )
    }

    private object LoadEventsMapper : t21<List<EventEntity>, bs2<out String>> {
        @Throws(Exception::class)
        override fun apply(it: List<EventEntity>): bs2<out String> {
            return if (it.size != 0) {
                // Set before the upload so the later delete targets exactly this batch.
                pendingEvents = it
                val lp = encodeEvents(it)
                LogUtils.dTag(TAG, "param size:${lp.length}")
                mService.upload(lp)
                    .e4(ErrorFallbackMapper)

            } else {
                pendingEvents = null
                tq2.j3(IGNORE_MARKER)
            }
        }
    }

    private object ErrorFallbackMapper : t21<Throwable, String> {
        @Throws(Exception::class)
        override fun apply(it: Throwable): String {
            LogUtils.dTag(TAG, "onErrorReturn")
            return IGNORE_MARKER
        }
    }

    object DeleteEventsMapper : t21<String, bs2<out Boolean>> {
        @Throws(Exception::class)
        override fun apply(it: String): bs2<out Boolean> {
            LogUtils.dTag(TAG, "delete $it")
            if (it != IGNORE_MARKER) {
                pendingEvents?.let {
                    return AppDataBase.eventDao()
                        .delete(it)
                }
            }
            return tq2.j3(true)
        }
    }

    object DeleteResultConsumer : v00<Boolean> {
        @Throws(Exception::class)
        override fun accept(it: Boolean) {
            LogUtils.dTag(TAG, it)
            pendingEvents = null
        }
    }

    object DeleteErrorConsumer : v00<Throwable> {
        @Throws(Exception::class)
        override fun accept(it: Throwable) {
            LogUtils.dTag(TAG, it)
            pendingEvents = null
        }
    }

    /**
     * Both values are 10,000 ms.
     */
    private val uploadTimer = TimerInterval.create(MIN_UPLOAD_INTERVAL * 1000, MIN_UPLOAD_INTERVAL * 1000)

    @SuppressLint("CheckResult")
    fun startUploadTimer() {
        // Cancels any running schedule before starting a new one.
        uploadTimer.cancel()
        LogUtils.dTag(TAG, "start")
        uploadTimer.start {
            AppDataBase.eventDao()
                .queryEvents(DEFAULT_LIMIT)
                .i2(LoadEventsMapper)
                .i2(DeleteEventsMapper)
                .C5(DeleteResultConsumer, DeleteErrorConsumer)
        }
    }

    fun stopUploadTimer() {
        LogUtils.dTag(TAG, "stop")
        uploadTimer.cancel()
    }
}
