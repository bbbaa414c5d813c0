/*
 * Holds the launch parameters for one session, created either directly with named constructor
 * arguments or through the fluent Builder, whose private constructor copies every builder field
 * into the primary constructor. All properties are read-only once built, but the nested
 * DispatchConfig stays mutable and is shared by reference. Two methods derive values that differ
 * from the stored ones: cmdParam() swaps the raw command parameter for an authorization JSON when
 * dispatchLogin is set, and preparePeriod() clamps the stored period into 2..5.
 */
package com.mobile.commonmodule.cgsdkplugin

import com.mobile.basemodule.utils.toJson

/**
 * Every parameter has a default, so direct construction may omit any of them; the defaults mirror
 * the Builder's initial values, so both paths give the same result for unset fields.
 */
class CZennoRioConfig(
    val gameId: String = "", // 游戏 ID
    val accountId: String = "", // 用户唯一标识
    val accountToken: String = "", // 账号验证 token
    val accountLevel: Int = 0, // 玩家等级
    val regionId: String = "", // 区域 ID
    val controllerId: String = "",
    val gameSession: String = "",
    val param: String = "",
    val enableCustomPad: Boolean = false,
    val cmdParam: String = "",
    val preparePeriod: Long = 5,
    val dispatchLogin: Boolean = false,
    val connectType: Int = CZennoRioConnectType.UDP,
    val linkPlayHostId: String = "",
    val controlUid: String = "",
    val localInput: Boolean = false,
    val dispatchConfig: DispatchConfig? = null,
    /**
     * 启动参数
     */
    val startParam: String? = null
) {

    /**
     * Arguments are passed by position, so their order must match the primary constructor;
     * neighbouring String or Boolean fields would still compile if swapped, so a new field has to
     * be added to the constructor, the Builder and this list in the same slot.
     */
    private constructor(builder: Builder) : this(
        builder.gameId,
        builder.accountId,
        builder.accountToken,
        builder.accountLevel,
        builder.regionId,
        builder.controllerId,
        builder.gameSession,
        builder.param,
        builder.enableCustomPad,
        builder.cmdParam,
        builder.preparePeriod,
        builder.dispatchLogin,
        builder.connectType,
        builder.linkPlayHostId,
        builder.controlUid,
        builder.localInput,
        builder.dispatchConfig,
        builder.startParam
    )

    /**
     * Properties are readable but change only through the set methods, each of which returns this
     * builder for chaining; build() can be called repeatedly and makes a new config from the
     * current values each time.
     */
    class Builder {
        var accountId: String = "" // 用户唯一标识
            private set
        var accountLevel: Int = 0 // 玩家等级
            private set
        var accountToken: String = "" // 账号验证 token
            private set
        var cmdParam: String = ""
            private set
        // Any Int is accepted; nothing checks it against the TCP (0) and UDP (1) constants.
        var connectType: Int = CZennoRioConnectType.UDP
            private set
        var controlUid: String = ""
            private set
        var controllerId: String = ""
            private set
        var dispatchConfig: DispatchConfig? = null
            private set
        var dispatchLogin: Boolean = false
            private set
        var enableCustomPad: Boolean = false
            private set
        var gameId: String = "" // 游戏 ID
            private set
        var gameSession: String = ""
            private set
        var linkPlayHostId: String = ""
            private set
        var localInput: Boolean = false
            private set
        var param: String = ""
            private set
        // Stored unclamped; preparePeriod() on the built config maps 1 to 2, 3 to 3 and 9 to 5.
        var preparePeriod: Long = 5
            private set
        var regionId: String = "" // 区域 ID
            private set
        /**
         * 启动参数
         */
        var startParam: String? = null
            private set


        fun build(): CZennoRioConfig {
            return CZennoRioConfig(this)
        }

        fun setAccountId(accountId: String): Builder {
            this.accountId = accountId
            return this
        }

        fun setAccountLevel(accountLevel: Int): Builder {
            this.accountLevel = accountLevel
            return this
        }

        fun setAccountToken(accountToken: String): Builder {
            this.accountToken = accountToken
            return this
        }

        fun setCmdParam(cmdParam: String): Builder {
            this.cmdParam = cmdParam
            return this
        }

        fun setConnectType(connectType: Int): Builder {
            this.connectType = connectType
            return this
        }

        fun setControlUid(uid: String): Builder {
            this.controlUid = uid
            return this
        }

        fun setControllerId(controllerId: String): Builder {
            this.controllerId = controllerId
            return this
        }

        // Takes a non-null value, so once set the field cannot be reset to null through the
        // builder; the same holds for setStartParam.
        fun setDispatchConfig(dispatchConfig: DispatchConfig): Builder {
            this.dispatchConfig = dispatchConfig
            return this
        }

        fun setDispatchLogin(dispatchLogin: Boolean): Builder {
            this.dispatchLogin = dispatchLogin
            return this
        }

        fun setEnableCustomPad(enableCustomPad: Boolean): Builder {
            this.enableCustomPad = enableCustomPad
            return this
        }

        fun setGameId(gameId: String): Builder {
            this.gameId = gameId
            return this
        }

        fun setGameSession(gameSession: String): Builder {
            this.gameSession = gameSession
            return this
        }

        fun setLinkPlayHostId(uid: String): Builder {
            this.linkPlayHostId = uid
            return this
        }

        fun setLocalInput(localInput: Boolean): Builder {
            this.localInput = localInput
            return this
        }

        fun setParam(param: String): Builder {
            this.param = param
            return this
        }

        fun setPreparePeriod(preparePeriod: Long): Builder {
            this.preparePeriod = preparePeriod
            return this
        }

        fun setRegionId(regionId: String): Builder {
            this.regionId = regionId
            return this
        }

        fun setStartParam(startParam: String): Builder {
            this.startParam = startParam
            return this
        }
    }

    /**
     * Held by reference in the built config, so changing packageName afterwards changes what
     * cmdParam() returns.
     */
    class DispatchConfig {
        var packageName: String? = null
        var successCode: Int? = null
    }

    // dispatchLogin 时返回授权参数的 JSON，否则返回原始 cmdParam
    fun cmdParam(): String = if (dispatchLogin) {
        // Builds a two-entry map whose values are both strings; with dispatchConfig or its
        // packageName null the fixed default package is used, and the raw cmdParam is ignored
        // entirely.
        HashMap<String, String>().apply {
            put("AuthEnable", "true")
            put("AuthPackageName", dispatchConfig?.packageName ?: "com.m4399.gamecenter")
        }.toJson()
    } else {
        // This is the property, not the function of the same name, so there is no recursion; an
        // unset value comes back as an empty string.
        cmdParam
    }

    // 限制在 2..5 之间
    fun preparePeriod(): Long = if (preparePeriod < 2) 2 else if (preparePeriod > 5) 5 else preparePeriod
}
