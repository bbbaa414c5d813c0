/*
 * Derives per-interval receive figures from the difference between each counter's current and
 * previous values. The setters on receiveFrameCount, packetsLost, packetsReceived and
 * bytesReceived move the old value into the matching last field before storing the new one.
 * packetsLostRate and receiveFrameSize are recomputed from those pairs on every read, so a counter
 * assigned alone covers a different span from the others.
 */
package com.jalsaro.data

import java.io.Serializable
import java.math.RoundingMode
import java.text.DecimalFormat

//信息统计类
class StreamConnectionStatsOld: Serializable {
    var receiveFrameCount: Int = 0//接收帧数
        set (value) {
            // Moves the previous count, widened to Long, into lastFramesDecoded, which
            // generateReceiveFrameSize subtracts from the new count.
            lastFramesDecoded = field.toLong()
            field = value
        }
    var lastFramesDecoded = 0L//上次接收帧数

    var frameRateOutput = 0L//输出帧率
    var gameFps = 0//游戏帧率

    var frameReateDecode = 0L//解码帧率
    var bitrate = 0L//码率

    var renderTime = 0//渲染时间
    var delayTime = 0L//延迟时间
    var targetDelay = 0L//目标延迟

    var decodeTime = 0//解码时间
    var packetsLost: Long = 0//丢包
        set (value) {
            lastPacketsLost = field
            field = value
        }
    var lastPacketsLost = 0L//上次丢包
    var packetsReceived = 0L//接收包数
        set (value) {
            lastPacketsReceived = field
            field = value
        }

    var lastPacketsReceived = 0L//上次接收包数
    var bytesReceived = 0L//接收字节数
        set (value) {
            lastBytesReceived = field
            field = value
        }
    var lastBytesReceived = 0L//上次接收字节数
    var nacksSent: Long = 0//发送的NACK数
    var currentRoundTripTime = 0L//rtt - 往返时间
    var frameWidthReceived = 0L
    var frameHeightReceived = 0L
    var jitterBuffer = 0L
    var contentType: String? = null
    var codecName: String? = null
    var codecImplementationName: String? = null
    var totalConnectTime = 0L
    val packetsLostRate: String
        get() {
            // Example: lost going from 10 to 12 and received going from 100 to 198 gives 2 lost
            // out of 98 + 2 = 100 packets, formatted as 2.00.
            val difPacketsLost = packetsLost - lastPacketsLost
            val totalPackets = packetsReceived - lastPacketsReceived + difPacketsLost
            // Stops a division by zero when neither counter moved between samples.
            if (totalPackets == 0L) return "0.00"
            //每秒丢包率
            val packetsLostRate =
                difPacketsLost * 100.0 / totalPackets
            // A drop in the lost counter gives a negative rate, which is shown as 0.00; other
            // rates are rounded half up to two decimals.
            return if (packetsLostRate < 0) "0.00" else {
                DecimalFormat("0.00").run {
                    roundingMode = RoundingMode.HALF_UP
                    format(packetsLostRate)
                }
            }
        }

    private fun generateReceiveFrameSize(): Long {
        val dfReceiveFrameCount =
            receiveFrameCount - lastFramesDecoded

        var len = 0L
        // With no new frames, len stays 0 instead of dividing by zero; otherwise the Long division
        // truncates, so 10000 bytes over 3 frames gives 3333.
        if (dfReceiveFrameCount != 0L) {
            //平均每帧字节数
            len = (bytesReceived - lastBytesReceived) / dfReceiveFrameCount
        }
        return len
    }

    val receiveFrameSize: Long
        get() {
            return generateReceiveFrameSize()
        }
}
