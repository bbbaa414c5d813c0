package com.jalsaro.data.message

/**
 *  recorder 相关配置信息
 * */

data class DCAudioRecorderConfigMsg(
  //  音频源
  val audioSource: Int,

  //	录制频率
  val sampleRateInHz: Int,

  //	录制通道
  val channelConfig: Int,

  //	录制编码格式
  val audioFormat: Int,

  //  读取大小
  val readSize: Int,
)
