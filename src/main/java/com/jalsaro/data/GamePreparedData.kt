package com.jalsaro.data

import com.zennorio.paas.Nullable2

/**
 * Every field is nullable and starts as null, so each reader must handle a value that was never
 * set.
 */
class GamePreparedData {
    @Nullable2
    var signalUrl: String? = null
    @Nullable2
    var turnUrl: String? = null
    @Nullable2
    var turnName: String? = null
    @Nullable2
    var turnPwd: String? = null
    @Nullable2
    var userId: String? = null
    @Nullable2
    var protoData: String? = null
    @Nullable2
    var cloudId: String? = null
    @Nullable2
    var gameId: String? = null
    @Nullable2
    var userToken: String? = null
    @Nullable2
    var streamPrepareTimeOut: Long? = null
    @Nullable2
    var streamConnectTimeOut: Long? = null
    @Nullable2
    var firstFrameTimeOut: Long? = null
    @Nullable2
    var wsFirstReConnectTimeOut: Long? = null
    @Nullable2
    var wsReConnectTimeOut: Long? = null
    @Nullable2
    var wsSessionReplyTimeOut: Long? = null
    @Nullable2
    var noUserOperationTimeOut: Long? = null
    @Nullable2
    var gameType: Int? = null
    @Nullable2
    var operateType: Int? = null
    @Nullable2
    var kcpAddress: String? = null
    @Nullable2
    var forceH264: Boolean? = null
    @Nullable2
    var forceSoftDecoder: Boolean? = null
    @Nullable2
    var linkType: Int? = null
    @Nullable2
    var enableHighFrameRate: Boolean? = null
    @Nullable2
    var maxRenderQueueSize: Int? = null
    @Nullable2
    var appKey: String? = null
    @Nullable2
    var appSecret: String? = null
    @Nullable2
    var enableMultiTouch:Boolean? = null
    @Nullable2
    var assignDecoder:String? = null
    @Nullable2
    var userLevel:Int? = null
    @Nullable2
    // 是否为主导端
    var isHost:Boolean? = null

    /**
     * Timeouts are in milliseconds. For example, 15 * 60 * 1000L = 900000 ms is 15 minutes, 300000
     * ms is 5 minutes, and 30000 ms is 30 seconds.
     */
    companion object {
        const val DEFAULT_WS_RECONNECT_TIMEOUT = 300000L
        const val DEFAULT_WS_FIRST_RECONNECT_TIMEOUT = 30000L
        const val DEFAULT_FIRST_FRAME_TIMEOUT = 60000L
        const val DEFAULT_STREAM_PREPARE_TIMEOUT = 30000L
        const val DEFAULT_STREAM_CONNECT_TIMEOUT = 30000L
        const val DEFAULT_WS_SESSION_REPLY_TIMEOUT = 15000L
        /**
         * The L suffix makes the product a Long, matching the other timeout defaults.
         */
        const val DEFAULT_NO_USER_OPERATION_TIMEOUT = 15 * 60 * 1000L
        const val DEFAULT_USER_LEVEL = 0
    }
}
