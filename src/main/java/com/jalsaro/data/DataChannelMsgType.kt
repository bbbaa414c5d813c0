/*
 * Byte tags that label data channel messages as file, audio, camera, text or operation payloads.
 */
package com.jalsaro.data

interface DataChannelMsgType {
  companion object {
    const val FILE: Byte = 1        //文件
    const val AUDIO_DATA : Byte= 2     //音频
    const val CAMERA_DATA : Byte= 3   //视频
    const val MSG_TEXT : Byte= 4    //消息
    const val MSG_OPERATE : Byte= 5   //操作数据
  }
}
