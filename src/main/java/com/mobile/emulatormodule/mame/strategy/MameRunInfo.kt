/*
 * Mutable holder for one game run's paths, names, checksums, core, archive names and operate
 * options. Each field starts unset, and clear() returns every field to that state so the same
 * instance can be reused.
 */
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
    var gameId: String? = null
    var gameIcon: String? = null
    var gameUrl: String? = null
    var gameMd5: String? = null
    var soUrl: String? = null
    var soMd5: String? = null
    var gameSoMd5: String? = null
    var operateTitle: String? = null
    var operateList: MutableList<String>? = null
    /**
     * -1 marks that no queue position is set, and clear() restores it.
     */
    var queuePosition = -1
    var type = -1

    /**
     * Any field added to this class must also be reset here, or a reused instance keeps the old
     * value.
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
        gameId = null
        gameIcon = null
        gameUrl = null
        gameMd5 = null
        soUrl = null
        soMd5 = null
        gameSoMd5 = null
        operateTitle = null
        operateList = null
        queuePosition = -1
        type = -1
    }
}
