/*
 * Keeps the session's config and prepare result in volatile fields that only this class's own
 * methods write. Every other member derives its value from those two fields and returns null or an
 * empty string when a value is missing.
 */
package com.zennorio.paas

import com.zennorio.paas.model.ZennoRioConfig
import com.zennorio.paas.service.entiny.CGGamePrepareInfo

/**
 * 当前这局游戏的账号、启动配置与准备结果；准备时保存，结束或重新准备时清空
 */
class AccountProvider {

    @Volatile
    var config: ZennoRioConfig? = null
        private set

    @Volatile
    var prepareInfo: CGGamePrepareInfo? = null
        private set

    /**
     * Null when the prepare result, its game info or its engine info is missing. getProto and
     * getStateChargeId both read through this.
     */
    val engineInfo: CGGamePrepareInfo.GameInfo.EngineInfo?
        get() = prepareInfo?.gameInfo?.engineInfo

    val region: String
        get() = config?.regionId ?: ""

    fun saveConfig(config: ZennoRioConfig) {
        this.config = config
    }

    fun updatePrepareInfo(info: CGGamePrepareInfo) {
        prepareInfo = info
    }

    fun getGameInfo(): CGGamePrepareInfo.GameInfo? = prepareInfo?.gameInfo

    /** 上一局准备时所用的引擎协议（引擎类型） */
    fun getProto(): Int? = engineInfo?.type

    /** 查询游戏状态所用的本局标识 */
    fun getStateGameId(): String? = config?.gameId

    fun getStateUserId(): String? = config?.accountId

    /**
     * Comes from the prepare result, while the other state IDs come from the config.
     */
    fun getStateChargeId(): String? = engineInfo?.cid

    /** 联机模式：有房主 ID */
    fun isLinkMode(): Boolean = !config?.linkPlayHostId.isNullOrEmpty()

    /** 联机时由远端控制（有控制者 ID） */
    fun isRemoteLink(): Boolean = !config?.controlUid.isNullOrEmpty()

    /** 联机时自己是房主 */
    fun isHost(): Boolean = isLinkMode() && config?.accountId == config?.linkPlayHostId

    fun getUid(): String = config?.accountId ?: ""

    fun getGameId(): String = config?.gameId ?: ""

    fun getToken(): String = config?.accountToken ?: ""

    fun getParam(): String = config?.param ?: ""

    /**
     * 联机房主 ID
     */
    fun getExtra(): String = config?.linkPlayHostId ?: ""

    fun getUserAgent(): String = "android;" + BuildConfig.VERSION_NAME

    /**
     * After clearing, the config-based string getters return empty strings and the state IDs
     * return null. isLinkMode, isRemoteLink and isHost all return false.
     */
    fun clear() {
        config = null
        prepareInfo = null
    }
}
