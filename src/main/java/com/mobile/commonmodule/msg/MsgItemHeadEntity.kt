package com.mobile.commonmodule.msg

import android.text.TextUtils

import com.google.gson.annotations.SerializedName

/**
 * The vip fields and lifelong stay null when absent, while the other fields fall back to an empty
 * string.
 */
data class MsgItemHeadEntity(
    @SerializedName("title")
    private var title: String = "",
    @SerializedName("tag")
    private var tag: String = "",
    @SerializedName("uid")
    private var uid: String = "",
    @SerializedName("nickname")
    private var nickname: String = "",
    @SerializedName("vip_state")
    private var vipState: String? = null,
    @SerializedName("vip_level")
    private var vipLevel: String? = null,
    @SerializedName("vip_png")
    private var vipIcon: String? = null,
    @SerializedName("eternal_star")
    private var lifelong: String? = null,
    @SerializedName("avatar")
    private var avatar: String = ""
) {
    fun getAvatar(): String {
        return avatar
    }

    /**
     * Filled from the JSON key "eternal_star".
     */
    fun getLifelong(): String? {
        return lifelong
    }

    fun getNickname(): String {
        return nickname
    }

    fun getTag(): String {
        return tag
    }

    fun getTitle(): String {
        return title
    }

    fun getUid(): String {
        return uid
    }

    fun getVipIcon(): String? {
        return vipIcon
    }

    fun getVipLevel(): String? {
        return vipLevel
    }

    fun getVipState(): String? {
        return vipState
    }

    /**
     * True only when vipState is exactly "1". Null, empty or any other value such as "2" gives
     * false.
     */
    fun isVip(): Boolean {
        return !TextUtils.isEmpty(vipState) && vipState.equals("1")
    }

    fun setAvatar(avatar: String) {
        this.avatar = avatar
    }

    fun setLifelong(lifelong: String?) {
        this.lifelong = lifelong
    }

    fun setNickname(nickname: String) {
        this.nickname = nickname
    }

    fun setTag(tag: String) {
        this.tag = tag
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun setUid(uid: String) {
        this.uid = uid
    }

    fun setVipIcon(vipIcon: String?) {
        this.vipIcon = vipIcon
    }

    fun setVipLevel(vipLevel: String?) {
        this.vipLevel = vipLevel
    }

    fun setVipState(vipState: String?) {
        this.vipState = vipState
    }
}
