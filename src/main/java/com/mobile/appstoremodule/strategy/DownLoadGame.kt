/*
 * Hands the game's store entry and the skip-waiting flag to AppstoreManager.startDownload.
 */
package com.mobile.appstoremodule.strategy

import com.mobile.commonmodule.entity.AppstoreInfoEntity

/**
 * 下载游戏
 */
suspend fun downLoadGame(appstoreInfo: AppstoreInfoEntity, isSkipWaiting: Boolean) {
    AppstoreManager.startDownload(appstoreInfo, isSkipWaiting)
}
