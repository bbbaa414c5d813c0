/*
 * Integer codes for which of audio and video the stream keeps open.
 */
package com.jalsaro.data

interface StreamSwitch {
    companion object {
        const val OPEN_ALL = 0//打开音视频
        const val CLOSE_AUDIO = 1//关闭音频
        const val CLOSE_VIDEO = 2//关闭视频
        const val CLOSE_ALL = 3//关闭音视频
    }
}
