/*
 * Suspends while EmulatorLinkPlayManager runs doArchive with an empty path and false, then writes
 * a debug log.
 */
package com.mobile.emulatorlinkmodule.ui

import com.blankj.utilcode.util.LogUtils
import com.mobile.emulatorlinkmodule.strategy.EmulatorLinkPlayManager

internal suspend fun saveArchive(activity: EmulatorLinkPlayingActivity) {
    EmulatorLinkPlayManager.instance.doArchive(activity, "", false)
    LogUtils.dTag("temp", "保存存档结束")
}
