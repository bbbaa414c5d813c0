/*
 * Lazily builds the pluginGame directory path under the app's internal files directory.
 */
package com.mobile.virtualmodule.utils

import com.mobile.basemodule.service.ServiceRegistry

/**
 * 虚拟游戏存储目录
 */
val VIRTUAL_GAME_PATH: String by lazy {
    ServiceRegistry.mAppService.applicationContext.filesDir.absolutePath + "/pluginGame/"
}
