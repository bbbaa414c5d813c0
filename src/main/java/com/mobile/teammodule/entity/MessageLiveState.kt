/*
 * Live-stream state update: Gson fills the video state, two play URLs and a close message, and
 * each is* check compares videoState with one LiveVideoState constant. The URLs and message are
 * private fields read only through their getters.
 */
package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName

class MessageLiveState : MessageContent() {
    @SerializedName("video_state")
    var videoState: String? = null

    @SerializedName("play_url")
    private var playUrl: String? = null

    @SerializedName("host_play_url")
    private var hostPlayUrl: String? = null

    @SerializedName("close_msg")
    private var closeMessage: String? = null

    fun getPlayUrl(): String? = playUrl

    fun getHostPlayUrl(): String? = hostPlayUrl

    /**
     * When the server sent no close_msg, the shared msg of MessageContent is shown instead.
     */
    fun getCloseMessage(): String? = closeMessage ?: msg

    fun isLivePlaying(): Boolean = videoState == LiveVideoState.PLAYING

    fun isLiveBlocked(): Boolean = videoState == LiveVideoState.BLOCKED

    fun isLoading(): Boolean = videoState == LiveVideoState.LOADING

    fun isError(): Boolean = videoState == LiveVideoState.ERROR

    fun isServerCloseGame(): Boolean = videoState == LiveVideoState.SERVER_CLOSE_GAME

    fun isServerCloseAll(): Boolean = videoState == LiveVideoState.SERVER_CLOSE_ALL
}
