/*
 * Holds the login settings for a live-link session as sixteen mutable properties, all strings
 * except type. The nested Builder starts every value empty, or at zero for type, and lets callers
 * chain setters in any order. build then copies the current values into a new config.
 */
package com.zennorio.paas.model

class CGLiveLinkLoginConfig(
    var livePlatId: String,
    var gameId: String,  //游戏id
    var actId: String,  //赛事id
    var uid: String,  //业务uid
    var avatar: String,  //用户头像
    var nickName: String,  //用户名
    var pkgName: String,  //包名
    var appQQConnectId: String,  //QQ APPID 用于QQ跳转小程序
    var type: Int,
    var gameIcon: String,  //游戏图标地址
    var gameName: String, //游戏名
    var secKey: String, //用户sec_key
    var sigKey: String, //用户sig_key
    var bid: String,
    var accountId: String, //用户角色id
    var accountToken: String  //用户角色token
) {

    /**
     * Any value never set reaches the config as an empty string, so callers must set every value
     * the login needs; nothing here checks for missing ones.
     */
    class Builder {

        private var type = 0

        private var livePlatId = ""

        private var gameId = ""  //游戏id

        private var actId = ""  //赛事id

        private var uid = ""  //业务uid

        private var avatar = ""  //用户头像

        private var nickName = ""  //用户名

        private var pkgName = ""  //包名

        private var appQQConnectId = ""  //QQ APPID 用于QQ跳转小程序

        private var gameIcon = ""  //游戏图标地址

        private var gameName = ""  //游戏名

        private var secKey = "" //用户sec_key

        private var sigKey = ""  //用户sig_key

        private var bid = ""

        private var accountId = "" //用户角色id

        private var accountToken = "" //用户角色token

        /**
         * Each call makes a fresh config, so configs built earlier keep their values when this
         * builder is changed and reused.
         */
        fun build(): CGLiveLinkLoginConfig {
            // Arguments are positional and all but type are strings, so reordering this list or
            // the constructor still compiles yet silently swaps values; it must track the
            // constructor's parameter order exactly.
            return CGLiveLinkLoginConfig(
                livePlatId, gameId, actId, uid, avatar,
                nickName, pkgName, appQQConnectId, type, gameIcon,
                gameName, secKey, sigKey, bid, accountId, accountToken
            )
        }

        /**
         * Every setter overwrites the stored value, so a repeated call keeps the last one, and
         * returns this builder so calls can be chained.
         */
        fun setAccountId(accountId: String): Builder {
            this.accountId = accountId
            return this
        }

        fun setAccountToken(accountToken: String): Builder {
            this.accountToken = accountToken
            return this
        }

        fun setActId(actId: String): Builder {
            this.actId = actId
            return this
        }

        fun setAppQQConnectId(appQQConnectId: String): Builder {
            this.appQQConnectId = appQQConnectId
            return this
        }

        fun setAvatar(avatar: String): Builder {
            this.avatar = avatar
            return this
        }

        fun setBid(bid: String): Builder {
            this.bid = bid
            return this
        }

        fun setGameIcon(icon: String): Builder {
            this.gameIcon = icon
            return this
        }

        fun setGameId(gameId: String): Builder {
            this.gameId = gameId
            return this
        }

        fun setGameName(name: String): Builder {
            this.gameName = name
            return this
        }

        fun setLivePlatId(livePlatId: String): Builder {
            this.livePlatId = livePlatId
            return this
        }

        fun setNickName(nickName: String): Builder {
            this.nickName = nickName
            return this
        }

        fun setPkgName(pkgName: String): Builder {
            this.pkgName = pkgName
            return this
        }

        fun setSecKey(secKey: String): Builder {
            this.secKey = secKey
            return this
        }

        fun setSigKey(sigKey: String): Builder {
            this.sigKey = sigKey
            return this
        }

        /**
         * Stored as given with no range check; when never set it stays 0.
         */
        fun setType(type: Int): Builder {
            this.type = type
            return this
        }

        fun setUid(uid: String): Builder {
            this.uid = uid
            return this
        }
    }

}
