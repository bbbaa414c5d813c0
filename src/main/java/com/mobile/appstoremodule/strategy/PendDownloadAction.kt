/*
 * Tells the shared download subject that the given game is pending.
 */
package com.mobile.appstoremodule.strategy

class PendDownloadAction(private val gameId:String) {
    suspend fun run(){
        val mSubject = AppstoreManager.getSubject()
        mSubject.notifyPending(gameId)
    }
}
