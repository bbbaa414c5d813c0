/*
 * Result callback for saveGameArchive; success gets a file string, failure a message.
 */
package com.mobile.emulatorlinkmodule.plugin

interface COnSaveArchiveListener {
    fun onSaveSuccess(file: String)
    fun onSaveFailed(msg: String)
}
