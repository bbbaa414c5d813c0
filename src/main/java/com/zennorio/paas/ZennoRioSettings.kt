/*
 * Holds the runtime settings the SDK reads. Engine type, quality, spec type and user level are
 * read live from the AccountProvider that ServiceLocator returns. Timeout, mouse rate, token and
 * player index are plain fields that the caller sets. getInstance returns the registered instance,
 * or else a new default one on each call, so values set on an unregistered default are not kept.
 */
package com.zennorio.paas

/**
 * SDK 的运行设置：引擎类型、画质、用户等级等取自本局的准备结果，其余由调用方设置
 */
class ZennoRioSettings {

    private var regionTimeout = DEFAULT_REGION_TIMEOUT
    private var mouseDeviceRate = 1f
    private var userToken = ""
    private var playerIndex = 0

    /**
     * Looked up again on every access, so these getters follow whichever provider is registered at
     * that moment and give null when none is.
     */
    private val account: AccountProvider?
        get() = ServiceLocator.getService(AccountProvider::class.java)

    /** 本局游戏的引擎类型，未准备时为 null */
    fun engineType(): Int? = account?.engineInfo?.type

    /**
     * Only the exact string "1" counts as high quality; null or any other value gives false.
     */
    fun isHighQuality(): Boolean = account?.engineInfo?.highQuality == "1"

    fun specType(): String? = account?.engineInfo?.perType

    /**
     * The level from the prepare result wins; the config's account level is used only when it is
     * null.
     */
    fun userLevel(): Int? = account?.prepareInfo?.userLevel ?: account?.config?.accountLevel

    fun setRegionTimeout(timeout: Long) {
        regionTimeout = timeout
    }

    fun getRegionPingTimeout(): Long = regionTimeout

    fun setMouseDeviceRate(rate: Float) {
        mouseDeviceRate = rate
    }

    fun getMouseDeviceRate(): Float = mouseDeviceRate

    fun setUserToken(token: String) {
        userToken = token
    }

    /** 更新过的 token 优先，否则取本局配置里的 token */
    fun getUserToken(): String = userToken.ifEmpty { account?.getToken() ?: "" }

    fun setPlayerIndex(index: Int) {
        playerIndex = index
    }

    fun getPlayerIndex(): Int = playerIndex

    /** 解码器是否共享应用的 EGL 上下文：不共享 */
    fun isUseShareEglContext(): Boolean = false

    companion object {
        const val DEFAULT_REGION_TIMEOUT = 10000L

        /** 管理器登记的设置；未登记时为默认设置 */
        @JvmStatic
        fun getInstance(): ZennoRioSettings =
            ServiceLocator.getService(ZennoRioSettings::class.java) ?: ZennoRioSettings()
    }
}
