/*
 * Holds one virtual game's launch data (identity, download URLs, tokens, size) and its
 * loading-screen state as mutable, serializable fields. clear() puts every field back to the value
 * its declaration gives, so one instance can be reused for the next game, and setObbFilesInfo
 * fills obbFiles from an untyped list.
 */
package com.mobile.virtualmodule.strategy

import com.blankj.utilcode.util.LogUtils
import com.mobile.commonmodule.entity.GameDetailObbFileInfo
import java.io.Serializable

/**
 * Because the class is Serializable, every field value must be serializable too, including the
 * GameDetailObbFileInfo elements in obbFiles.
 */
class VirtualGameInfoHelper : Serializable {
    var gameIcon: String? = null

    var gameName: String? = null

    var gameID: String? = null

    var packag: String? = null

    var gameMD5: String? = null

    var authToken: String? = null

    var gameDownUrl: String? = null

    var downloadUrlTx: String? = null

    var refreshToken: String? = null

    var msg: String? = null

    var uid: String? = null

    var udid: String? = null

    var apkSize: Long = 0

    /**
     * The string "-1" is the unset state here, not null, and clear() restores it.
     */
    var isUpdate: String? = "-1"


    //游戏加载辅助信息
    var downLoadFinish = false
    var isDownComplete = false
    var operateGuideTitle: String? = null
    var operateGuideShow: Int? = -1
    var operateGuideList: MutableList<String>? = null
    var hasOperation: String? = null
    var downLoadFinishUnablePlayBnt: String? = ""
    var downLoadFinishUnablePlayContent: String? = ""
    /**
     * Unlike the other flags this one starts true, and clear() restores true.
     */
    var downLoadFinishCanPlay = true
    var isPortrait: Boolean = false
    var isUpgrade: Boolean = false
    var isRefresh: Boolean = false
    var loadingText: String? = ""
    var obbPaths: MutableList<String>? = null //obb文件
    var obbFiles:MutableList<GameDetailObbFileInfo>? = null
    var checkInfo:String?=null

    fun clear() {
        LogUtils.dTag("VirtualGame", "VirtualGameInfoHelper：clear")
        this.gameIcon = null
        this.gameName = null
        this.gameID = null
        this.packag = null
        this.gameMD5 = null
        this.authToken = null
        this.gameDownUrl = null
        this.downloadUrlTx = null
        this.refreshToken = null
        this.msg = null
        this.uid = null
        this.udid = null
        this.apkSize = 0
        this.isUpdate = "-1"
        this.downLoadFinish = false
        this.isDownComplete = false
        this.isUpgrade = false
        this.operateGuideTitle = null
        this.operateGuideShow = -1
        this.operateGuideList = null
        this.hasOperation = null
        this.downLoadFinishUnablePlayBnt = ""
        this.downLoadFinishUnablePlayContent = ""
        this.downLoadFinishCanPlay = true
        this.isPortrait = false
        this.loadingText = ""
        this.isRefresh = false
        this.obbFiles = null
        this.obbPaths = null
        this.checkInfo = null
    }

    /**
     * Null or empty input gives null, not an empty list. Elements that are not
     * GameDetailObbFileInfo, nulls included, are dropped: [info, "x", null] yields a one-element
     * list. A non-empty input with no matching elements yields an empty list rather than null.
     */
    fun setObbFilesInfo(obbFileAnys:List<Any>?){
        this.obbFiles =  if (obbFileAnys.isNullOrEmpty()) null else {
            obbFileAnys.mapNotNull { it as? GameDetailObbFileInfo }.toMutableList()
        }
    }
}
