package com.mobile.teammodule.entity

/**
 * The live (video) state of a room as the server reports it in `video_state`.
 */
object LiveVideoState {
    const val PLAYING = "1"
    const val BLOCKED = "2"
    const val LOADING = "3"
    const val SERVER_CLOSE_GAME = "4"
    const val SERVER_CLOSE_ALL = "5"
    const val STOPPED = "-1"
    const val ERROR = "-2"
}
