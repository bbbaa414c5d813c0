/*
 * Returns the current game's attribute for a type key, read from the manager or the registered
 * AccountProvider.
 */
package com.zennorio.paas

/**
 * 游戏的扩展属性：按类型取当前这局游戏的值
 */
class ExtensionProvider {

    /**
     * The account is looked up on every call. An unknown type, or a missing account for the
     * account-based types, gives null. params is used only for connectionState, and a non-String
     * value there passes null.
     */
    fun extend(type: String, params: Any?): Any? {
        val account = ServiceLocator.getService(AccountProvider::class.java)
        return when (type) {
            TYPE_SDK_VERSION -> ZennoRioManager.sdkVersion
            TYPE_ENGINE_TYPE -> ZennoRioManager.getEngineType()
            TYPE_GAME_ID -> account?.getGameId()
            TYPE_ENGINE_INFO -> account?.engineInfo?.toJson()
            TYPE_CONNECTION_STATE -> ZennoRioManager.getConnectionStates(params as? String)
            else -> null
        }
    }

    companion object {
        const val TYPE_SDK_VERSION = "sdkVersion"
        const val TYPE_ENGINE_TYPE = "engineType"
        const val TYPE_GAME_ID = "gameId"
        const val TYPE_ENGINE_INFO = "engineInfo"
        const val TYPE_CONNECTION_STATE = "connectionState"
    }
}
