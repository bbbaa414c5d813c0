/*
 * Takes network, speed and decode figures gathered during streaming so that later statistics
 * events can carry them.
 */
package com.zennorio.paas

/**
 * 串流过程中的网络与解码数据，随后续统计事件一起上报
 */
interface StreamStatsReporter {
    fun putRtt(name: String, rtt: Int)
    fun updateStreamStats(fps: Int, latency: Int, bitrate: Int)
    fun updateSpeeds(topSpeed: Long, bottomSpeed: Long, averageSpeed: Long)
    /**
     * Times and delays are whole numbers, and the three IP values are text.
     */
    fun setStreamDetails(
        totalConnectTime: Int, firstFrameReceiveTime: Int, receiveResolution: String, codec: String,
        decoderImplementation: String, decoderDelay: Int, jitDelay: Int, packetsLost: Int,
        instanceIp: String, clientIp: String, clientWsIp: String
    )
}
