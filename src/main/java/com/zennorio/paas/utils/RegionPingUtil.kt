/*
 * Runs one connect per region on a cached thread pool, plus a further task that waits on all of
 * them. That task then posts the callback with the same list, with rtt filled in place. A newer
 * call or a reset replaces the running list, and the identity check stops a replaced batch from
 * calling back.
 */
package com.zennorio.paas.utils

import android.net.Uri
import com.zennorio.paas.CommonUtils
import com.zennorio.paas.model.CGGameRegionInfo
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * 地区测速：按各地区信令地址建立一次 TCP 连接，连接耗时记为 rtt（毫秒），连不上的地区不记 rtt；
 * 全部测完后在主线程回调测过的列表
 */
object RegionPingUtil {

    private const val CONNECT_TIMEOUT = 3000

    private val executor = Executors.newCachedThreadPool()

    @Volatile
    private var running: List<Future<*>> = emptyList()

    fun pingRegions(regions: List<CGGameRegionInfo>, callback: (List<CGGameRegionInfo>) -> Unit) {
        reset()
        val pings = regions.map { region -> executor.submit { region.rtt = ping(region.signalUrl) } }
        running = pings
        executor.submit {
            // Failures and cancellations of single pings are swallowed, so one region cannot break
            // the wait.
            pings.forEach { runCatching { it.get() } }
            if (running === pings) {
                CommonUtils.mainThreadScheduler().scheduleDirect { callback(regions) }
            }
        }
    }

    /** 放弃正在进行的测速，它们的结果不再回调 */
    fun reset() {
        running.forEach { it.cancel(true) }
        running = emptyList()
    }

    private fun ping(url: String?): Long? {
        if (url.isNullOrEmpty()) return null
        val uri = Uri.parse(url)
        val host = uri.host ?: return null
        val port = if (uri.port > 0) uri.port else if (uri.scheme == "https" || uri.scheme == "wss") 443 else 80
        return try {
            Socket().use { socket ->
                val start = System.nanoTime()
                socket.connect(InetSocketAddress(host, port), CONNECT_TIMEOUT)
                (System.nanoTime() - start) / 1_000_000
            }
        } catch (e: Exception) {
            null
        }
    }
}
