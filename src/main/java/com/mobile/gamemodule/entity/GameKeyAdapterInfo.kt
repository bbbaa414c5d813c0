/*
 * Describes one placed key in a layout: its KeyInfo, position, type and many optional feature
 * flags, stored both as Java Serializable and as Gson JSON. equals and hashCode rest on keyInfo
 * alone, while fullEquals compares position, type and most flags. deepCopy relies on a JSON round
 * trip, and canBeUse checks a minimum app version.
 */
package com.mobile.gamemodule.entity

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.isAppVersionAtLeast
import com.mobile.basemodule.utils.toJson
import java.io.Serializable

class GameKeyAdapterInfo : Serializable {

    var keyInfo: KeyInfo? = null
    var area = 0
    var alpha: Float? = null
    var xAxis = 0.2f
    var yAxis = 0.2f
    var keyType = 0
    var enableScreenStick = false
    var enableDirectionStick = false
    var enableDirection2Joystick = false
        get() {
            return keyType == 2 && field
        }
    var enableHide = false
    var enableMouseLock: Boolean? = null
    var enableMouseTouch: Boolean? = null
    var enableMouseButton: Boolean? = null
    var enableCornerTouch: Boolean? = null
    var enableCornerTouchUI = true
    var enableRepeatClick: Boolean? = null
    var enableTouchLock: Boolean? = null
    var touchLockState: Boolean = false
    var mouseWheelUp: Boolean? = null
    var hideMouseArrow: Boolean? = null
    var bindPlayerType: Int? = null
    var requestVersion: String? = null
    var viewComovement = false


    fun canBeUse(): Boolean {
        return if (requestVersion.isNullOrEmpty()) {
            true
        } else {
            val result = isAppVersionAtLeast(requestVersion ?: "")
            if (!result) {
                // The toast names the required version; the caller still gets false.
                ToastHelper.showText("使用此按键需要更新到【$requestVersion】")
            }
            result
        }
    }

    /**
     * Round-trips through JSON, so only what Gson writes survives; a parse exception is printed
     * and then info!! throws NullPointerException.
     */
    fun deepCopy(): GameKeyAdapterInfo {
        val jsonStr = this.toJson()
        var info: GameKeyAdapterInfo? = null
        try {
            val gson = Gson()
            info = gson.fromJson(jsonStr, object : TypeToken<GameKeyAdapterInfo>() {}.type)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        } catch (e: JsonIOException) {
            e.printStackTrace()
        }
        return info!!
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so subclasses never equal this; the result depends on keyInfo alone.
        if (other?.javaClass != GameKeyAdapterInfo::class.java) return false
        val kaInfo: GameKeyAdapterInfo = other as GameKeyAdapterInfo
        if (this.keyInfo != kaInfo.keyInfo) return false
        return true
    }

    fun fullEquals(other: Any?): Boolean {
        if (other !is GameKeyAdapterInfo) return false
        if (this.area != other.area) return false
        if (this.xAxis != other.xAxis) return false
        if (this.yAxis != other.yAxis) return false
        if (this.keyType != other.keyType) return false
        // A null keyInfo here skips the check; alpha, enableMouseLock, mouseWheelUp,
        // hideMouseArrow and viewComovement are never compared.
        if (this.keyInfo != null && !this.keyInfo!!.fullEquals(other.keyInfo)) return false
        if (this.enableScreenStick != other.enableScreenStick) return false
        if (this.enableDirectionStick != other.enableDirectionStick) return false
        if (this.enableHide != other.enableHide) return false
        if (this.bindPlayerType != other.bindPlayerType) return false
        if (this.enableMouseTouch != other.enableMouseTouch) return false
        if (this.enableMouseButton != other.enableMouseButton) return false
        if (this.enableCornerTouch != other.enableCornerTouch) return false
        if (this.enableRepeatClick != other.enableRepeatClick) return false
        if (this.enableTouchLock != other.enableTouchLock) return false
        if (this.touchLockState != other.touchLockState) return false
        if (this.requestVersion != other.requestVersion) return false
        return true
    }

    override fun hashCode(): Int {
        return keyInfo?.hashCode() ?: 0
    }

    fun isCombo(): Boolean {
        // Combo status depends on keyType alone.
        return keyType == 13 || keyType == 14 || keyType == 100 || keyType == 101
    }

}
