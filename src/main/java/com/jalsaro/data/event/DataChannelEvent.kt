/*
 * String event names for turning the microphone and camera on or off over the data channel.
 */
package com.jalsaro.data.event

/**
 * 数据通道事件
 * */


interface DataChannelEvent {
  companion object {

    /*开启麦克风*/
    const val START_AUDIO_RECORD = "startAudioRecord"

    /*关闭麦克风*/
    const val STOP_AUDIO_RECORD = "stopAudioRecord"

    /*开启摄像头*/
    const val START_CAMERA = "startCamera"

    /*关闭摄像头*/
    const val STOP_CAMERA = "stopCamera"
  }
}
