/*
 * Holds every value needed for a live-link login: platform, game, activity, user profile, keys and
 * account credentials. Instances are made either directly through the constructor or through
 * Builder. Builder collects values through chained setters and passes them all to the constructor
 * in build(). All properties are var, so a built config can still be changed afterwards.
 */
package com.mobile.commonmodule.cgsdkplugin

/**
 * 直播登录配置，可通过 [Builder] 构建
 */
class CCGLiveLinkLoginConfig(
        var livePlatId: String,
        var gameId: String,
        var actId: String,
        var uid: String,
        var avatar: String,
        var nickName: String,
        var pkgName: String,
        var appQQConnectId: String,
        var type: Int,
        var gameIcon: String,
        var gameName: String,
        var secKey: String,
        var sigKey: String,
        var bid: String,
        var accountId: String,
        var accountToken: String
) {
    /**
     * Fluent builder: each setter stores one value and returns this same builder, so calls can be
     * chained before build().
     */
    class Builder {
        /**
         * Any field whose setter is never called reaches the config as an empty string, and type
         * reaches it as 0. build() does not check for required values.
         */
        private var livePlatId = ""
        private var gameId = ""
        private var actId = ""
        private var uid = ""
        private var avatar = ""
        private var nickName = ""
        private var pkgName = ""
        private var appQQConnectId = ""
        private var type = 0
        private var gameIcon = ""
        private var gameName = ""
        private var secKey = ""
        private var sigKey = ""
        private var bid = ""
        private var accountId = ""
        private var accountToken = ""

        /**
         * Passes the fields positionally in the constructor's parameter order. Adding or
         * reordering a parameter must keep this list aligned, because many neighbouring parameters
         * share the String type.
         */
        fun build(): CCGLiveLinkLoginConfig {
            return CCGLiveLinkLoginConfig(
                    livePlatId,
                    gameId,
                    actId,
                    uid,
                    avatar,
                    nickName,
                    pkgName,
                    appQQConnectId,
                    type,
                    gameIcon,
                    gameName,
                    secKey,
                    sigKey,
                    bid,
                    accountId,
                    accountToken
            )
        }

        /**
         * apply returns the builder itself after storing the value. Calling a setter twice keeps
         * only the last value.
         */
        fun setAccountId(accountId: String) = apply { this.accountId = accountId }

        fun setAccountToken(accountToken: String) = apply { this.accountToken = accountToken }

        fun setActId(actId: String) = apply { this.actId = actId }

        fun setAppQQConnectId(appQQConnectId: String) = apply { this.appQQConnectId = appQQConnectId }

        fun setAvatar(avatar: String) = apply { this.avatar = avatar }

        fun setBid(bid: String) = apply { this.bid = bid }

        fun setGameIcon(icon: String) = apply { this.gameIcon = icon }

        fun setGameId(gameId: String) = apply { this.gameId = gameId }

        fun setGameName(name: String) = apply { this.gameName = name }

        fun setLivePlatId(livePlatId: String) = apply { this.livePlatId = livePlatId }

        fun setNickName(nickName: String) = apply { this.nickName = nickName }

        fun setPkgName(pkgName: String) = apply { this.pkgName = pkgName }

        fun setSecKey(secKey: String) = apply { this.secKey = secKey }

        fun setSigKey(sigKey: String) = apply { this.sigKey = sigKey }

        fun setType(type: Int) = apply { this.type = type }

        fun setUid(uid: String) = apply { this.uid = uid }

    }
}
