/*
 * Forwards a cancel request for one game id to AppstoreManager's downloader.
 */
package com.mobile.appstoremodule.strategy

/**
 * 取消下载
 */
suspend fun cancelTask(gameId: String) {
    AppstoreManager.getDownloader().cancel(gameId)
}
