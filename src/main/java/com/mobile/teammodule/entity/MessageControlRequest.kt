package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.entity.LoginUserInfoEntity

/**
 * A member's request for control of the game. It stays valid until the server time passes its
 * expiry; `time` and `timestamp` are server times in seconds.
 */
class MessageControlRequest : MessageContent() {
    /** This payload's own user; its JVM getter is renamed apart from MessageContent.getUser(). */
    @get:JvmName("getPayloadUser")
    var user: LoginUserInfoEntity? = null

    var timestamp: Long? = null

    @SerializedName("expire_time")
    var expireTime: Long? = null

    @SerializedName("expired_text")
    private var expiredText: String? = null

    var count: Int? = null

    var queueCount: Int = 0

    @SerializedName("need_sync_time")
    var needSyncTime: Boolean = false

    @SerializedName("need_control")
    var needControl: Boolean = false

    var valid: Boolean = true

    val isHandled: Boolean
        get() = valid

    fun getExpiredText(): String? = expiredText

    /** Marks the request invalid once [now] reaches its expiry; true when that happens now. */
    fun isTimeoutAt(now: Long): Boolean {
        val expire = expireTime ?: return false
        if (valid && now >= expire) {
            valid = false
            return true
        }
        return false
    }
}
