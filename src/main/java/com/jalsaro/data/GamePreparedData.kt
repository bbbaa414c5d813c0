/*
 * A mutable holder for session settings: addresses, credentials, identifiers, timeouts and feature
 * flags, each a nullable var that starts at null. Callers set only what they know. The companion
 * keeps default values that nothing in this class applies.
 */
package com.jalsaro.data

import androidx.annotation.Nullable

class GamePreparedData {
    /**
     * Readers must treat null as "not provided", not as zero or false.
     */
    @Nullable
    var signalUrl: String? = null
    @Nullable
    var turnUrl: String? = null
    @Nullable
    var turnName: String? = null
    @Nullable
    var turnPwd: String? = null
    @Nullable
    var userId: String? = null
    @Nullable
    var protoData: String? = null
    @Nullable
    var cloudId: String? = null
    @Nullable
    var gameId: String? = null
    @Nullable
    var userToken: String? = null
    /**
     * Long? keeps a missing timeout distinct from an explicit 0L.
     */
    @Nullable
    var streamPrepareTimeOut: Long? = null
    @Nullable
    var streamConnectTimeOut: Long? = null
    @Nullable
    var firstFrameTimeOut: Long? = null
    @Nullable
    var wsFirstReConnectTimeOut: Long? = null
    @Nullable
    var wsReConnectTimeOut: Long? = null
    @Nullable
    var wsSessionReplyTimeOut: Long? = null
    @Nullable
    var noUserOperationTimeOut: Long? = null
    @Nullable
    var gameType: Int? = null
    @Nullable
    var operateType: Int? = null
    @Nullable
    var kcpAddress: String? = null
    @Nullable
    var forceH264: Boolean? = null
    @Nullable
    var forceSoftDecoder: Boolean? = null
    @Nullable
    var linkType: Int? = null
    @Nullable
    var enableHighFrameRate: Boolean? = null
    @Nullable
    var maxRenderQueueSize: Int? = null
    @Nullable
    var appKey: String? = null
    @Nullable
    var appSecret: String? = null
    @Nullable
    var enableMultiTouch:Boolean? = null
    @Nullable
    var assignDecoder:String? = null
    @Nullable
    var userLevel:Int? = null
    @Nullable
    // 是否为主导端
    var isHost:Boolean? = null

    companion object {
        /**
         * A caller falling back to a default must do so itself: streamPrepareTimeOut ?:
         * DEFAULT_STREAM_PREPARE_TIMEOUT gives 30000L when the field is null.
         */
        const val DEFAULT_WS_RECONNECT_TIMEOUT = 300000L
        const val DEFAULT_WS_FIRST_RECONNECT_TIMEOUT = 30000L
        const val DEFAULT_FIRST_FRAME_TIMEOUT = 60000L
        const val DEFAULT_STREAM_PREPARE_TIMEOUT = 30000L
        const val DEFAULT_STREAM_CONNECT_TIMEOUT = 30000L
        const val DEFAULT_WS_SESSION_REPLY_TIMEOUT = 15000L
        /**
         * Evaluates at compile time to 900000L.
         */
        const val DEFAULT_NO_USER_OPERATION_TIMEOUT = 15 * 60 * 1000L
        const val DEFAULT_USER_LEVEL = 0
    }
}
