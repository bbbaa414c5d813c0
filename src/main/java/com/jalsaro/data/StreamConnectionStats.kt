/*
 * A serializable, mutable holder for one stream connection's statistics: video decoding and frame
 * rates, jitter, round-trip and bandwidth figures, local and remote endpoint details, and audio
 * figures. Callers feed readings in through update, which merges each sample field by field.
 * Callers can therefore pass partial samples repeatedly, and the object builds up the latest known
 * value of each field. Fields that are not update parameters change only by direct assignment.
 */
package com.jalsaro.data

import java.io.Serializable

//信息统计类
class StreamConnectionStats: Serializable {
    /**
     * Unlike most fields, this starts at 0L and is non-null; update writes neither it nor
     * totalConnectTime.
     */
    var firstFrameReceiveTime = 0L//第一帧接收到时间

    var totalConnectTime = 0L//总耗时
    /**
     * x4rtt, rtt and userWsIp are not update parameters, so a value assigned to them survives
     * every later merge.
     */
    var x4rtt :Int?= null//网络rtt

    var rtt :Int?= null//网络rtt
    var userWsIp :String?= null// 推流ip
    var jitNowDelay : Double? = null//抖动大小
    var jitMomentDelay : Double? = null//抖动大小
    var jitAvgDelay : Double? = null//抖动大小

    var decDelay : Double? = null//解码时延
    var decoderImplementation : String? = null//解码器
    var availableReceiveBitrate : Double? = null//计算带宽（接收）
    var availableSendBitrate : Double? = null
    var receiveFps : Int? = null//接收帧率
    var decodeFps : Int? = null//解码帧率
    var renderFps : Int? = null// 本地渲染帧率
    var packetsLost : Long? = null//视频丢包

    var framesFailed: Long? = null// 失败帧数
    var framesDropped: Long? = null// 丢弃帧数

    /**
     * pingRtt is also outside update, and it is a Double while rtt above is an Int.
     */
    var pingRtt : Double? = null // 本地ping值
    var outTotal : Double? = null
    var outRtt : Double? = null
    var estimatedRtt : Double? = null
    var frameWidth : Long? = null//视频宽
    var frameHeight : Long? = null//视频高

    var localNetworkType : String? = null
    var localProtocol : String? = null
    var localIp : String? = null
    var localPort : String? = null
    var remoteNetworkType : String? = null
    var remoteProtocol : String? = null
    var remoteIp : String? = null
    var remotePort : String? = null

    var qp : Double? = null// qp
    var codec : String? = null// 视频编码格式

    var bitrate : Double? = null//视频码率

    var audioLevel : Double? = null//音频电平
    var bitrateAudio : Double? = null//音频码率
    var codecAudio : String? = null// 音频编码格式
    var packetsLostAudio : Long? = null//音频丢包

    /**
     * Not an update parameter, so it stays null until assigned directly.
     */
    var iceConnErrorCode :String? = null

    // 仅覆盖传入的非空值，空值保留原有数据
    fun update(decDelay: Double?, frameWidth: Long?, frameHeight: Long?, receiveFps: Int?, decodeFps: Int?, renderFps: Int?, bitrate : Double?, codec : String?, decoderImplementation : String?, qp : Double?, packetsLost: Long?,
               jitAvgDelay: Double?, jitMomentDelay: Double?, jitNowDelay: Double?, outRtt: Double?, estimatedRtt: Double?,
               outTotal: Double?, availableSendBitrate: Double?, availableReceiveBitrate: Double?, localNetworkType: String?,
               localProtocol: String?, localIp: String?, localPort: String?, remoteNetworkType: String?, remoteProtocol: String?,
               remoteIp: String?, remotePort: String?, framesFailed: Long?, framesDropped: Long?, codecAudio: String?,
               bitrateAudio: Double?, audioLevel: Double?, packetsLostAudio: Long?) {
        // Example: with frameWidth 1280 stored, passing null keeps 1280 and passing 1920 stores
        // 1920, so update can never reset a field back to null.
        this.decDelay = decDelay ?: this.decDelay
        this.frameWidth = frameWidth ?: this.frameWidth
        this.frameHeight = frameHeight ?: this.frameHeight
        this.receiveFps = receiveFps ?: this.receiveFps
        this.decodeFps = decodeFps ?: this.decodeFps
        this.renderFps = renderFps ?: this.renderFps
        this.bitrate = bitrate ?: this.bitrate
        this.codec = codec ?: this.codec
        this.decoderImplementation = decoderImplementation ?:this.decoderImplementation
        this.qp = qp ?: this.qp
        this.packetsLost = packetsLost ?: this.packetsLost

        // The three jitter values merge independently, so a sample carrying only jitNowDelay keeps
        // the earlier average and moment values.
        this.jitAvgDelay = jitAvgDelay ?:this.jitAvgDelay
        this.jitMomentDelay = jitMomentDelay ?:this.jitMomentDelay
        this.jitNowDelay = jitNowDelay ?:this.jitNowDelay

        this.outRtt = outRtt ?: this.outRtt
        this.estimatedRtt = estimatedRtt ?: this.estimatedRtt
        this.outTotal = outTotal ?: this.outTotal
        this.availableSendBitrate = availableSendBitrate ?: this.availableSendBitrate
        this.availableReceiveBitrate = availableReceiveBitrate ?: this.availableReceiveBitrate
        // Endpoint fields merge one by one, so a partial sample can leave a new remoteIp next to
        // the previous remotePort.
        this.localNetworkType = localNetworkType ?: this.localNetworkType
        this.localProtocol = localProtocol ?: this.localProtocol
        this.localIp = localIp ?: this.localIp
        this.localPort = localPort ?: this.localPort
        this.remoteNetworkType = remoteNetworkType ?: this.remoteNetworkType
        this.remoteProtocol = remoteProtocol ?: this.remoteProtocol
        this.remoteIp = remoteIp ?: this.remoteIp
        this.remotePort = remotePort ?: this.remotePort

        this.framesFailed = framesFailed ?: this.framesFailed
        this.framesDropped = framesDropped ?: this.framesDropped

        this.codecAudio = codecAudio ?: this.codecAudio
        this.bitrateAudio = bitrateAudio ?: this.bitrateAudio

        this.audioLevel = audioLevel ?: this.audioLevel
        this.packetsLostAudio = packetsLostAudio ?: this.packetsLostAudio
    }
}
