/*
 * Exposes KvStore entries as typed properties and functions for app settings: the storage
 * permission prompt, device id, ignored update version, screen density and width, teenager mode,
 * user agreement, privacy version and signature. Every getter reads the store on each access
 * instead of caching, so a write to a key is visible on the next read. Missing entries fall back
 * to defaults such as false, "", "0", "-1" or 0. The duplicate functions and the @JvmName
 * annotations give Java callers separate names for the same stored values.
 */
package com.mobile.basemodule.utils

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.mobile.basemodule.AppResource
import com.mobile.basemodule.service.ServiceRegistry

object BaseDaoMmkv {
    var isStoragePermissionDismissAsk: Boolean
        get() = KvStore.decodeBool("assistant_storage_permission_dismiss_ask", false)
        set(state) {
            KvStore.encodeValue("assistant_storage_permission_dismiss_ask", state)
        }
    @get:JvmName("udidValue")
    var udid: String
        get() = KvStore.decodeString("common_udid", ) ?: ""
        set(udid) {
            KvStore.encodeValue("common_udid", udid)
        }
    var ignoreVersion: String
        get() = KvStore.decodeString("assistant_ignore_version").orEmpty().ifEmpty { "0" }
        set(version) {
            KvStore.encodeValue("assistant_ignore_version", version)
        }

    @JvmName("setIgnoreVersionOf")
    fun setIgnoreVersion(version: String) {
        ignoreVersion = version
    }

    /** Lets callers reach this object as BaseDaoMmkv.instance. */
    val instance: BaseDaoMmkv
        get() = this
    /**
     * Returns null when nothing is stored (Gson yields null for a null string) or when the stored
     * JSON fails to parse.
     */
    var densityInfo: AppResource.DensityInfo?
        get() {
            val infoJson = KvStore.decodeString("density_info", )
            var densityInfo: AppResource.DensityInfo? = null
            try {
                densityInfo = Gson().fromJson<AppResource.DensityInfo>(
                    infoJson,
                    object : TypeToken<AppResource.DensityInfo?>() {}.getType()
                )
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            } catch (e: JsonIOException) {
                e.printStackTrace()
            }
            return densityInfo
        }
        set(densityInfo) {
            KvStore.encodeValue("density_info", densityInfo.toJson())
        }
    var screenWidthPixel : Int
        get() = KvStore.decodeInt("screen_width_pixel", 0)
        set(value) {
            KvStore.encodeValue("screen_width_pixel", value)
        }

    /**
     * Enabling the mode notifies the team service before the flag is written, while disabling only
     * writes "-1".
     */
    fun setTeenagerMode(state: Boolean){
        if(state){
            ServiceRegistry.mTeamService.onTeenagerModeEnabled()
        }
        KvStore.encodeValue("APP_TEENAGER_MODE", if(state) "1" else "-1")
    }

    /**
     * A missing or empty entry reads as "-1", the same value that setTeenagerMode(false) stores.
     */
    fun getTeenagerMode(): String {
        return KvStore.decodeString("APP_TEENAGER_MODE").orEmpty().ifEmpty { "-1" }
    }

    @get:JvmName("teenagerModeValue")
    val teenagerMode: String
        get() = getTeenagerMode()

    fun getUdid(): String = udid


    //用户协议默认未勾选
    @get:JvmName("userAgreedValue")
    var isUserAgreed: Boolean
        get() = KvStore.decodeBool("app_user_agree", false)
        set(isUserAgreed) {
            KvStore.encodeValue("app_user_agree", isUserAgreed!!)
        }

    fun isUserAgreed(): Boolean = isUserAgreed

    fun setUserAgree(agree: Boolean) {
        isUserAgreed = agree
    }

    /**
     * Writes the key that checkPrivacyVersion reads; until this is called, every check is treated
     * as a first install.
     */
    fun setPrivacyVersionCode(versionCode: Int) {
        KvStore.encodeValue("app_pravicy_versioncode", versionCode)
    }

    var signature: String
        get() = KvStore.decodeString("signature", ) ?: ""
        @JvmName("signatureValue")
        set(signature) {
            KvStore.encodeValue("signature", signature)
        }

    fun setSignature(value: String) {
        signature = value
    }

    /*
       返回值第一个参数代表是否需要弹出隐私框，第二个参数代表隐私协议内容是否有更新
     */
    fun checkPrivacyVersion(versionCode: String?): MutableList<Boolean> {
        val result: MutableList<Boolean> = ArrayList<Boolean>()
        // A result of -1 means no version was ever stored.
        val spVersion: Int = KvStore.decodeInt("app_pravicy_versioncode", -1, )
        // On a first install the dialog is shown, but it is not flagged as an updated agreement.
        if (spVersion == -1) {
            //第一次安装 或者 数据丢失
            result.add(true)
            result.add(false)
            return result
        }

        //需要弹出对话框
        val nativeVersion = versionCode.parseVersionCode()
        // For example, a stored 3 and a parsed 5 give [true, true], while a stored 5 and a parsed
        // 5 give [false, false].
        if (spVersion < nativeVersion) {
            result.add(true)
            result.add(true)
            return result
        }

        result.add(false)
        result.add(false)
        return result
    }
}
