/*
 * Receives live-view setting changes: mute, voice volume, danmaku area, and danmaku transparency
 * from 0 to 1; every handler defaults to doing nothing.
 */
package com.mobile.gamemodule.dialog

import androidx.annotation.FloatRange

interface LiveOperateListener {
    fun onOperateMuteModeChange(isMute: Boolean) {}
    fun onOperateVoiceVolumeChange(volume: Int) {}
    fun onOperateDanmakuAreaChange(full: Boolean) {}
    fun onOperateDanmakuTransparencyChange(@FloatRange(from = 0.0, to = 1.0) p: Float) {}
}
