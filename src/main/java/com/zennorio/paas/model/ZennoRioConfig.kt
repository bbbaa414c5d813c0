/*
 * Immutable cloud-game launch settings, created either through the primary constructor with named
 * defaults or through the nested Builder, whose setters fill private fields and return the Builder
 * for chaining until build() passes every value through a private constructor. Two methods derive
 * the values to use at launch: cmdParam() replaces the stored command parameter with a generated
 * auth JSON when dispatchLogin is on, and preparePeriod() clamps the stored wait into 2..5. The
 * raw properties of the same names keep the unprocessed values. DispatchConfig supplies the
 * package name that the dispatch-login path puts into that JSON.
 */
package com.zennorio.paas.model

import com.zennorio.paas.CommonUtils

/**
 * 云游戏启动配置
 * @param gameId 游戏id
 * @param accountId 开发者的用户id
 * @param accountToken 开发者的token
 * @param accountLevel 账户等级
 * @param regionId 云游戏部署区域ID
 * @param controllerId 游戏类型Id
 * @param gameSession 云游戏会话
 * @param param 游戏参数
 * @param enableCustomPad 启用虚拟手柄【pad控制】
 * @param cmdParam 启动参数【json字符串】
 * @param preparePeriod 预加载的等待时间 默认5，取值范围2～5
 * @param dispatchLogin 调度登录
 * @param connectType 连接模式
 * @param linkPlayHostId 边缘容灾Host
 * @param controlUid 虚拟设备标识码
 * @param localInput 是否本地输入
 * @param dispatchConfig 调度登录配置
 * @param startParam 配置出流信息，json串形式
 * */
class ZennoRioConfig(
        val gameId: String = "",
        val accountId: String = "",
        val accountToken: String = "",
        val accountLevel: Int = 0,
        val regionId: String = "",
        val controllerId: String = "",
        val gameSession: String = "",
        val param: String = "",
        val enableCustomPad: Boolean = false,
        val cmdParam: String = "",
        val preparePeriod: Long = 5,
        val dispatchLogin: Boolean = false,
        val connectType: Int = 1,
        val linkPlayHostId: String = "",
        val controlUid: String = "",
        val localInput: Boolean = false,
        val dispatchConfig: DispatchConfig? = null,
        val startParam: String? = null) {

    /**
     * Copies each Builder value by name through the Builder's public getters. A new field has to
     * be added here, to the primary constructor and to Builder; if it is left out here, build()
     * silently falls back to the primary constructor's default.
     */
    private constructor(builder: Builder) : this(
            gameId = builder.gameId,
            accountId = builder.accountId,
            accountToken = builder.accountToken,
            accountLevel = builder.accountLevel,
            regionId = builder.regionId,
            controllerId = builder.controllerId,
            gameSession = builder.gameSession,
            param = builder.param,
            enableCustomPad = builder.enableCustomPad,
            cmdParam = builder.cmdParam,
            preparePeriod = builder.preparePeriod,
            dispatchLogin = builder.dispatchLogin,
            connectType = builder.connectType,
            linkPlayHostId = builder.linkPlayHostId,
            controlUid = builder.controlUid,
            localInput = builder.localInput,
            dispatchConfig = builder.dispatchConfig,
            startParam = builder.startParam)

    /**
     * Returns the command parameter to send at launch. With dispatchLogin true, the stored
     * cmdParam is ignored and a JSON object with AuthEnable set to the string "true" plus
     * AuthPackageName is returned; otherwise the stored string is returned as is, possibly empty.
     * Reading the property cmdParam instead gives the raw value, never this JSON.
     */
    fun cmdParam(): String {
        if (dispatchLogin) {
            val param = hashMapOf(
                    "AuthEnable" to "true",
                    "AuthPackageName" to (dispatchConfig?.packageName ?: "com.m4399.gamecenter"))
            return CommonUtils.toJson(param)
        }
        return cmdParam
    }

    /**
     * Clamps the stored preparePeriod into 2..5 inclusive: 0 or any negative gives 2, 9 gives 5, 3
     * stays 3. Reading the property preparePeriod instead gives the unclamped value.
     */
    fun preparePeriod(): Long {
        return when {
            preparePeriod < 2 -> 2
            preparePeriod > 5 -> 5
            else -> preparePeriod
        }
    }

    /**
     * Chainable builder: each setter stores one value and returns this, so calls may come in any
     * order, and unset values keep the same defaults as the primary constructor. The Builder can
     * be reused, and each build() creates a new config from its current values; the DispatchConfig
     * object is passed by reference, not copied.
     */
    class Builder {
        private var _gameId: String = ""
        private var _accountId: String = ""
        private var _accountToken: String = ""
        private var _accountLevel: Int = 0
        private var _regionId: String = ""
        private var _controllerId: String = ""
        private var _gameSession: String = ""
        private var _param: String = ""
        private var _cmdParam: String = ""
        /**
         * Stored unclamped; clamping to 2..5 happens only in ZennoRioConfig.preparePeriod().
         */
        private var _preparePeriod: Long = 5
        private var _enableCustomPad: Boolean = false
        /**
         * When true, the built config's cmdParam() ignores whatever setCmdParam stored.
         */
        private var _dispatchLogin: Boolean = false
        private var _connectType: Int = 1
        private var _controlUid: String = ""
        private var _linkPlayHostId: String = ""
        private var _localInput: Boolean = false
        private var _dispatchConfig: DispatchConfig? = null
        private var _startParam: String? = null

        /**
         * Read-only views of the private fields, read by ZennoRioConfig's private constructor.
         */
        val gameId: String
            get() = _gameId
        val accountId: String
            get() = _accountId
        val accountToken: String
            get() = _accountToken
        val accountLevel: Int
            get() = _accountLevel
        val regionId: String
            get() = _regionId
        val controllerId: String
            get() = _controllerId
        val gameSession: String
            get() = _gameSession
        val param: String
            get() = _param
        val cmdParam: String
            get() = _cmdParam
        val preparePeriod: Long
            get() = _preparePeriod
        val enableCustomPad: Boolean
            get() = _enableCustomPad
        val dispatchLogin: Boolean
            get() = _dispatchLogin
        val connectType: Int
            get() = _connectType
        val linkPlayHostId: String
            get() = _linkPlayHostId
        val controlUid: String
            get() = _controlUid
        val localInput: Boolean
            get() = _localInput
        val dispatchConfig: DispatchConfig?
            get() = _dispatchConfig
        val startParam: String?
            get() = _startParam


        fun setGameId(gameId: String): Builder {
            _gameId = gameId
            return this
        }

        fun setAccountId(accountId: String): Builder {
            _accountId = accountId
            return this
        }

        fun setAccountToken(accountToken: String): Builder {
            _accountToken = accountToken
            return this
        }

        fun setAccountLevel(accountLevel: Int): Builder {
            _accountLevel = accountLevel
            return this
        }

        fun setRegionId(regionId: String): Builder {
            _regionId = regionId
            return this
        }

        fun setControllerId(controllerId: String): Builder {
            this._controllerId = controllerId
            return this
        }

        fun setGameSession(gameSession: String): Builder {
            _gameSession = gameSession
            return this
        }

        fun setParam(param: String): Builder {
            _param = param
            return this
        }

        fun setCmdParam(cmdParam: String): Builder {
            _cmdParam = cmdParam
            return this
        }

        fun setPreparePeriod(preparePeriod: Long): Builder {
            _preparePeriod = preparePeriod
            return this
        }

        fun setEnableCustomPad(enableCustomPad: Boolean): Builder {
            _enableCustomPad = enableCustomPad
            return this
        }

        fun setDispatchLogin(dispatchLogin: Boolean): Builder {
            _dispatchLogin = dispatchLogin
            return this
        }

        fun setConnectType(connectType: Int): Builder {
            _connectType = connectType
            return this
        }

        /**
         * The parameter is named uid but it fills linkPlayHostId.
         */
        fun setLinkPlayHostId(uid: String): Builder {
            _linkPlayHostId = uid
            return this
        }

        fun setControlUid(uid: String): Builder {
            _controlUid = uid
            return this
        }

        fun setLocalInput(localInput: Boolean): Builder {
            _localInput = localInput
            return this
        }

        /**
         * Takes a non-null value, so once set, the Builder cannot clear dispatchConfig back to
         * null.
         */
        fun setDispatchConfig(dispatchConfig: DispatchConfig): Builder {
            _dispatchConfig = dispatchConfig
            return this
        }

        /**
         * Takes a non-null value, so startParam stays null only when this is never called.
         */
        fun setStartParam(startParam: String): Builder {
            _startParam = startParam
            return this
        }

        /**
         * No validation happens here: empty ids, an out-of-range preparePeriod and dispatchLogin
         * without a dispatchConfig all pass through unchanged.
         */
        fun build(): ZennoRioConfig {
            return ZennoRioConfig(this)
        }
    }

    /**
     * Mutable dispatch-login settings; packageName feeds AuthPackageName in cmdParam(), and both
     * fields may be null.
     */
    class DispatchConfig {
        var packageName: String? = null
        var successCode: Int? = null
    }
}
