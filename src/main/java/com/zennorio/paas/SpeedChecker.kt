/*
 * Measures download speed on a new background thread. It keeps fetching the speed file until
 * duration milliseconds pass and samples bytes per second about once a second. All listener calls
 * go to the main thread: onChecking for each sample, then onDone with the max, min and average, or
 * onError on any failure. Each call starts its own thread and cannot be cancelled.
 */
package com.zennorio.paas

import com.zennorio.paas.listener.OnCGCheckSpeedListener
import com.zennorio.paas.net.base.UrlConfig
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

/**
 * 网络测速：在给定时长内不断下载测速文件，每秒报一次速度（字节/秒），结束时报最大、最小与平均速度
 */
class SpeedChecker {

    private var key = ""
    private var secret = ""

    /**
     * key is sent as the appKey header on every speed request.
     */
    fun setCredentials(key: String, secret: String) {
        this.key = key
        this.secret = secret
    }

    fun checkSpeed(duration: Long, listener: OnCGCheckSpeedListener) {
        Thread {
            // The read timeout equals the whole duration, so a stalled read fails within one
            // measuring span.
            val client = OkHttpClient.Builder().readTimeout(duration, TimeUnit.MILLISECONDS).build()
            val request = Request.Builder().url(UrlConfig.BASE_URL + SPEED_PATH).header("appKey", key).build()
            val speeds = ArrayList<Long>()
            val buffer = ByteArray(8192)
            val end = System.currentTimeMillis() + duration
            // The second's count runs on across downloads, so a download shorter than a second still counts
            var second = System.currentTimeMillis()
            var bytes = 0L
            try {
                while (System.currentTimeMillis() < end) {
                    // Time is checked only between reads, so a slow read can run past end.
                    client.newCall(request).execute().use { response ->
                        if (!response.isSuccessful) throw java.io.IOException("HTTP " + response.code())
                        val input = response.body()!!.byteStream()
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            bytes += read
                            val now = System.currentTimeMillis()
                            // A sample is taken once a second has passed, or when time is up. For
                            // example, 2,500,000 bytes over 1250 ms gives 2,500,000*1000/1250 =
                            // 2,000,000 bytes/s. maxOf avoids dividing by zero.
                            if (now - second >= 1000 || now >= end) {
                                val speed = bytes * 1000 / maxOf(1L, now - second)
                                speeds.add(speed)
                                main { listener.onChecking(speed) }
                                second = now
                                bytes = 0
                                // This ends the current download. The outer loop then sees that
                                // time is up and stops.
                                if (now >= end) break
                            }
                        }
                    }
                }
                // With no samples, all three results are 0. The average uses integer division.
                val top = speeds.maxOrNull() ?: 0L
                val lowest = speeds.minOrNull() ?: 0L
                val average = if (speeds.isEmpty()) 0L else speeds.sum() / speeds.size
                main { listener.onDone(top, lowest, average) }
            } catch (e: Exception) {
                // The exception's message is preferred, with the generic network error text as a
                // fallback.
                val error = ErrorCodeHolder.instance.httpError()
                main { listener.onError(error.first, e.message ?: error.second) }
            }
        }.start()
    }

    private fun main(block: () -> Unit) {
        // scheduleDirect queues the block on the Android main thread.
        CommonUtils.mainThreadScheduler().scheduleDirect(block)
    }

    companion object {
        private const val SPEED_PATH = "speed/test"
    }
}
