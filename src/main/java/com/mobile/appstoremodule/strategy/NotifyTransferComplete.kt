/*
 * Tells the shared download subject that the given game has completed.
 */
package com.mobile.appstoremodule.strategy

class NotifyTransferComplete(private val gid:String) {
    suspend fun run(){
        AppstoreManager.getSubject().notifyComplete(gid)
    }
}
