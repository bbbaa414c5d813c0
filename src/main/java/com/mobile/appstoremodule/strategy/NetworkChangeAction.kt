/*
 * Removes queued what=1 messages from the handler, if present, then refreshes download statuses.
 */
package com.mobile.appstoremodule.strategy

class NetworkChangeAction {
    suspend fun run(){
        AppstoreManager.getWeakHandler()?.removeMessages(1)
        AppstoreManager.refreshDownloadStatus()
    }
}
