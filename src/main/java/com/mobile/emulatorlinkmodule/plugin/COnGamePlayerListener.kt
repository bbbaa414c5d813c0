/*
 * Callbacks given to startGame and testPing; onInfo's message is nullable, onError's is not.
 */
package com.mobile.emulatorlinkmodule.plugin

interface COnGamePlayerListener {
    fun onLoading()
    fun onConnected()
    fun onGameLoadSuccess()
    fun onInfo(code: Int, msg: String?)
    fun onError(code: Int, msg: String)
    fun onPlayStats(pfs:String)
}
