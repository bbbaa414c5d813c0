/*
 * Gson-mapped download info for a game package and for 32-bit and 64-bit kernel packages. The
 * three getters choose which kernel entry to read by calling isAbi64().
 */
package com.mobile.emulatorlinkmodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.basemodule.utils.isAbi64

class Info {
    @SerializedName("game_package")
    var gamePkg: InfoItem? = null

    @SerializedName("kernel_package_32")
    var so32: InfoItem? = null

    @SerializedName("kernel_package_64")
    var so64: InfoItem? = null

    /**
     * Each getter calls isAbi64() on every call. It returns "" when the chosen package or its
     * field is null, so a missing entry looks the same as an empty value.
     */
    fun getKernelUrl(): String {
        val abi64 = isAbi64()
        if (abi64) {
            return this.so64?.url ?: ""
        } else {
            return this.so32?.url ?: ""
        }
    }

    fun getKernelMd5(): String {
        val abi64 = isAbi64()
        if (abi64) {
            return this.so64?.md5 ?: ""
        } else {
            return this.so32?.md5 ?: ""
        }
    }

    fun getKernelName(): String {
        val abi64 = isAbi64()
        if (abi64) {
            return this.so64?.name ?: ""
        } else {
            return this.so32?.name ?: ""
        }
    }
}
