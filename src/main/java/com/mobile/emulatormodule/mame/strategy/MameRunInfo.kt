package com.mobile.emulatormodule.mame.strategy

class MameRunInfo {
    var filePath: String? = null
    var gameName: String? = null
    var displayName: String? = null
    var fileName: String? = null
    var showName: String? = null
    var realName: String? = null
    var archiveNames: List<String>? = null
    var md5: String? = null
    var coreName: String? = null
    /**
     * -1 means no type has been set, and clear() restores it.
     */
    var type = -1

    /**
     * Resets every field to its initial value so one instance can be reused between runs.
     */
    fun clear() {
        filePath = null
        gameName = null
        displayName = null
        fileName = null
        showName = null
        realName = null
        archiveNames = null
        md5 = null
        coreName = null
        type = -1
    }
}
