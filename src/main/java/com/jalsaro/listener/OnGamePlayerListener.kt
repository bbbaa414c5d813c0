package com.jalsaro.listener

import android.graphics.Bitmap

/*
 * 游戏播放器的回调
 * 流状态的监听；IME状态的监听 ；游戏内消息的监听 ；视频质量的监听 ；画面比例 的监听
 * 错误的监听 ； 鼠标锁定监听 ； 游戏服务器维护的监听
 * */
interface OnGamePlayerListener {
    // Stream connected
    fun onStreamConnected()

    // First signaling connection failed; does nothing by default
    fun onWsFirstConnectFailed(signalUrl: String) {}

    // Stream state has changed
    fun onStreamStateChanged(streamState: Int)

    // Stream prepared
    fun onStreamPrepared()

    // Connected
    fun onConnected()

    // Reconnecting
    fun onReconnecting()

    // First stream frame has arrived
    fun onFirstFrameReceived()

    // Stream frame has arrived
    fun onFrameReceive(bitmap: Bitmap)

    // Player Screen Ratio Change
    fun onScreenRatioChanged(ratio: Int)

    /*
    * 游戏内发送的消息
    *
    * */
    fun onMsgFromGameReceived(msg: String)

    // game maintenance
    fun onMaintenanceMessage(countDownTime: Int, msg: String)

    /**
     * Input Method Editor State Changed
     * @param isShown 是否显示输入法
     * @param callback  闭包回调 输入法弹出后 Player的缩放比例
     * */
    // ime state changed
    fun onIMEStateChanged(
        isShown: Boolean,
        inputType: Int?,
        imeOptions: Int?,
        callback: ((Float) -> (Unit))?
    )

    // ime switched
    fun onIMESwitched(type: Int)

    // image received
    fun onImagesReceive(files: List<String>)

    // input focus changed
    fun onInputFocus()

    // permission pop up
    fun onPermissionRequest(permission: String)

    // sdk error
    fun onError(code: String, msg: String = "")

    // receive mouse lock status
    fun onMouseLockStatusChanged(locked: Boolean)

    // stream bitrate etc
    fun onPlayStats(fps: String, ping: String, bitrate: String)

    // video quality changed
    fun onVideoQualityChanged(quality: Int)
}
