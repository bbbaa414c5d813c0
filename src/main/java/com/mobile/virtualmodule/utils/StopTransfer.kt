/*
 * Stops the running transfer through AppManagerHelper; the receiver is unused.
 */
package com.mobile.virtualmodule.utils

import com.pm.api.AppManagerHelper

/**
 * 停止迁移游戏数据
 */
fun VirtualGameManager.stopTransfer() {
    AppManagerHelper.INSTANCE.stopTransform(true)
}
