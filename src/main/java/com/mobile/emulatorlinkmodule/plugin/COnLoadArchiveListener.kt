/*
 * Result callback for loadGameArchive: success carries nothing, failure a message.
 */
package com.mobile.emulatorlinkmodule.plugin

interface COnLoadArchiveListener {
    fun onLoadSuccess()
    fun onLoadFailed(msg: String)
}
