/*
 * Holds error codes as compile-time constants on an interface companion, so callers reference them
 * without an instance. Leading digits group them: 400xx for WS entries, 410xx for stream and
 * first-frame entries, then 42001, 43001 and 44001.
 */
package com.jalsaro.data

import androidx.annotation.NonNull

interface ErrorCode {
    companion object {
        /**
         * Codes are Strings, not Ints, so comparisons must use string equality: "40001" never
         * equals 40001.
         */
        @NonNull
        const val WS_SEND_FAILED = "40001"
        @NonNull
        const val WS_RECONNECT_TIME_OUT = "40002"
        @NonNull
        const val WS_CONNECT_FAILED = "40003"
        @NonNull
        const val WS_CONNECT_EXCEPTION = "40004"
        @NonNull
        const val WS_SESSION_REPLY_TIME_OUT = "40005"

        @NonNull
        const val STREAM_CONNECTION_WAIT_TIME_OUT = "41001"
        @NonNull
        const val STREAM_CONNECTION_CONFIG_FAILED = "41002"
        @NonNull
        const val STREAM_CONNECTION_CREATE_FAILED = "41003"
        @NonNull
        const val STREAM_CONNECTION_TIME_OUT = "41004"
        @NonNull
        const val FIRST_FRAME_RECEIVE_TIME_OUT = "41005"

        @NonNull
        const val OPENGL_EXCEPTION = "42001"
        @NonNull
        const val CONNECTION_PARAM_ILLEGAL = "43001"
        @NonNull
        const val GAME_NO_USER_OPERATION_TIME_OUT = "44001"
    }
}
