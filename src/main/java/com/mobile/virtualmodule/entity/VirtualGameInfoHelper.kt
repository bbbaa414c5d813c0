/*
 * Holds the launch data for one virtual game: identity, package, download URLs and tokens, ad
 * info, download state, guide text, OBB files and a CPU ABI code. Values arrive through direct
 * property writes, through setDataFromMiniGame from a string map, and through setObbFilesInfo from
 * an untyped list. clear() puts defaults back between games. The ABI code is read only through the
 * three bit-width properties. Because the class implements Serializable, any field added later
 * needs a serializable type for Java serialization to succeed.
 */
package com.mobile.virtualmodule.entity

import com.blankj.utilcode.util.LogUtils
import com.mobile.commonmodule.entity.GameDetailObbFileInfo
import java.io.Serializable

class VirtualGameInfoHelper : Serializable {
    var gameName: String? = null
    var gameIcon: String? = null
    var gameMD5: String? = null
    var gameDownUrl: String? = null
    var packag: String? = null
    var gameID: String? = null
    var authToken: String? = null
    var isUpgrade: Boolean = false
    var isRefresh: Boolean = false
    var uid: String? = null
    var udid: String? = null
    var adid: String? = null
    var adTime: String? = null
    var adIcon: String? = null
    var isDownComplete: Boolean = false
    var downloadUrlTx: String? = null
    var refreshToken: String? = null
    var msg: String? = null
    var apkSize: Long = 0
    var transferProcess = 0.0
    /**
     * Starts at "-1", which is the same value clear() puts back.
     */
    var isUpdate: String? = "-1"
    var isRefreshStartGame: Boolean = false
    var downLoadFinish: Boolean = false
    var operateGuideTitle: String? = null
    var operateGuideShow: Int? = -1
    var operateGuideList: List<String>? = null
    var recommendBit: Int? = null
    var hasOperation: String? = null
    var downLoadFinishUnablePlayBnt: String? = ""
    var downLoadFinishUnablePlayContent: String? = ""
    /**
     * Defaults to true, and clear() sets it back to true rather than false.
     */
    var downLoadFinishCanPlay: Boolean = true
    var isPortrait: Boolean = false
    var obbPaths: List<String?>? = null

    /**
     * Read as 1, 2 or 3 by isOnly32bit, isOnly64bit and is32And64bit. A null or any other value
     * leaves all three false.
     */
    var cpuAbi: Int? = null

    var loadingText:String? = ""

    var obbFiles:List<GameDetailObbFileInfo>? = null

    var checkInfo:String? = null

    /**
     * isRefreshStartGame, cpuAbi and recommendBit are not reset here, so they carry over to the
     * next game.
     */
    fun clear() {
        LogUtils.dTag("VirtualGame", "VirtualGameInfoHelper\uff1aclear")
        adid = null
        adIcon = null
        adTime = null
        gameIcon = null
        gameName = null
        gameID = null
        packag = null
        gameMD5 = null
        authToken = null
        gameDownUrl = null
        downloadUrlTx = null
        refreshToken = null
        msg = null
        uid = null
        udid = null
        apkSize = 0
        transferProcess = 0.0
        isUpdate = "-1"
        downLoadFinish = false
        isDownComplete = false
        isUpgrade = false
        operateGuideTitle = null
        operateGuideShow = -1
        operateGuideList = null
        hasOperation = null
        downLoadFinishUnablePlayBnt = ""
        downLoadFinishUnablePlayContent = ""
        downLoadFinishCanPlay = true
        isPortrait = false
        loadingText = ""
        isRefresh = false
        obbFiles = null
        obbPaths = null
        checkInfo = null
    }

    val isOnly32bit: Boolean
        get() = cpuAbi != null && cpuAbi == 1
    val isOnly64bit: Boolean
        get() = cpuAbi != null && cpuAbi == 2
    val is32And64bit: Boolean
        get() = cpuAbi != null && cpuAbi == 3

    /**
     * Copies seven map entries into fields; for example, "sparegameDownUrl" goes to downloadUrlTx.
     * A missing key writes null over the old value, and fields not named here are left unchanged.
     */
    fun setDataFromMiniGame(data: Map<String, String?>) {
        gameID = data["gid"]
        packag = data["package"]
        gameMD5 = data["MD5"]
        authToken = data["authToken"]
        gameDownUrl = data["gameDownUrl"]
        downloadUrlTx = data["sparegameDownUrl"]
        gameName = data["miniGameName"]
    }

    /**
     * Null or empty input sets obbFiles to null. Otherwise only entries of type
     * GameDetailObbFileInfo are kept, so [info, "x", null] gives [info], and a list with no such
     * entries gives an empty list, not null.
     */
    fun setObbFilesInfo(obbFileAnys: List<Any?>?) {
        obbFiles = if (obbFileAnys?.isNotEmpty() == true) {
            val list = ArrayList<GameDetailObbFileInfo>()
            obbFileAnys.forEach {
                // return@forEach skips only this entry; the loop goes on with the next one.
                val castingItem = (it as? GameDetailObbFileInfo) ?: return@forEach
                list.add(castingItem)
            }
            list
        } else null
    }

}
