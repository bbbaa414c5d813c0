/*
 * Lazily builds the OBB directory path under the app's internal files directory.
 */
package com.mobile.virtualmodule.utils

import com.mobile.basemodule.service.ServiceRegistry

/**
 * 游戏OBB存储路径
 */
val OBB_PATH: String by lazy {
    ServiceRegistry.mAppService.applicationContext.filesDir.absolutePath + "/obb/"
}
