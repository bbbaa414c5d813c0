/*
 * Gson-mapped link-play safety settings: nullable on/off switches per input type and a list of
 * limited keys, which addLimitKey creates on first use and never extends with a code already
 * present.
 */
package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 联机安全模式配置：各类输入是否可用，以及被限制的按键。
 */
data class GameLinkPlaySafetyMode(
    @SerializedName("touch_enable")
    var touchEnable: Boolean? = null,
    @SerializedName("joystick_enable")
    var joystickEnable: Boolean? = null,
    @SerializedName("keyboard_enable")
    var keyboardEnable: Boolean? = null,
    @SerializedName("mouse_enable")
    var mouseEnable: Boolean? = null,
    @SerializedName("keys")
    var keys: MutableList<LimitKey>? = null
) {

    fun isKeyLimited(code: Int?): Boolean {
        // A null code, a null list or an empty list all give false.
        return code != null && keys?.any { it.code == code } == true
    }

    fun addLimitKey(code: Int, name: String?) {
        // Adding code 5 twice leaves one entry, and the first name is kept.
        if (isKeyLimited(code)) return
        val list = keys ?: mutableListOf<LimitKey>().also { keys = it }
        list.add(LimitKey(code, name))
    }

    fun removeLimitKey(code: Int) {
        keys?.removeAll { it.code == code }
    }

    data class LimitKey(
        @SerializedName("code")
        var code: Int? = null,
        @SerializedName("name")
        var name: String? = null
    )
}
